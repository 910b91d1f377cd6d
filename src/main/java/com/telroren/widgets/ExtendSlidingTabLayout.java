/*
 * Sliding tab layout with one extra method, setTabStyle, that applies indicator style, width and
 * height in a single call.
 */
package com.telroren.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * SlidingTabLayout，可一次设置指示器样式
 */
public class ExtendSlidingTabLayout extends SlidingTabLayout {

    public ExtendSlidingTabLayout(Context context) {
        super(context);
    }

    public ExtendSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置指示器样式、宽度和高度（dp）
     */
    public void setTabStyle(int indicatorStyle, float indicatorWidth, float indicatorHeight) {
        // All three values go straight to the SlidingTabLayout setters, in this order.
        setIndicatorStyle(indicatorStyle);
        setIndicatorWidth(indicatorWidth);
        setIndicatorHeight(indicatorHeight);
    }
}
