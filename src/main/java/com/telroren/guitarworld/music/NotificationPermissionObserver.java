/*
 * Receives one result per requested notification permission from RxPermissions and, for any that
 * was denied for good, tells the user by toast to enable it in system settings.
 */
package com.telroren.guitarworld.music;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

class NotificationPermissionObserver extends SimpleObserver<Permission> {
    final GuitarMusicActivity activity;

    NotificationPermissionObserver(GuitarMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(@NonNull Permission permission) {
        // 被拒绝且不再提示时，引导用户到设置中开启
        if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
            ToastUtils.showShort("请到设置中开启吉他世界的通知权限");
        }
    }
}
