/*
 * Shows toasts from any thread. Each public method wraps its work in a Runnable, and runOnMain
 * runs it at once on the main thread or posts it to the shared main-looper Handler otherwise.
 * Plain toasts go through show, which drops null or empty text. The gravity and styled variants
 * build their Toast inside the Runnable, always on the application context.
 */
package com.telroren.commonmodule.utils.blankj;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.telroren.commonmodule.base.BaseApplication;

/**
 * 吐司提示，可在任意线程调用（切到主线程显示）。
 */
public class ToastUtils {
    /**
     * Created once when the class loads and bound to the main looper, so a post from a background
     * thread reaches the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        // The string is resolved on the calling thread, before the switch to the main thread.
        showShort(BaseApplication.getContext().getString(resId));
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showCustom(CharSequence text) {
        // Same as showShort: short duration at the default position.
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showCustom(CharSequence text, int duration) {
        show(text, duration);
    }

    /**
     * 按 gravity 放置的吐司
     */
    public static void showCustom(CharSequence text, int duration, int gravity) {
        if (text == null || text.length() == 0) {
            return;
        }
        runOnMain(() -> {
            Toast toast = Toast.makeText(BaseApplication.getContext(), text, duration);
            // Offsets of 0, 0 place the toast exactly at gravity.
            toast.setGravity(gravity, 0, 0);
            toast.show();
        });
    }

    /**
     * 以 bgRes 为背景、textColor 为字色的吐司，按 gravity 放置。
     */
    public static void showCustom(CharSequence text, int duration, int gravity, @DrawableRes int bgRes, @ColorRes int textColor) {
        runOnMain(() -> {
            // A TextView built in code is the whole toast view, with centred text over bgRes.
            TextView view = new TextView(BaseApplication.getContext());
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundResource(bgRes);
            // textColor is a colour resource id, resolved through the application context.
            view.setTextColor(BaseApplication.getContext().getColor(textColor));
            Toast toast = new Toast(BaseApplication.getContext());
            toast.setView(view);
            toast.setDuration(duration);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        });
    }

    /**
     * 同 showCustom
     */
    public static void showShortWithIcon(CharSequence text, int duration, int gravity, @DrawableRes int bgRes, @ColorRes int textColor) {
        showCustom(text, duration, gravity, bgRes, textColor);
    }

    /**
     * 空文本不提示。
     */
    private static void show(CharSequence text, int duration) {
        if (text == null || text.length() == 0) {
            return;
        }
        runOnMain(() -> Toast.makeText(BaseApplication.getContext(), text, duration).show());
    }

    private static void runOnMain(Runnable runnable) {
        // Main-thread callers run the Runnable directly instead of posting, so their toasts show
        // synchronously and in call order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
