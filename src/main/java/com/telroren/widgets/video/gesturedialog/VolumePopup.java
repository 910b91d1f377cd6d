/*
 * Shows the volume gesture popup and converts drag offsets into a volume from 0 to 100, measured
 * from the volume captured at construction. setVolumeLevel sets both the seek bar progress and the
 * icon's drawable level.
 */
package com.telroren.widgets.video.gesturedialog;

import android.app.Activity;

import com.telroren.guitarworld.R;

/**
 * 音量调节
 */
public class VolumePopup extends GesturePopup {
    private final float startVolume;

    public VolumePopup(Activity activity, float startVolume) {
        super(activity);
        this.startVolume = startVolume;
        gestureImage.setImageResource(R.drawable.alivc_volume_img);
        setVolumeLevel(startVolume);
    }

    // 此处根据 offset的正负号,判断音量增大还是减小
    public float computeVolume(int offset) {
        // A negative offset raises the volume. For example, start 40 with offset -70 gives 110,
        // which is clamped to 100. Start 40 with offset 15 gives 25.
        float ret = startVolume - offset;
        if (ret > 100) {
            ret = 100;
        } else if (ret < 0) {
            ret = 0;
        }
        return ret;
    }

    public void setVolumeLevel(float progress) {
        // Fractions are truncated. The same integer is used as the image level, so a level-list
        // drawable can change the icon according to volume.
        gestureSeek.setProgress((int) progress);
        gestureImage.setImageLevel((int) progress);
    }
}
