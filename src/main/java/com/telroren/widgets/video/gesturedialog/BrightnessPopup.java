/*
 * Shows the brightness gesture popup and converts drag offsets into a brightness value on a 0–255
 * scale. The constructor fixes the starting brightness, and computeBrightness measures every later
 * offset from it. setBrightnessProgress maps a 0–255 value onto the 0–100 seek bar that
 * GesturePopup supplies.
 */
package com.telroren.widgets.video.gesturedialog;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.commonmodule.utils.ScreenUtils;

/**
 * 亮度调节弹窗
 */
public class BrightnessPopup extends GesturePopup {
    /**
     * Baseline for the gesture. Offsets are always applied to this value, never to the previous
     * result.
     */
    private final int startBrightness;

    public BrightnessPopup(Activity activity, int startBrightness) {
        super(activity);
        this.startBrightness = startBrightness;
        gestureImage.setImageResource(R.drawable.alivc_brightness);
        setBrightnessProgress(startBrightness);
    }

    // 此处根据 offset 的正负号,判断亮度增大还是减小
    public int computeBrightness(int offset) {
        // Subtracting means a negative offset raises brightness. For example, start 200 with
        // offset -80 gives 280, which is clamped to 255. Start 200 with offset 50 gives 150.
        int ret = startBrightness - offset;
        if (ret > 255) {
            ret = 255;
        } else if (ret < 0) {
            ret = 0;
        }
        return ret;
    }

    public static int getWindowBrightness(@NonNull Window window) {
        // Scales the value from ScreenUtils by 255 and truncates it, so it uses the same scale as
        // computeBrightness.
        return (int) (ScreenUtils.getScreenBrightness(window) * 255f);
    }

    public void setBrightnessProgress(int progress) {
        // Float division keeps the fraction before scaling to 0–100. For example, 128 gives 0.502,
        // then 50.2, which truncates to 50.
        float percent= progress / 255f;
        gestureSeek.setProgress((int) (percent * 100));
    }
}
