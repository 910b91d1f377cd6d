package com.telroren.guitarworld.second;

import com.guitar.world.qrscanlib.android.CaptureActivity;
import com.telroren.utils.PermissionUtils;

class ScanPermissionCallback extends PermissionUtils.PermissionCallback {
    final BuyOrderRefundDeliverActivity activity;

    ScanPermissionCallback(BuyOrderRefundDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onGranted() {
        // 130 must match requestCode in BuyOrderRefundDeliverActivity so the scan result is
        // handled.
        activity.openActivityForResult(CaptureActivity.class, 130);
    }
}
