/*
 * Turns raw touches on the player overlay into tap, double-tap and drag callbacks for a
 * GestureListener. onTouchEvent feeds every event to a GestureDetector. Its listener picks a
 * ScrollMode on the first scroll of each gesture and keeps forwarding the press point and current
 * point for that mode. When the finger lifts or the touch is cancelled after a scroll,
 * onGestureEnd fires once. The screenLocked flag blocks double taps and scrolls but not single
 * taps, and hideType remembers an End hide so that show() does nothing until reset().
 */
package com.telroren.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.telroren.widgets.video.interfaces.ViewAction;

/**
 * 播放器手势层：左半边上下滑动调亮度，右半边上下滑动调音量，左右滑动调进度，单击和双击。
 * 锁屏时只响应单击；播放结束或出错(HideType.End)后不再显示。
 */
public class GestureView extends FrameLayout implements ViewAction {

    /**
     * None means no direction has been chosen for the current gesture; a new press and the end of
     * a scrolling gesture both set it back.
     */
    private enum ScrollMode {
        None, Brightness, Volume, Seek
    }

    private GestureListener gestureListener;
    private GestureDetector gestureDetector;
    private ScrollMode scrollMode = ScrollMode.None;
    private boolean screenLocked;
    private HideType hideType;

    public GestureView(Context context) {
        super(context);
        init(context);
    }

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                // Each new press clears the previous direction so the coming drag can choose
                // again.
                scrollMode = ScrollMode.None;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                if (!screenLocked && gestureListener != null) {
                    gestureListener.onDoubleTap();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, @NonNull MotionEvent move, float distanceX, float distanceY) {
                // Returning early leaves scrollMode at None, so no onGestureEnd is reported for a
                // drag made while locked or with no listener.
                if (screenLocked || down == null || gestureListener == null) {
                    return false;
                }
                // 方向由第一次滑动决定，一次手势中不再改变
                if (scrollMode == ScrollMode.None) {
                    // Example: down at (100,300) and move at (160,320) gives 60 > 20, so Seek.
                    // Move at (110,400) gives 10 < 100, and on a 1080-wide view the down x of 100
                    // is left of 540, so Brightness.
                    if (Math.abs(move.getX() - down.getX()) > Math.abs(move.getY() - down.getY())) {
                        scrollMode = ScrollMode.Seek;
                    } else {
                        scrollMode = down.getX() < getWidth() / 2f ? ScrollMode.Brightness : ScrollMode.Volume;
                    }
                }
                // Listeners get the press coordinate and the current coordinate, not the per-event
                // distanceX/distanceY, so they work out the total displacement themselves.
                switch (scrollMode) {
                    case Brightness:
                        gestureListener.onBrightnessScroll(down.getY(), move.getY());
                        break;
                    case Volume:
                        gestureListener.onVolumeScroll(down.getY(), move.getY());
                        break;
                    case Seek:
                        gestureListener.onSeekScroll(down.getX(), move.getX());
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is always consumed, so this view keeps receiving the rest of the touch
        // sequence.
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Fires only when a scroll chose a mode, so plain taps never end a gesture.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrollMode != ScrollMode.None) {
            scrollMode = ScrollMode.None;
            if (gestureListener != null) {
                gestureListener.onGestureEnd();
            }
        }
        return true;
    }

    public void setOnGestureListener(GestureListener listener) {
        this.gestureListener = listener;
    }

    public void setScreenLockStatus(boolean locked) {
        this.screenLocked = locked;
    }

    public void setHideType(HideType hideType) {
        this.hideType = hideType;
    }

    /**
     * 播放出错后手势层隐藏，直到重新显示
     */
    public void onPlayError() {
        hide(HideType.End);
    }

    @Override
    public void reset() {
        // Clearing hideType lifts the End block so that show() can make the view visible again.
        hideType = null;
        screenLocked = false;
    }

    @Override
    public void show() {
        if (hideType == HideType.End) {
            return;
        }
        setVisibility(VISIBLE);
    }

    @Override
    public void hide(HideType hideType) {
        // End is sticky: a later Normal hide does not overwrite it, so only reset() makes the view
        // showable again.
        if (this.hideType != HideType.End) {
            this.hideType = hideType;
        }
        setVisibility(GONE);
    }

    /**
     * startY/startX 为按下时的位置，distanceY/distanceX 为当前手指的位置
     */
    public interface GestureListener {
        /**
         * The scroll and end callbacks have empty defaults, so a listener only has to implement
         * the two tap methods.
         */
        default void onBrightnessScroll(float startY, float distanceY) {
        }

        default void onVolumeScroll(float startY, float distanceY) {
        }

        default void onSeekScroll(float startX, float distanceX) {
        }

        default void onGestureEnd() {
        }

        void onSingleTap();

        void onDoubleTap();
    }
}
