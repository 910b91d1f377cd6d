/*
 * Keeps at most one brightness, volume and seek popup alive per gesture, creating each lazily on
 * its first start or show call and anchoring it above the given view. A non-null popup field marks
 * a gesture in progress: repeated start calls during one drag are ignored, so the starting value
 * stays fixed. The hide methods dismiss the popup and clear the field, so the next gesture builds
 * a fresh one. The compute methods need the matching start call first, because they use the popup
 * directly.
 */
package com.telroren.widgets.video;

import android.app.Activity;
import android.view.View;

import com.telroren.widgets.video.gesturedialog.BrightnessPopup;
import com.telroren.widgets.video.gesturedialog.SeekPopup;
import com.telroren.widgets.video.gesturedialog.VolumePopup;

/**
 * 手势调节时的提示弹窗：一次手势开始时弹出，手势结束时关闭。
 * 亮度为 0..255，音量为 0..100，偏移量为滑动距离占播放器高度的百分比。
 */
public class GestureHelper {

    private final Activity activity;
    private BrightnessPopup brightnessPopup;
    private VolumePopup volumePopup;
    private SeekPopup seekPopup;

    public GestureHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 同一次手势中只在第一次调用时弹出，起始亮度取第一次的值
     */
    public void startBrightness(View anchor, int brightness) {
        if (brightnessPopup == null) {
            brightnessPopup = new BrightnessPopup(activity, brightness);
            brightnessPopup.showAbove(anchor);
        }
    }

    /**
     * The popup maps the drag offset to a brightness using the value it was created with, then
     * shows that result in its progress bar. The value is returned so the caller can apply it to
     * the window.
     */
    public int computeBrightness(int offset) {
        int brightness = brightnessPopup.computeBrightness(offset);
        brightnessPopup.setBrightnessProgress(brightness);
        return brightness;
    }

    public void hideBrightness() {
        if (brightnessPopup != null) {
            brightnessPopup.dismiss();
            brightnessPopup = null;
        }
    }

    public void startVolume(View anchor, float volume) {
        if (volumePopup == null) {
            volumePopup = new VolumePopup(activity, volume);
            volumePopup.showAbove(anchor);
        }
    }

    /**
     * Works like computeBrightness: the popup turns the offset into a level from its starting
     * volume, and the same level is both displayed and returned.
     */
    public float computeVolume(int offset) {
        float volume = volumePopup.computeVolume(offset);
        volumePopup.setVolumeLevel(volume);
        return volume;
    }

    public void hideVolume() {
        if (volumePopup != null) {
            volumePopup.dismiss();
            volumePopup = null;
        }
    }

    public void showSeek(View anchor, int position, long duration) {
        if (seekPopup == null) {
            seekPopup = new SeekPopup(activity, position, duration);
            seekPopup.showAbove(anchor);
        }
    }

    /**
     * Does nothing when no seek popup is showing, so updates that arrive after hideSeek are
     * ignored.
     */
    public void updateSeek(int position, long duration) {
        if (seekPopup != null) {
            seekPopup.updateText(position, duration);
        }
    }

    public void hideSeek() {
        if (seekPopup != null) {
            seekPopup.dismiss();
            seekPopup = null;
        }
    }
}
