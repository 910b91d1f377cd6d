/*
 * Reports the outcome of forwarding a post with a short toast and then closes the PostMoreDialog
 * that started it, whether the send succeeded or failed.
 */
package com.telroren.guitarworld.community.dialog;

import com.telroren.commonmodule.utils.blankj.ToastUtils;

import callback.ResultCallback;

class ShareResultCallback extends ResultCallback<Void> {
    final PostMoreDialog owner;

    ShareResultCallback(PostMoreDialog owner) {
        this.owner = owner;
    }
    @Override
    public void onError(int code, String desc) {
        ToastUtils.showShort("分享失败");
        owner.dismiss();
    }

    @Override
    public void onSuccess(Void data) {
        ToastUtils.showShort("分享成功");
        owner.dismiss();
    }
}
