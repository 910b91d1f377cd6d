/*
 * Keeps at most one loading dialog from this manager on screen, through a lazily created
 * singleton. Each show call first dismisses the current dialog, then builds, configures and shows
 * a new one. The public methods are synchronized on the shared instance, so show and dismiss calls
 * do not interleave on the single dialog field.
 */
package com.telroren.commonmodule.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.telroren.commonmodule.widgets.LoadingDialog;

public class LoadingDialogManager {
    /**
     * The holder class is initialized only when getInstance first touches it, and the JVM's class
     * initialization creates the instance once.
     */
    private static class InstanceHolder {
        static LoadingDialogManager INSTANCE = new LoadingDialogManager();
    }

    public static LoadingDialogManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private LoadingDialog dialog;

    private DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event);

    /**
     * Only the first back-key event (repeat count 0) dismisses the dialog and is consumed.
     * Held-down repeats and other keys return false and get default handling.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dismissDialog();
            return true;
        }
        return false;
    }

    /**
     * The context is cast to Activity, so it must be one. A null or finishing activity shows
     * nothing and leaves any previous dialog in place.
     */
    private void showDialog(Context context, boolean noText, String showText, boolean canClose) {
        if (context != null && !((Activity) context).isFinishing()) {
            //防止多窗体
            dismissDialog();
            dialog = new LoadingDialog(context);
            if (!noText) {
                dialog.setText(showText);
            }
            dialog.setCancelable(canClose);
            dialog.show();
        }
    }

    /**
     * Reads the field once and dismisses the dialog only if it is still showing. The field is
     * cleared in every case, so the next show starts fresh.
     */
    public synchronized void dismissDialog() {
        Dialog current = dialog;
        if (current != null && current.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public synchronized void showLoading(Context context) {
        showDialog(context, true, "", true);
    }

    public synchronized void showLoadingWithText(Context context, String showText) {
        showDialog(context, false, showText, true);
    }

    public synchronized void showLoadingWithCancelable(Context context, String showText, boolean cancelabled) {
        showDialog(context, false, showText, cancelabled);
    }
}
