/*
 * Hosts a payment confirmation dialog that cannot be cancelled and, when the balance falls short,
 * opens a recharge dialog fragment on top of it. onCreateDialog builds the PayConfirmationDialog
 * once and hands it payType; its onRechargeRequired opens RechargePayDialog with the same value as
 * the target. Results from both dialogs go to one ConfirmationListener. A full recharge or a
 * cancel in the recharge dialog also closes the confirmation dialog, while a partial recharge only
 * refreshes it. setPayType must be called before the dialog is created for the confirmation dialog
 * to receive the value.
 */
package com.telroren.widgets.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.base.BaseDialogFragment;

public class PayDialogFragment extends BaseDialogFragment {
    /**
     * Serves both as the confirmation amount and as the recharge target coin count.
     */
    private int payType;
    private PayConfirmationDialog confirmDialog;  //快速支付确认弹窗
    private ConfirmationListener confirmationListener;

    private RechargePayDialog rechargeFragment;
    private void showRechargeDialog() {
        if (rechargeFragment == null) {
            rechargeFragment = new RechargePayDialog();
            rechargeFragment.setRechargeListener(new RechargePayDialog.RechargeListener() {
                @Override
                public void onAllRecharged() {
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                    if (confirmationListener != null) {
                        confirmationListener.onConfirm();
                    }
                }

                @Override
                public void onCancel() {
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                    if (confirmationListener != null) {
                        confirmationListener.onCancel();
                    }
                }

                @Override
                public void onPartialRecharge() {
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        // Only refreshes the confirmation dialog; neither dialog closes and no
                        // listener is called.
                        confirmDialog.updateViews();
                    }
                }
            });
        }
        rechargeFragment.setTargetCoins(payType);
        // The target is refreshed before this check, so a repeat request while the fragment is
        // already added updates the target without showing the fragment twice.
        if (rechargeFragment.isAdded()) {
            return;
        }
        rechargeFragment.show(getParentFragmentManager(), "PayRechargeDialogFragment");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // 禁止取消弹窗
        setCancelable(false);

        // Created once per fragment instance and returned again on later calls, with its amount
        // set from payType each time.
        if (confirmDialog == null) {
            confirmDialog = new PayConfirmationDialog(context);
            confirmDialog.setConfirmationListener(new PayConfirmationDialog.PayConfirmationListener() {
                        @Override
                        public void onConfirm() {
                            if (confirmationListener != null) {
                                confirmationListener.onConfirm();
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (confirmationListener != null) {
                                confirmationListener.onCancel();
                            }
                        }

                        @Override
                        public void onRechargeRequired() {
                            showRechargeDialog();
                        }
                    });
        }
        confirmDialog.setAmount(payType);

        return confirmDialog;
    }

    public void setConfirmationListener(ConfirmationListener listener) {
        this.confirmationListener = listener;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public interface ConfirmationListener {
        void onConfirm();
        // A listener given as a method reference handles only the confirmation.
        default void onCancel() {
        }
    }
}
