/*
 * Hides or shows the soft keyboard for a given view and reports whether the input method is
 * active, using the input method service looked up through the application instance on each call.
 * Each method does nothing, or returns false, when the service or the view is null.
 */
package com.telroren.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telroren.guitarworld.App;

public class KeyboardUtils2 {

    /**
     * 隐藏键盘
     * @param view view
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // The view's window token identifies which window the keyboard is hidden from.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isKeyboardActive() {
        InputMethodManager imm = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.isActive();
    }

    /**
     * 显示键盘
     * @param view view
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.showSoftInput(view, 16);
        }
    }
}
