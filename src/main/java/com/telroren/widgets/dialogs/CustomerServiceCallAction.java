/*
 * Permission callback that, once the phone-call permission is granted, closes the given customer
 * service dialog and starts a call to its phone number.
 */
package com.telroren.widgets.dialogs;

import android.content.Intent;
import android.net.Uri;

import com.telroren.commonmodule.utils.blankj.ActivityUtils;
import com.telroren.utils.PermissionUtils;

class CustomerServiceCallAction extends PermissionUtils.PermissionCallback {
    final CustomerServiceDialog dialog;

    CustomerServiceCallAction(CustomerServiceDialog dialog) {
        this.dialog = dialog;
    }

    // 拨打客服电话
    @Override
    protected void onGranted() {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is read when the permission arrives, not when this object is built.
        intent.setData(Uri.parse("tel:" + dialog.phoneNumber.get()));
        ActivityUtils.startActivity(intent);
    }
}
