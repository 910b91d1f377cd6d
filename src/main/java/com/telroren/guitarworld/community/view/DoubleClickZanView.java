/*
 * Lies over a target view and routes each touch gesture. On a down, dispatchTouchEvent gives up
 * the whole gesture when the point hits a clickable view inside the target, so the parent offers
 * it to the views beneath. Every other gesture goes to onTouchEvent, which feeds the
 * GestureDetector and turns its taps, double taps and long presses into listener calls. Once the
 * detector reports a scroll, passing sends the rest of that gesture to the target, and the next
 * down clears it.
 */
package com.telroren.guitarworld.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A layer over a video post that tells single taps from double taps: a double tap likes the post,
 * a single tap toggles playback, a long press opens the post's menu. A touch on a clickable view
 * of the target beneath, and a drag, are handed on to the target.
 */
public class DoubleClickZanView extends FrameLayout {
    private final GestureDetector detector;
    private OnZanListener listener;
    private View target;
    /**
     * Set by the first scroll of a gesture and cleared on the next down; while set, events skip
     * the detector and go straight to the target.
     */
    private boolean passing;

    public interface OnZanListener {
        void onSingleClick();

        void onDoubleClick(float x, float y);

        void onLongClick();
    }

    public DoubleClickZanView(Context context) {
        this(context, null);
    }

    public DoubleClickZanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                if (listener != null) {
                    listener.onSingleClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                if (listener != null) {
                    listener.onDoubleClick(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                if (listener != null) {
                    listener.onLongClick();
                }
            }

            @Override
            public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                if (target != null && !passing) {
                    passing = true;
                    target.dispatchTouchEvent(e1);
                }
                return false;
            }
        });
    }

    /**
     * The view under this layer, laid out at the same place, that gets the touches this layer does not keep.
     */
    public void setTarget(View target) {
        this.target = target;
    }

    public void setOnZanListener(OnZanListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            passing = false;
            // Raw screen coordinates are used because clickableAt compares them with
            // getLocationOnScreen; returning false here keeps the entire gesture away from this
            // layer.
            if (target != null && clickableAt(target, (int) event.getRawX(), (int) event.getRawY())) {
                return false;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // These are two separate checks and not if/else, so the move on which onScroll sets
        // passing reaches the detector first and then goes on to the target, after the replayed
        // down.
        if (!passing) {
            detector.onTouchEvent(event);
        }
        if (passing) {
            target.dispatchTouchEvent(event);
        }
        return true;
    }

    /**
     * Recursive hit test. It returns false for a view that is not shown or whose screen box misses
     * the point, with the right and bottom edges excluded. It returns true when the view, or any
     * child under the point, is clickable or long-clickable. For a 50x40 view at screen (100,
     * 200), x 149 is inside and x 150 is not.
     */
    private static boolean clickableAt(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (!view.isShown() || x < location[0] || y < location[1]
                || x >= location[0] + view.getWidth() || y >= location[1] + view.getHeight()) {
            return false;
        }
        if (view.isClickable() || view.isLongClickable()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickableAt(((ViewGroup) view).getChildAt(i), x, y)) {
                    return true;
                }
            }
        }
        return false;
    }
}
