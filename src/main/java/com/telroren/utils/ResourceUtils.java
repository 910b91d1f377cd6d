/*
 * Static resource lookups that all resolve through BaseApplication.getContext(), so callers need
 * no Context of their own. BaseApplication must already hold its context, and no Activity-level
 * theme or configuration is applied.
 */
package com.telroren.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.base.BaseApplication;

/**
 * 以应用 Context 读取资源
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(BaseApplication.getContext(), resId);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(BaseApplication.getContext(), resId);
    }

    public static String getString(@StringRes int resId) {
        return BaseApplication.getContext().getString(resId);
    }

    /**
     * args fill the format specifiers of the string resource, as String.format does.
     */
    public static String getString(@StringRes int resId, Object... args) {
        return BaseApplication.getContext().getString(resId, args);
    }

    /**
     * Rounds the converted pixel size to a whole number, while getDimension below keeps the
     * fraction.
     */
    public static int getDimensionPixelSize(@DimenRes int resId) {
        return BaseApplication.getContext().getResources().getDimensionPixelSize(resId);
    }

    public static float getDimension(@DimenRes int resId) {
        return BaseApplication.getContext().getResources().getDimension(resId);
    }
}
