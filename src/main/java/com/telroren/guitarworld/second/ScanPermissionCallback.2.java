package com.telroren.guitarworld.second;

import com.guitar.world.qrscanlib.android.CaptureActivity;
import com.telroren.utils.PermissionUtils;

class ScanPermissionCallback extends PermissionUtils.PermissionCallback {

    final ConsignmentDeliveryActivity activity;

    ScanPermissionCallback(ConsignmentDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPermissionGranted() {
        // 130 must equal scanRequestCode so the result fills in the tracking number.
        activity.openActivityForResult(CaptureActivity.class, 130);
    }
}
