/*
 * Connects a payment confirmation dialog to PrintOrderFragment. Confirming submits the order
 * through the fragment's static helper, and cancelling passes this same listener to
 * PayDialogsKt.bindConfirmationListener.
 */
package com.telroren.guitarworld.mines.fragment;

import com.telroren.widgets.dialogs.PayDialogFragment;
import com.telroren.widgets.dialogs.PayDialogsKt;

public final class PrintOrderConfirmationListener implements PayDialogFragment.ConfirmationListener {
    public final PrintOrderFragment fragment;

    public PrintOrderConfirmationListener(PrintOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        PrintOrderFragment.requestSubmitOrder(fragment);
    }

    @Override
    public void onCancel() {
        PayDialogsKt.bindConfirmationListener(this);
    }
}
