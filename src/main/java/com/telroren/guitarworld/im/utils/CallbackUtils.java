package com.telroren.guitarworld.im.utils;

import android.text.TextUtils;

import callback.ResultCallback;

/**
 * Hands IM results to a caller's callback, which may be null: a null callback gets nothing.
 */
public class CallbackUtils {

    private CallbackUtils() {
    }

    public static <T> void success(ResultCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static <T> void error(ResultCallback<T> callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    public static <T> void notifySuccess(ResultCallback<T> callback, T data) {
        success(callback, data);
    }

    public static <T> void notifyError(ResultCallback<T> callback, int code, String desc) {
        error(callback, code, desc);
    }

    public static <T> void callbackOnSuccess(ResultCallback<T> callback, T data) {
        success(callback, data);
    }

    /**
     * Groups carry no face of their own in the conversation list, so every group (a non-empty
     * group id) shows the default group face.
     */
    public static boolean isDefaultFaceGroup(String groupId) {
        return !TextUtils.isEmpty(groupId);
    }
}
