/*
 * Drives a package-purchase flow for a chord sheet or a course. A bind method fills in the prices,
 * onCreateDialog builds a PackagePayDialog from them, and the user's choice goes back to the
 * ConfirmationListener. Choosing the package sets payAmount to discountPrice; otherwise payAmount
 * is originalPrice. That amount becomes the recharge target if the user must top up first. A
 * RechargePayDialog is created on first need and reused, and its callbacks close or refresh the
 * confirmation dialog. bindChord or bindCourse must run before the dialog is created, because
 * setPackageInfo reads the fields they set.
 */
package com.telroren.widgets.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.base.BaseDialogFragment;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;

import java.util.Locale;

public class ChordPayFragment extends BaseDialogFragment {
    private PackagePayDialog confirmDialog;
    private RechargePayDialog rechargeDialog;
    private ConfirmationListener confirmationListener;
    /**
     * Picks which price is charged: true charges discountPrice and false charges originalPrice. It
     * is also passed back to the listener.
     */
    private boolean useBalance = false;
    private int originalPrice;
    private int discountPrice;
    /**
     * Set only from the confirmation dialog callbacks, so it stays zero until the user confirms or
     * asks to recharge.
     */
    private int payAmount;
    private String discountText;
    private boolean isCourseItem;

    /**
     * Builds the recharge dialog and its listener once. Each later call only updates the coin
     * target, and shows the dialog only if it is not already added, so the same fragment is never
     * added twice.
     */
    private void showRechargeDialog() {
        if (rechargeDialog == null) {
            rechargeDialog = new RechargePayDialog();
            rechargeDialog.setRechargeListener(new RechargePayDialog.RechargeListener() {
                @Override
                public void onAllRecharged() {
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                    if (confirmationListener != null) {
                        // A completed recharge counts as a confirmation, and position is always 0
                        // on this path.
                        confirmationListener.onConfirm(useBalance, 0);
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
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        // After a partial top-up the confirmation dialog stays open and redraws so
                        // it can show the new balance.
                        confirmDialog.refreshView();
                    }
                }
            });
        }

        rechargeDialog.setTargetCoins(payAmount);
        if (!rechargeDialog.isAdded()) {
            rechargeDialog.show(getParentFragmentManager(), "PayRechargeDialogFragment");
        }
    }

    public void bindChord(GuitarChordItem chord, boolean isBought) {
        isCourseItem = false;
        // Package mode is preselected only when the chord is already bought and has a related
        // course.
        useBalance = isBought && chord.relationCourse != null;
        originalPrice = chord.price;

        CourseModel relationCourse = chord.relationCourse;
        // The package price applies only while the related course is still unbought; otherwise
        // discountPrice is 0.
        discountPrice = relationCourse != null && !relationCourse.isBought ? relationCourse.pricePackage : 0;

        if (relationCourse != null) {
            // package price relative to both items bought separately, in tenths
            float pricePackage = relationCourse.pricePackage;
            float totalPrice = originalPrice + relationCourse.price;
            // Example: a chord at 60 and a course at 40 with a package at 80 give 80 / 100 * 10 =
            // 8 before two-decimal formatting.
            discountText = String.format(Locale.getDefault(), "%s折", NumberFormatUtils.formatTwoDecimals(pricePackage / totalPrice * 10));
        }
    }

    public void bindCourse(CourseModel course) {
        isCourseItem = true;
        useBalance = false;
        originalPrice = course.price;

        GuitarChordItem relationPu = course.relationPu;
        // Same rule as bindChord with the roles swapped: the related chord's package price counts
        // only if the chord is not yet bought.
        discountPrice = relationPu != null && !relationPu.isBought ? relationPu.pricePackage : 0;

        if (relationPu != null) {
            float pricePackage = relationPu.pricePackage;
            float totalPrice = originalPrice + relationPu.price;
            discountText = String.format(Locale.getDefault(), "%s折", NumberFormatUtils.formatTwoDecimals(pricePackage / totalPrice * 10));

        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The dialog and its listener are created once; later calls reuse them and only push fresh
        // package info.
        if (confirmDialog == null) {
            confirmDialog = new PackagePayDialog(context);
            confirmDialog.setConfirmationListener(new PackagePayDialog.ConfirmationListener() {
                @Override
                public void onConfirm(boolean useBalance, int position) {
                    ChordPayFragment.this.useBalance = useBalance;
                    // Example: with discountPrice 80 and originalPrice 60, choosing the package
                    // sets payAmount to 80.
                    payAmount = useBalance ? discountPrice : originalPrice;
                    if (confirmationListener != null) {
                        confirmationListener.onConfirm(useBalance, position);
                    }
                }

                @Override
                public void onRecharge(boolean useBalance) {
                    ChordPayFragment.this.useBalance = useBalance;
                    payAmount = useBalance ? discountPrice : originalPrice;
                    // payAmount is updated first because showRechargeDialog uses it as the
                    // recharge target.
                    showRechargeDialog();
                }
            });
        }

        confirmDialog.setPackageInfo(isCourseItem, useBalance, originalPrice, discountPrice, discountText);
        return confirmDialog;
    }

    public void setConfirmationListener(ConfirmationListener listener) {
        this.confirmationListener = listener;
    }

    public interface ConfirmationListener {
        void onConfirm(boolean isBought, int position);
    }
}
