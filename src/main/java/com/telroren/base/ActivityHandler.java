/*
 * Delivers messages on the main looper to a callback only while the activity it was built with is
 * still reachable and not destroyed, holding that activity only through a weak reference.
 */
package com.telroren.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 页面销毁后不处理handler回调
 */
public class ActivityHandler extends Handler {

    private final WeakReference<Activity> activityRef;

    private final MessageCallback callback;

    public ActivityHandler(Activity activity, MessageCallback callback) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        Activity activity = activityRef.get();
        // Messages queued before the activity went away still arrive here; they are dropped if the
        // activity was collected or destroyed, or if no callback was given.
        if (activity != null && !activity.isDestroyed() && callback != null) {
            callback.onMessage(msg);
        }
    }

    public interface MessageCallback {
        void onMessage(Message msg);
    }
}
