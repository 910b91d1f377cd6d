/*
 * Offers a static bindConfirmationListener that takes a PayDialogFragment listener.
 */
package com.telroren.widgets.dialogs;

public final class PayDialogsKt {
    public static void bindConfirmationListener(PayDialogFragment.ConfirmationListener listener) {
        // 空实现
    }
}
