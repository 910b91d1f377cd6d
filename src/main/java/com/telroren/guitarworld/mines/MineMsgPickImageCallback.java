package com.telroren.guitarworld.mines;

import android.app.Activity;

import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.utils.PermissionUtils;

/**
 * Runs once storage permission is granted and opens a single-image picker whose result returns to
 * MineMsgActivity.onActivityResult.
 */
class MineMsgPickImageCallback extends PermissionUtils.PermissionCallback {
    final MineMsgActivity activity;

    MineMsgPickImageCallback(MineMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onGranted() {
        new MediaSelector.MediaSelectorBuilder()
                .mediaType(0)
                .requestCode(10607)
                .showCamera(true)
                .spanCount(3)
                .maxCount(1)
                .start((Activity) activity.context);
    }
}
