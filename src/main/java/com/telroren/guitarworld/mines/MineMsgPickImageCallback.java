/*
 * Permission callback for MineMsgActivity's avatar row. Once storage access is granted, it opens a
 * single-image picker with a camera entry and three columns. The picker is started on that
 * activity with request code 10607, which its onActivityResult handles.
 */
package com.telroren.guitarworld.mines;

import android.app.Activity;

import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.utils.PermissionUtils;

class MineMsgPickImageCallback extends PermissionUtils.PermissionCallback {
    final MineMsgActivity activity;

    MineMsgPickImageCallback(MineMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onGranted() {
        new MediaSelector.Builder()
                .setMediaType(0)
                .setRequestCode(10607)
                .setShowCamera(true)
                .setSpanCount(3)
                .setMaxCount(1)
                .start((Activity) activity.context);
    }
}
