/*
 * Attaches throttled click handlers through RxBinding. The id and varargs overloads all end in
 * setClickListener(View, ClickAction), so every path shares the same interval and the same null
 * checks.
 */
package com.telroren.commonmodule.rxjava;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 防重复点击：同一个 View 在 {@link #CLICK_INTERVAL_MS} 毫秒内只响应第一次点击。
 */
public class ViewBindingAdapters {
    public static final long CLICK_INTERVAL_MS = 500;

    private ViewBindingAdapters() {
    }

    public static void setClickListener(View view, ClickAction action) {
        if (view == null || action == null) {
            return;
        }
        // throttleFirst passes the first click and drops the rest until the interval ends. Clicks
        // at 0, 200 and 600 ms fire at 0 and 600.
        RxView.clicks(view)
                .throttleFirst(CLICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .subscribe(o -> action.onClick());
    }

    public static void setClickListener(View view, IdClickAction action) {
        if (view == null || action == null) {
            return;
        }
        // view.getId() is read when the click fires, not when the listener is set.
        setClickListener(view, () -> action.onClick(view.getId()));
    }

    public static void setClickListener(ClickAction action, View... views) {
        // Null entries in views are skipped by the null check in the single-view overload.
        for (View view : views) {
            setClickListener(view, action);
        }
    }

    public static void setClickListener(IdClickAction action, View... views) {
        for (View view : views) {
            setClickListener(view, action);
        }
    }
}
