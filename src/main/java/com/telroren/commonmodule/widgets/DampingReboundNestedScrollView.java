/*
 * Adds an elastic overscroll to NestedScrollView. When the content is at the top and is dragged
 * down, or at the bottom and dragged up, the first child is moved by translationY at half the
 * finger distance instead of scrolling. The drag ends when the offset returns to zero, and lifting
 * the finger animates it back. The dragging and lastY fields carry state between touch events of
 * one gesture.
 */
package com.telroren.commonmodule.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * 滑到顶部或底部后继续拖动时内容以一半的距离跟随，松手回弹。
 */
public class DampingReboundNestedScrollView extends NestedScrollView {
    /**
     * The content follows half of the finger movement while overscrolling.
     */
    private static final float DAMPING = 0.5f;
    private float lastY;
    /**
     * True from the first overscroll move until the offset is back at 0 or the finger lifts. While
     * it is true, every move goes to the translation instead of to scrolling.
     */
    private boolean dragging;

    public DampingReboundNestedScrollView(Context context) {
        super(context);
    }

    public DampingReboundNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no child there is nothing to translate, so normal scrolling handles all events.
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // At the top, a downward drag (dy > 0) cannot scroll further; at the bottom, an
                // upward drag cannot.
                boolean atTop = !canScrollVertically(-1) && dy > 0;
                boolean atBottom = !canScrollVertically(1) && dy < 0;
                if (atTop || atBottom || dragging) {
                    dragging = true;
                    // For example, with a translation of 20 and a 10 px move down, the new
                    // translation is 20 + 10 * 0.5 = 25.
                    float translation = child.getTranslationY() + dy * DAMPING;
                    // A negative product means the new value would cross zero, so it is clamped to
                    // 0 and cannot overshoot to the other side.
                    if (child.getTranslationY() * translation < 0) {
                        translation = 0;
                    }
                    child.setTranslationY(translation);
                    if (child.getTranslationY() == 0) {
                        // Once back at 0, later moves go to normal scrolling again.
                        dragging = false;
                    }
                    // The move is consumed, so NestedScrollView does not also scroll on it.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Animates back to 0 over 300 ms and consumes the event.
                    child.animate().translationY(0).setDuration(300).start();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
