/*
 * Adapts the pay dialog's confirmation callback to one of two end pages: each constructor picks
 * which page's purchase method runs on confirm. On cancel, the same listener is bound again
 * through PayDialogsKt.bindConfirmationListener.
 */
package com.telroren.guitarworld.traintools.activity;

import com.telroren.widgets.dialogs.PayDialogFragment;
import com.telroren.widgets.dialogs.PayDialogsKt;

/**
 * 购买无限体力的支付确认回调：确认后由结算页购买无限体力
 */
public final class PayConfirmationListener implements PayDialogFragment.ConfirmationListener {
    /**
     * Fixed at construction to the chosen page's purchase method.
     */
    private final Runnable purchase;

    public PayConfirmationListener(FingerboardMemoryLevelEndActivity activity) {
        purchase = activity::buyInfiniteLife;
    }

    public PayConfirmationListener(FingerboardMemoryBattleEndActivity activity) {
        purchase = activity::buyUnlimitedLife;
    }

    @Override
    public void onConfirm() {
        purchase.run();
    }

    @Override
    public void onCancel() {
        PayDialogsKt.bindConfirmationListener(this);
    }
}
