/*
 * Permission callback that, once storage access is granted, opens a multi-select image picker from
 * the given screen. The picker allows up to nine images, shows four columns and has no camera. Its
 * result returns to that screen's onActivityResult under REQUEST_CODE_CHOOSE.
 */
package com.telroren.guitarworld.community.activity;

import android.app.Activity;

import com.telroren.guitarworld.community.mediaSelect.MediaChooseContract;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.utils.PermissionUtils;

/**
 * 获得存储权限后打开图片选择
 */
class OpenMediaSelectTask extends PermissionUtils.PermissionCallback {
    private final EditMixedRowActivity activity;

    OpenMediaSelectTask(EditMixedRowActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onGranted() {
        new MediaChooseContract()
                .setMediaType(MediaSelector.MEDIA_TYPE_IMAGE)
                .setRequestCode(MediaSelector.REQUEST_CODE_CHOOSE)
                .setShowCamera(false)
                .setMaxCount(9)
                .setSpanCount(4)
                .setChooseMode(MediaSelector.CHOOSE_MODE_MULTI)
                .start((Activity) activity.context);
    }
}
