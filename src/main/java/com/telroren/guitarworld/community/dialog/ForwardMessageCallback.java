/*
 * Reports how forwarding a post to a chat conversation ended, with a short toast for failure or
 * success, and closes the owning more-actions sheet in both cases.
 */
package com.telroren.guitarworld.community.dialog;

import com.telroren.commonmodule.utils.blankj.ToastUtils;

import callback.ResultCallback;

class ForwardMessageCallback extends ResultCallback<Void> {
    final PostMoreDialog2 dialog;

    ForwardMessageCallback(PostMoreDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(int i, String s) {
        ToastUtils.showShort("分享失败");
        dialog.dismiss();
    }

    @Override
    public void onSuccess(Void aVoid) {
        ToastUtils.showShort("分享成功");
        dialog.dismiss();
    }
}
