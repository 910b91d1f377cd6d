/*
 * Turns raw touch events into three callbacks. ACTION_DOWN records the start point, each
 * ACTION_MOVE reports the offset from that point and from the previous event, and UP or CANCEL
 * reports the final values. The down and last positions are instance state, so one listener tracks
 * one gesture at a time. Moves give meaningful offsets only after a DOWN.
 */
package com.telroren.commonmodule.utils.blankj;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸手势
 */
public class TouchUtils {

    private TouchUtils() {
    }

    /**
     * 把按下、移动、抬起（或取消）分别回调，并给出相对按下点的位移：
     * moveX/moveY 为相对按下点，deltaX/deltaY 为相对上一次事件，offset 为移动方向（水平为 1，垂直为 2，未移动为 0）
     */
    public abstract static class OnTouchUtilsListener implements View.OnTouchListener {
        private int downX;
        private int downY;
        private int lastX;
        private int lastY;

        public abstract boolean onDown(View v, int x, int y, MotionEvent event);

        public abstract boolean onMove(View v, int x, int y, int moveX, int moveY, int deltaX, int deltaY, int offset, MotionEvent event);

        public abstract boolean onStop(View v, int x, int y, int moveX, int moveY, int deltaX, int deltaY, int offset, MotionEvent event);

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Raw screen coordinates keep the offsets correct even if the view itself moves during
            // the drag.
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // DOWN resets both the origin and the last position.
                    downX = lastX = x;
                    downY = lastY = y;
                    return onDown(v, x, y, event);
                case MotionEvent.ACTION_MOVE: {
                    // The deltas are computed before lastX and lastY advance. For example, with
                    // down at 100, the previous move at 130 and the current event at 150, moveX is
                    // 50 and deltaX is 20.
                    boolean handled = onMove(v, x, y, x - downX, y - downY, x - lastX, y - lastY, direction(x, y), event);
                    lastX = x;
                    lastY = y;
                    return handled;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // lastX and lastY are not updated here; the next DOWN resets them.
                    return onStop(v, x, y, x - downX, y - downY, x - lastX, y - lastY, direction(x, y), event);
                default:
                    // Other actions, such as secondary pointers, are not consumed.
                    return false;
            }
        }

        /**
         * Direction of the total movement from the down point, with ties going horizontal. For
         * example, dx 10 and dy 10 give 1, while dx 3 and dy 9 give 2.
         */
        private int direction(int x, int y) {
            int dx = Math.abs(x - downX);
            int dy = Math.abs(y - downY);
            if (dx == 0 && dy == 0) {
                return 0;
            }
            return dx >= dy ? 1 : 2;
        }
    }
}
