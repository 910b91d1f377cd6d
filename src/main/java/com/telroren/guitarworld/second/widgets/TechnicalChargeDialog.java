/*
 * Wraps a CustomDialog whose text comes from the produce_charge_note string resource, with a
 * single acknowledge button; show only displays it.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.guitarworld.R;
import com.telroren.widgets.dialogs.CustomDialog;

/**
 * Explains the technical service charge taken from a consignment sale.
 */
public class TechnicalChargeDialog {
    private final CustomDialog dialog;

    public TechnicalChargeDialog(Context context) {
        // The message is read from resources when the dialog is built, so it follows the device
        // language.
        dialog = new CustomDialog.CustomDialogBuilder(context)
                .setTitle("技术服务费说明")
                .setMessage(context.getString(R.string.produce_charge_note))
                .setConfirmText("我知道了")
                .create();
    }

    public void show() {
        dialog.show();
    }
}
