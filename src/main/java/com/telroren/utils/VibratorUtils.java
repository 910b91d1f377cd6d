/*
 * Vibrates once at default amplitude and does nothing on devices without a vibrator.
 */
package com.telroren.utils;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.telroren.commonmodule.base.BaseApplication;

/**
 * 震动反馈
 */
public class VibratorUtils {

    private VibratorUtils() {
    }

    /**
     * 震动 milliseconds 毫秒
     */
    public static void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) BaseApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // VibrationEffect needs API level 26, and createOneShot rejects a non-positive
            // duration with IllegalArgumentException.
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
