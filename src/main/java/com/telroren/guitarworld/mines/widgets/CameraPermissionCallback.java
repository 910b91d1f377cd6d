/*
 * Connects the camera permission request to the scanner: once permission is granted, it starts
 * CaptureActivity through the owning MineSettingView's scanLauncher, whose result then reaches
 * that view's onScanResult.
 */
package com.telroren.guitarworld.mines.widgets;

import android.content.Intent;

import com.guitar.world.qrscanlib.android.CaptureActivity;
import com.telroren.utils.PermissionUtils;

class CameraPermissionCallback extends PermissionUtils.PermissionCallback {

    final MineSettingView mineSettingView;

    CameraPermissionCallback(MineSettingView mineSettingView) {
        this.mineSettingView = mineSettingView;
    }

    @Override
    protected void onGranted() {
        Intent intent = new Intent(mineSettingView.context, CaptureActivity.class);
        mineSettingView.scanLauncher.launch(intent);
    }
}
