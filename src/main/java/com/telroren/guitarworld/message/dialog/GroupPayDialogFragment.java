/*
 * Hosts GroupPayDialog as this fragment's dialog and links it to a RechargePayDialog for top-ups.
 * Callers set amount and the listener before showing. A direct payment reports the chosen quantity
 * at once. A shortfall opens the recharge dialog with the total as its target. A full recharge
 * closes the pay dialog and confirms, a partial recharge refreshes its prices, and a cancel closes
 * it.
 */
package com.telroren.guitarworld.message.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.base.BaseDialogFragment;
import com.telroren.widgets.dialogs.RechargePayDialog;

public class GroupPayDialogFragment extends BaseDialogFragment {
    private GroupPayDialog confirmDialog;
    private RechargePayDialog rechargeDialog;

    private ConfirmedListener listener;

    /**
     * Passed to GroupPayDialog as the unit price.
     */
    private int amount;
    /**
     * Total and quantity from the latest pay or recharge request; they are used when the recharge
     * dialog reports back.
     */
    private int selectedAmount;
    private int selectedValue;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The pay dialog and its listener are made once and reused on later onCreateDialog calls.
        if (confirmDialog == null) {
            confirmDialog = new GroupPayDialog(context);
            confirmDialog.setConfirmationListener(new GroupPayDialog.PayConfirmationListener() {
                @Override
                public void onRechargeRequested(int price, int channel) {
                    selectedAmount = price;
                    selectedValue = channel;

                    showRechargeDialog();
                }

                @Override
                public void onPaid(int price, int channel) {
                    selectedAmount = price;
                    selectedValue = channel;

                    if (listener != null) {
                        listener.onConfirmed(channel);
                    }
                }
            });
        }

        // Reapplied on each creation, which also resets the selection to quantity 1.
        confirmDialog.setUnitPrice(amount);
        return confirmDialog;
    }

    private void showRechargeDialog() {
        if (rechargeDialog == null) {
            rechargeDialog = new RechargePayDialog();
            rechargeDialog.setRechargeListener(new RechargePayDialog.RechargeListener() {
                @Override
                public void onAllRecharged() {
                    // A full recharge skips the pay dialog's onPaid and confirms directly with the
                    // quantity stored at request time.
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }

                    if (listener != null) {
                        listener.onConfirmed(selectedValue);
                    }
                }

                @Override
                public void onCancel() {
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                }

                @Override
                public void onPartialRecharge() {
                    // 只刷新支付界面即可
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.refreshPrice();
                    }
                }
            });
        }

        // The target is refreshed on every request, because the total can change between requests
        // while the dialog instance is reused.
        rechargeDialog.setTargetCoins(selectedAmount);

        // The isAdded check keeps the recharge dialog from being added a second time while it is
        // still attached.
        if (!rechargeDialog.isAdded()) {
            rechargeDialog.show(getParentFragmentManager(), "PayRechargeFragmentDialog");
        }
    }

    public void setConfirmationListener(ConfirmedListener listener) {
        this.listener = listener;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public interface ConfirmedListener {
        /**
         * @param value 选择的数量
         */
        void onConfirmed(int value);
    }
}
