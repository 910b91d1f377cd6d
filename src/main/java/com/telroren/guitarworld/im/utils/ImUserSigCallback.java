/*
 * Handles the server reply when ImSigRetryCallback fetches a new signature after a
 * cached-signature login fails. On success it caches the signature and logs in again with the
 * caller's original callback, not the retry wrapper, so a second failure goes straight to the
 * caller and no further retry happens. A rejected reply passes its code and message to the caller.
 * A transport failure is reported as -1 with the exception message.
 */
package com.telroren.guitarworld.im.utils;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.models.BaseResponse;
import com.telroren.models.IMUserSig;
import com.telroren.net.ResponseObserver;

class ImUserSigCallback extends ResponseObserver<BaseResponse<IMUserSig>> {
    final ImSigRetryCallback retryCallback;

    ImUserSigCallback(ImSigRetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void onSuccess(@NonNull BaseResponse<IMUserSig> response) {
        if (!response.isSuccess()) {
            CallbackUtils.callbackOnError(retryCallback.callback, response.code, response.msg);
            return;
        }
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.imUserSigKey, response.data.userSig));
        ImManager.loginWithSig(retryCallback.userId, response.data.userSig, retryCallback.callback);
    }

    @Override
    public void onFailure(@NonNull Throwable e) {
        CallbackUtils.callbackOnError(retryCallback.callback, -1, e.getMessage());
    }
}
