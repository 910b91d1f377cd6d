/*
 * Handles each result of the permission request started by GuitarOrderManagerActivity's
 * notification dialog. A granted permission continues the chain: it opens the app notification
 * settings through the activity's imSettingsLauncher, or the "immediate_im_msg" channel settings
 * if app notifications are already on. A permission denied with no rationale to show gets a toast
 * pointing the user to the system settings.
 */
package com.telroren.guitarworld.mines;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.im.utils.ImNotificationHelper;
import com.tbruyelle.rxpermissions2.Permission;

class PermissionResultObserver extends SimpleObserver<Permission> {
    final GuitarOrderManagerActivity activity;

    PermissionResultObserver(GuitarOrderManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(@NonNull Permission result) {
        // Runs once per requested permission, so each granted one repeats this check.
        if (result.granted) {
            // 获取系统权限后 继续 查看是否需要开通 app 通知
            if (!ImNotificationHelper.isNotificationEnabled(activity.context)) {
                ImNotificationHelper.openAppNotificationSettingsForResult(activity.context, activity.imSettingsLauncher);
            } else {
                // 查看 IM 的通知属性
                if (!ImNotificationHelper.isChannelEnabled(activity.context, "immediate_im_msg")) {
                    ImNotificationHelper.openChannelSettings(activity.context, "immediate_im_msg");
                }
            }
        } else {
            // A denial that can still show a rationale does nothing, leaving a later dialog to ask
            // again.
            if (!result.shouldShowRequestPermissionRationale) {
                ToastUtils.showShort("请到设置中开启吉他世界的通知权限");
            }
        }
    }
}
