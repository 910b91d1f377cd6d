/*
 * Shows the seek gesture popup, a "position/duration" readout, and turns horizontal drag offsets
 * into a target playback position. computeSeekPosition scales the raw offset down more for longer
 * videos, clamps the result to the range from 0 to duration, and stores it so getSeekPosition can
 * return it later. showAbove centres the window over the anchor on both axes.
 */
package com.telroren.widgets.video.gesturedialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.guitarworld.R;

import java.util.Locale;

/**
 * 滑动进度
 */
public class SeekPopup extends PopupWindow {
    private final TextView positionText;
    private final TextView durationText;

    private final int width;
    private final int height;

    private final int startPosition;
    /**
     * Last result of computeSeekPosition. It stays 0 until that method is first called.
     */
    private int seekPosition = 0;

    public SeekPopup(Activity activity, int startPosition, long duration) {
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.alivc_dialog_gesture_seek, null);
        setContentView(contentView);
        positionText = contentView.findViewById(R.id.dialog_gesture_position);
        durationText = contentView.findViewById(R.id.dialog_gesture_duration);

        width = activity.getResources().getDimensionPixelSize(R.dimen.dp_150);
        height = activity.getResources().getDimensionPixelSize(R.dimen.dp_48);
        setWidth(width);
        setHeight(height);

        this.startPosition = startPosition;
        updateText(startPosition, duration);
    }

    public int getSeekPosition() {
        return seekPosition;
    }

    // 此处根据 offset正负号,判断快进还是快退,而且根据时长,判断当前的快进速度,和快进时间.
    public int computeSeekPosition(long duration, long position, long offset) {
        // Whole minutes of the duration in milliseconds, then split into hours and the minutes
        // left over. Only one speed tier below applies.
        long durationMin = duration / 1000 / 60;
        int hour = (int) (durationMin / 60);
        int min = (int) (durationMin % 60);
        // Longer media gets a bigger divisor, so the same drag moves less time. For example, a
        // 20-minute video (1,200,000 ms) has min = 20, which divides by 3. An offset of 9000 from
        // position 60000 then gives 63000. Media of 3 minutes or less uses the offset unchanged.
        if (hour >= 1) {
            offset = offset / 10;
        } else if (min > 30) {
            offset = offset / 5;
        } else if (min > 10) {
            offset = offset / 3;
        } else if (min > 3) {
            offset = offset / 2;
        }
        // Clamped to a minimum of 0 and a maximum of duration before the cast to int, so a drag
        // past the end settles exactly on the duration.
        long ret = offset + position;
        if (ret < 0) {
            ret = 0;
        }
        seekPosition = (int) (ret <= duration ? ret : duration);
        return seekPosition;
    }

    public void showAbove(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + (anchor.getRight() - anchor.getLeft() - width) / 2;
        // Unlike GesturePopup.showAbove, this also centres vertically on the anchor, using its top
        // on screen plus half the height difference.
        int y = location[1] + (anchor.getBottom() - anchor.getTop() -height) / 2;
        showAtLocation(anchor, Gravity.TOP | Gravity.START, x, y);
    }

    public void updateText(int currentPosition, long duration) {
        // The position text carries a trailing slash, and the duration goes in a separate view, so
        // together they read as position/duration.
        positionText.setText(String.format(Locale.getDefault(), "%s/", TimeUtils.formatMillis(currentPosition)));
        durationText.setText(TimeUtils.formatMillis(duration));
    }
}
