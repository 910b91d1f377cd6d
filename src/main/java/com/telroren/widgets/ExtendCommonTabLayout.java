/*
 * Tab layout whose tabs carry only text. Both setmTitles overloads end in one conversion: each
 * title is wrapped in a TitleTab and the list goes to setTabData, which replaces the whole tab set
 * on every call.
 */
package com.telroren.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 只有文字的CommonTabLayout，用标题设置tab
 */
public class ExtendCommonTabLayout extends CommonTabLayout {

    public ExtendCommonTabLayout(Context context) {
        super(context);
    }

    public ExtendCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmTitles(String[] titles) {
        // Arrays.asList wraps the array as a list, so the array overload reuses the list
        // conversion.
        setmTitles(Arrays.asList(titles));
    }

    public void setmTitles(List<? extends CharSequence> titles) {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (CharSequence title : titles) {
            // String.valueOf turns a null title into the text "null".
            tabs.add(new TitleTab(String.valueOf(title)));
        }
        setTabData(tabs);
    }

    /**
     * Tab entry holding just a title; both icon getters return 0, which means no icon resource.
     */
    private static class TitleTab implements CustomTabEntity {
        private final String title;

        TitleTab(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
