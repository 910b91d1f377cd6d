package com.telroren.guitarworld.mines;

import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.utils.PermissionUtils;

/**
 * Runs once storage permission is granted. No request code is set; the result goes through
 * mediaPickLauncher to onMediaPicked.
 */
class MinePhotoPickCallback extends PermissionUtils.PermissionCallback {
    final MinePhotoPreViewActivity activity;

    MinePhotoPickCallback(MinePhotoPreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onGranted() {
        new MediaSelector.MediaSelectorBuilder()
                .mediaType(0)
                .showCamera(true)
                .spanCount(3)
                .maxCount(1)
                .launch(activity.context, activity.mediaPickLauncher);
    }
}
