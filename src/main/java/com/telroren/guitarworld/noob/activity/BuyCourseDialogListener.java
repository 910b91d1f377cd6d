/*
 * Connects the payment dialog's confirm and cancel callbacks to the course-purchase screen.
 * Confirming passes the held activity to BuyNoobCourseActivity.confirmPurchase, and cancelling
 * passes this listener back to PayDialogsKt.bindConfirmationListener.
 */
package com.telroren.guitarworld.noob.activity;

import com.telroren.widgets.dialogs.PayDialogFragment;
import com.telroren.widgets.dialogs.PayDialogsKt;

/**
 * 确认购买对话框回调
 */
public final class BuyCourseDialogListener implements PayDialogFragment.ConfirmationListener{
    public final BuyNoobCourseActivity activity;
    public BuyCourseDialogListener(BuyNoobCourseActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onConfirm() {
        BuyNoobCourseActivity.confirmPurchase(activity);
    }

    @Override
    public void onCancel() {
        PayDialogsKt.bindConfirmationListener(this);
    }
}
