/*
 * Receives notification permission results from RxPermissions.requestEach and sets the fragment's
 * banner visibility for each one. A grant hides it and a denial shows it. A denial that also turns
 * off further prompts adds a toast pointing to system settings.
 */
package com.telroren.guitarworld.message.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

class NotificationPermissionObserver extends SimpleObserver<Permission> {
    final MessageIndexFragment fragment;

    NotificationPermissionObserver(MessageIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull Permission permission) {
        // With several permissions requested, each result overwrites the visibility, so the last
        // one emitted decides.
        if (permission.granted) {
            fragment.binding.messageNotificationLayout.setVisibility(View.GONE);
        } else {
            fragment.binding.messageNotificationLayout.setVisibility(View.VISIBLE);
            // 拒绝且不再询问时提示到设置中开启
            if (!permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showLong("请到设置中开启吉他世界的通知权限");
            }
        }
    }
}
