package com.telroren.guitarworld.second;

import com.guitar.world.qrscanlib.android.CaptureActivity;
import com.telroren.base.BaseActivity;
import com.telroren.utils.PermissionUtils;

class ScanPermissionCallback extends PermissionUtils.PermissionCallback {
    final BaseActivity<?> activity;

    ScanPermissionCallback(BuyOrderRefundDeliverActivity activity) {
        this.activity = activity;
    }

    ScanPermissionCallback(ConsignmentDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onGranted() {
        // 130 must match requestCode in BuyOrderRefundDeliverActivity and scanRequestCode in
        // ConsignmentDeliveryActivity so the scan result fills in the tracking number.
        activity.openActivityForResult(CaptureActivity.class, 130);
    }
}
