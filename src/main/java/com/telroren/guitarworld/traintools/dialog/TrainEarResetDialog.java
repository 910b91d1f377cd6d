/*
 * Confirms resetting ear training. Cancel only dismisses. Reset calls the EarResetListener's
 * onConfirm and then dismisses, so the listener runs while the dialog is still showing. The
 * listener is fixed at construction and may be null, in which case reset just closes the dialog.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogTrainEarResetBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 练耳训练-重置提示框
 */
public class TrainEarResetDialog extends BaseBindingDialog<DialogTrainEarResetBinding> {
    private final EarResetListener listener;

    public TrainEarResetDialog(@NonNull Context context,
                               EarResetListener listener) {
        super(context);

        this.listener = listener;
    }

    /**
     * Cancel has no callback, so the listener hears nothing when the reset is declined.
     */
    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
        }

        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_train_ear_reset;
    }

    @Override
    protected void initViews() {
        binding.cancel.setOnClickListener(this::onCancelClicked);
        binding.reset.setOnClickListener(this::onConfirmClicked);
    }

    public interface EarResetListener {
        void onConfirm();
    }
}
