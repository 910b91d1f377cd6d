/*
 * Base popup that inflates a layout with an icon and a seek bar and gives them to subclasses to
 * fill in. The constructor fixes the window size from dimension resources. showAbove places the
 * window centred horizontally on an anchor, at a fixed offset from the top of the screen.
 */
package com.telroren.widgets.video.gesturedialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.telroren.guitarworld.R;

/**
 * 手势弹窗
 */
public class GesturePopup extends PopupWindow {
    /**
     * Kept as fields because showAbove needs the width to centre the window and setWidth/setHeight
     * only receive copies.
     */
    private final int width;
    private final int height;
    /**
     * Protected so subclasses can set the icon and progress after super() returns. They are filled
     * in the constructor, so they are non-null from then on.
     */
    protected ImageView gestureImage;
    protected SeekBar gestureSeek;

    /**
     * Distance from the top of the screen used by showAbove. It does not depend on the anchor.
     */
    private final int verticalOffset;

    public GesturePopup(Context context) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.alivc_dialog_gesture, null);
        setContentView(contentView);
        gestureImage = contentView.findViewById(R.id.gesture_image);
        gestureSeek = contentView.findViewById(R.id.gesture_seek);

        width=context.getResources().getDimensionPixelSize(R.dimen.dp_165);
        height=context.getResources().getDimensionPixelSize(R.dimen.dp_25);

        verticalOffset = context.getResources().getDimensionPixelSize(R.dimen.dp_44);

        setWidth(width);
        setHeight(height);
    }


    public void showAbove(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centres horizontally on the anchor's screen position. For example, an anchor at x 0 that
        // is 1080 px wide and a popup 495 px wide give 0 + (1080 − 495) / 2 = 292.
        int x = location[0] + (anchor.getRight() - anchor.getLeft() - width) / 2;
        anchor.getBottom();
        anchor.getTop();
        // TOP|START gravity makes x and y absolute offsets from the top-left corner of the window.
        // The vertical position is fixed and does not follow the anchor.
        showAtLocation(anchor, Gravity.TOP | Gravity.START, x, verticalOffset);
    }
}
