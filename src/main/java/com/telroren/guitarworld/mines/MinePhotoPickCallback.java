/*
 * Permission callback for MinePhotoPreViewActivity. On grant it opens a single-image picker with a
 * camera entry and three columns through the activity's mediaPickLauncher, so the result reaches
 * onMediaPicked rather than onActivityResult.
 */
package com.telroren.guitarworld.mines;

import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.utils.PermissionUtils;

class MinePhotoPickCallback extends PermissionUtils.PermissionCallback {
    final MinePhotoPreViewActivity activity;

    MinePhotoPickCallback(MinePhotoPreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onGranted() {
        new MediaSelector.Builder()
                .setMediaType(0)
                .setShowCamera(true)
                .setSpanCount(3)
                .setMaxCount(1)
                .launch(activity.context, activity.mediaPickLauncher);
    }
}
