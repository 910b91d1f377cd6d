package com.telroren.commonmodule.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 日志工具类
 * 
 * <p>仅在debugEnabled为true时输出日志，消息为空时不输出。</p>
 */
public class LogUtil {
    /**
     * Read once from the system property "log.debug": off unless it is "true", so by default every
     * method below logs nothing.
     */
    private static boolean debugEnabled = Boolean.getBoolean("log.debug");

    /**
     * 输出调试日志
     *
     * @param TAG 日志标签，用于标识日志来源
     * @param msg 日志消息内容
     */
    public static void logDebug(String TAG, String msg) {
        // Empty messages are dropped even when logging is on.
        if (!debugEnabled || TextUtils.isEmpty(msg)) {
            return;
        }
        android.util.Log.d(TAG, msg);
    }

    /**
     * 输出错误日志
     * 
     * @param TAG 日志标签，用于标识日志来源
     * @param msg 错误消息内容，不可为空
     */
    public static void logError(String TAG, @NonNull String msg) {
        if (!debugEnabled || TextUtils.isEmpty(msg)) {
            return;
        }
        android.util.Log.e(TAG, msg);
    }

    /**
     * 输出异常日志
     * 
     * @param TAG 日志标签，用于标识日志来源
     * @param msg 异常对象，为null时不输出
     */
    public static void logException(String TAG, Throwable msg) {
        // A null throwable is dropped. The message text is fixed, and the stack trace carries the
        // detail.
        if (!debugEnabled || msg == null) {
            return;
        }
        android.util.Log.e(TAG, "Exception: ", msg);
    }

    /**
     * 输出信息日志
     * 
     * @param TAG 日志标签，用于标识日志来源
     * @param msg 信息消息内容，不可为空
     */
    public static void logInfo(String TAG, @NonNull String msg) {
        if (!debugEnabled || TextUtils.isEmpty(msg)) {
            return;
        }
        android.util.Log.i(TAG, msg);
    }

}
