/*
 * Wraps a CustomDialog, built once in the constructor, that shows the fixed consignment steps with
 * a single acknowledge button; show only displays it.
 */
package com.telroren.guitarworld.second.widgets;

import android.app.Activity;

import com.telroren.widgets.dialogs.CustomDialog;

/**
 * Explains how a consignment goes on: shipping to the platform, inspection, pricing and sale.
 */
public class TeachNoteDialog {
    private final CustomDialog dialog;

    public TeachNoteDialog(Activity activity) {
        // Built once per instance, so calling show again shows the same dialog.
        dialog = new CustomDialog.CustomDialogBuilder(activity)
                .setTitle("寄卖说明")
                .setMessage("1. 将商品寄到平台\n2. 平台检测并给出估价\n3. 同意估价后商品上架\n4. 售出后货款打入您的账户")
                .setConfirmText("我知道了")
                .create();
    }

    public void show() {
        dialog.show();
    }
}
