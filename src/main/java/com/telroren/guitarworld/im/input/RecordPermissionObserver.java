/*
 * Handles each Permission emitted by an RxPermissions requestEach call: a grant calls
 * callback.onSuccess(true), so with several permissions the callback can run once per grant. A
 * denial with shouldShowRequestPermissionRationale false shows a toast pointing to settings; other
 * denials do nothing.
 */
package com.telroren.guitarworld.im.input;

import androidx.annotation.NonNull;

import callback.ResultCallback;

import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

class RecordPermissionObserver extends SimpleObserver<Permission> {

    final InputLayout layout;
    final ResultCallback callback;

    RecordPermissionObserver(InputLayout layout, ResultCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void onNext(@NonNull Permission permission) {
        if (permission.granted) {
            callback.onSuccess(true);
        } else {
            if (!permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showShort("请到设置中开启示例应用的麦克风权限");
            }
        }
    }
}
