/*
 * Asks, when leaving ear training, whether to save or give up. Both buttons dismiss the dialog
 * first and then call the matching EarBackListener method: the save button calls onConfirm and the
 * give-up button calls onCancel. The listener is fixed at construction and may be null, in which
 * case either button just closes the dialog.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogTrainEarBackBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 练耳训练-返回提示框
 */
public class TrainEarBackDialog extends BaseBindingDialog<DialogTrainEarBackBinding> {
    private final EarBackListener listener;

    public TrainEarBackDialog(@NonNull Context context, EarBackListener listener) {
        super(context);

        this.listener = listener;
    }

    private void onConfirmClicked(View view) {
        dismiss();

        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClicked(View view) {
        dismiss();

        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_train_ear_back;
    }

    @Override
    protected void initViews() {
        binding.gotoSave.setOnClickListener(this::onConfirmClicked);
        binding.giveUp.setOnClickListener(this::onCancelClicked);
    }

    public interface EarBackListener {
        void onConfirm();
        void onCancel();
    }
}
