/*
 * Lets setScrollingEnabled switch touch scrolling off. While off, the view neither intercepts nor
 * handles touch events, so they are left to its children and parents. Scrolling starts enabled.
 */
package com.telroren.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView {
    private boolean scrollingEnabled=true;

    public LockableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while disabled means the view never takes a gesture away from its
        // children.
        if (scrollingEnabled){
            return super.onInterceptTouchEvent(ev);
        }else{
            return false;
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While disabled, returning false also means this view does not consume a gesture that
        // starts on it.
        if (scrollingEnabled){
            return super.onTouchEvent(ev);
        }else{
            return false;
        }
    }

    /**
     * Only touch handling is gated; calls to scrollTo or smoothScrollTo still move the content.
     */
    public void setScrollingEnabled(boolean enable){
        scrollingEnabled=enable;
    }
}
