/*
 * Relays the result of the storage permission request started by ClubCreatePostDialog: denial
 * shows a toast, and a grant calls onPermissionGranted on that dialog's listener.
 */
package com.telroren.guitarworld.community.dialog;

import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.utils.PermissionUtils;

class PostPermissionCallback extends PermissionUtils.PermissionCallback {
    final ClubCreatePostDialog owner;

    PostPermissionCallback(ClubCreatePostDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("您拒绝授予相关权限，无法使用此功能");
    }

    @Override
    protected void onGranted() {
        owner.listener.onPermissionGranted();
    }
}
