/*
 * Single Handler bound to the main looper and shared through getInstance. runOnUiThread runs the
 * task inline when already on the main thread and posts it otherwise, so an inline task finishes
 * before the call returns.
 */
package com.telroren.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler
 */
public class DelayHandler extends Handler {
    private static final DelayHandler INSTANCE = new DelayHandler();

    private DelayHandler() {
        super(Looper.getMainLooper());
    }

    public static DelayHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 在主线程执行：已在主线程时立即执行
     */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
