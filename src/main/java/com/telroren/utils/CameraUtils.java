/*
 * Helpers for the legacy Camera API: picking a preview size that fits a portrait view, and
 * computing the display rotation for a camera.
 */
package com.telroren.utils;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * 相机预览尺寸与方向
 */
@SuppressWarnings("deprecation")
public class CameraUtils {

    private CameraUtils() {
    }

    /**
     * 预览尺寸（横屏宽高）中与竖屏 viewHeight × viewWidth 比例最接近、且不小于它的一个；都小时取最大的
     */
    public static Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int viewHeight, int viewWidth) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Sizes are landscape, so view height is compared with size width. A 1080×1920 view gives
        // a target of 1920/1080 ≈ 1.78, and among sizes of at least 1920×1080 the closest ratio
        // wins, with the first kept on ties.
        double target = (double) viewHeight / viewWidth;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        Camera.Size largest = sizes.get(0);
        for (Camera.Size size : sizes) {
            // Areas are multiplied as long so large sizes can't overflow int.
            if ((long) size.width * size.height > (long) largest.width * largest.height) {
                largest = size;
            }
            if (size.width < viewHeight || size.height < viewWidth) {
                continue;
            }
            double diff = Math.abs((double) size.width / size.height - target);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best != null ? best : largest;
    }

    /**
     * 按屏幕旋转和相机安装方向计算预览的显示角度
     */
    public static int getDisplayOrientation(Activity activity, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera subtracts the summed angle from 360: orientation 270 with rotation
            // 90 gives 0. The back camera subtracts the rotation: orientation 90 with rotation 0
            // gives 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }
}
