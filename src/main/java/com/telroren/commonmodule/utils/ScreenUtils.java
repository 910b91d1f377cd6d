/*
 * Helpers for display metrics and the window. Unit conversions round to the nearest pixel, and
 * brightness maps between the 0–255 scale and the window's 0–1 scale. The status-bar methods first
 * find the hosting Activity through getActivity and do nothing if there is none.
 */
package com.telroren.commonmodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕尺寸、单位换算与状态栏
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest value: 10 dp at density 2.75 is
        // 27.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 按系统屏幕密度换算
     */
    public static int dp2px(float dp) {
        // System resources carry no app-specific configuration, so this result can differ from the
        // Context overload.
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 窗口亮度 0～255
     */
    public static void setWindowBrightness(Window window, int brightness) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The input is clamped first: 300 becomes 255 and gives 1.0, and 128 gives about 0.50.
        params.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        window.setAttributes(params);
    }

    /**
     * 窗口亮度 0～1；未单独设置时为系统亮度
     */
    public static float getScreenBrightness(Window window) {
        float brightness = window.getAttributes().screenBrightness;
        // A negative value means the window follows the system setting. In that case the system
        // brightness is read instead, defaulting to 255 when the setting is absent.
        if (brightness >= 0) {
            return brightness;
        }
        int system = Settings.System.getInt(window.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
        return system / 255f;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 按系统屏幕换算
     */
    public static int px2dp(float px) {
        return (int) (px / android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimension by name and returns 0 when the device has no such
        // resource.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 取出 context 所在的 Activity，没有时为 null。
     */
    public static Activity getActivity(Context context) {
        // Walks down the chain of wrapper contexts until it reaches an Activity. The Application
        // context's chain ends at a base that is not a wrapper, so the result is null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isAutoRotateOn(Context context) {
        // A missing setting counts as off.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    /**
     * 状态栏颜色，lightMode 为 true 时状态栏文字为深色。
     */
    public static void setStatusBar(Context context, boolean lightMode, int color) {
        setStatusBarColor(context, color);
        setStatusBarLightMode(context, lightMode);
    }

    public static void setStatusBarColor(Context context, int color) {
        Activity activity = getActivity(context);
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Without this flag the window does not draw the status bar background, and
        // setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setStatusBarLightMode(Context context, boolean lightMode) {
        Activity activity = getActivity(context);
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Reading the flags and writing them back keeps every other system UI flag as it was.
        flags = lightMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * 内容延伸到透明的状态栏下。
     */
    public static void setTransparentStatusBar(Context context) {
        Activity activity = getActivity(context);
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // LAYOUT_FULLSCREEN lets the content extend under the status bar. LAYOUT_STABLE keeps the
        // layout insets from changing when the bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The content laid out under the bar shows through only once the bar's color is
        // transparent.
        setStatusBarColor(context, android.graphics.Color.TRANSPARENT);
    }

    public static void setStatusBarVisible(Context context, boolean visible) {
        Activity activity = getActivity(context);
        if (activity == null) {
            return;
        }
        if (visible) {
            // FLAG_FULLSCREEN hides the status bar; clearing it brings the bar back.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void setFullScreen(Context context) {
        setStatusBarVisible(context, false);
    }
}
