/*
 * Footer for a smart refresh layout that shows one grey, centred line of text: pull up, release,
 * loading, or that nothing more will load. The refresh layout drives it through setNoMoreData and
 * onStateChanged. The noMoreData flag is the shared state: while it is set, state changes are
 * ignored so the end-of-list text stays put. setmTextNothing can replace that end text at any
 * time.
 */
package com.telroren.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.telroren.commonmodule.utils.ScreenUtils;

/**
 * 加载更多的底部文字：上拉加载、释放加载、加载中、没有更多数据
 */
public class ClassicsFooter extends SimpleComponent implements RefreshFooter {

    private final TextView titleText;
    /**
     * Default end-of-list text, shown only while noMoreData is true.
     */
    private String mTextNothing = "没有更多了";
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleText.setTextColor(Color.GRAY);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 50));
        addView(titleText, params);
    }

    /**
     * 没有更多数据时显示的文字
     */
    public void setmTextNothing(String text) {
        mTextNothing = text;
        // The end text is already showing, so it is updated at once; otherwise it is picked up on
        // the next setNoMoreData(true).
        if (noMoreData) {
            titleText.setText(text);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Text changes only on a real transition, so repeated calls with the same value leave the
        // current text alone; switching the flag off resets the text to the pull-up prompt.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            titleText.setText(noMoreData ? mTextNothing : "上拉加载更多");
        }
        // Always reports the request as handled.
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // While no-more-data is set, pull and release states must not overwrite the end text.
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                titleText.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                titleText.setText("释放立即加载");
                break;
            case Loading:
            case LoadReleased:
                titleText.setText("正在加载...");
                break;
            default:
                break;
        }
    }
}
