/*
 * A ViewPager that catches IllegalArgumentException from the base class's touch handling. A
 * gesture that raises it is simply treated as unhandled instead of crashing the app.
 */
package com.telroren.commonmodule.mediaSelect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片预览翻页：忽略缩放手势中多指切换引起的 IllegalArgumentException（pointerIndex out of range）
 */
public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false means the pager does not intercept, so the event keeps going to the
        // child view.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here reports the event as not consumed for this pass.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
