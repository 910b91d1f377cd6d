package com.telroren.guitarworld.im.utils;

import callback.ResultCallback;

import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;

/**
 * Wraps the caller's callback for a login that used a cached signature. A failure triggers one
 * refetch of the signature, and the failure's error code and message are discarded. A failed
 * refetch goes to the caller's onError.
 */
class ImSigRetryCallback extends ResultCallback<Void> {
    final ResultCallback callback;
    final String userId;

    ImSigRetryCallback(ResultCallback callback, String userId) {
        this.callback = callback;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Void unused) {
        CallbackUtils.callbackOnSuccess(callback, null);
    }

    @Override
    public void onError(int i, String s) {
        // 登录失败时重新获取 userSig 并登录
        ApiClient.getService().getImUserSig(RequestParams.create())
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ImUserSigCallback(this));
    }
}
