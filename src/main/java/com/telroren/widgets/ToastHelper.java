/*
 * Short toast helpers; both paths build the toast from an application context.
 */
package com.telroren.widgets;

import android.content.Context;
import android.widget.Toast;

import com.telroren.commonmodule.base.BaseApplication;

/**
 * 短时间Toast提示
 */
public class ToastHelper {

    private ToastHelper() {
    }

    public static void show(CharSequence message) {
        // Takes the context from BaseApplication so callers need not pass one.
        showToast(BaseApplication.getContext(), message);
    }

    public static void showToast(Context context, CharSequence message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
