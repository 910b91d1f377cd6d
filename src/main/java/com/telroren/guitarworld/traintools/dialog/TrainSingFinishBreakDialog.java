/*
 * Shows the result of a sight-singing run that ended early, bound from the TrainResultData given
 * at construction, and reports through a TrainResultListener. Share sends the current result to
 * onResult, restart sends onStart, and any other close sends onFinish. The handled flag separates
 * these cases: it is set before each button's dismiss and cleared in onDismiss. The dialog is its
 * own show and dismiss listener, so replacing either listener from outside would bypass this
 * logic.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.TrainSingFinishBreakDialogBinding;
import com.telroren.guitarworld.traintools.utils.TrainResultListener;
import com.telroren.models.TrainResultData;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 视唱训练-结束提示页
 */
public class TrainSingFinishBreakDialog extends BaseBindingDialog<TrainSingFinishBreakDialogBinding>
        implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    private final TrainResultListener listener;
    private final TrainResultData result;
    private boolean dismissOnShow;
    private boolean handled;

    public TrainSingFinishBreakDialog(@NonNull Context context, TrainResultListener listener, TrainResultData result) {
        super(context);
        setOnShowListener(this);
        setOnDismissListener(this);

        this.listener = listener;
        this.result = result;
        handled = false;

        binding.setTrainResult(result);
    }

    private void onConfirmClicked(View view) {
        // Set before dismiss, so onDismiss does not also report onFinish for this close.
        handled = true;
        dismiss();

        if (listener != null) {
            listener.onResult(result.currentResult);
        }
    }

    private void onCancelClicked(View view) {
        handled = true;
        dismiss();

        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_train_sing_finish_break;
    }

    @Override
    protected void initViews() {
        binding.share.setOnClickListener(this::onConfirmClicked);
        binding.restart.setOnClickListener(this::onCancelClicked);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener == null) {
            return;
        }

        if (!handled) {
            listener.onFinish();
        } else {
            // Reset so that a reused dialog treats its next non-button close as onFinish again.
            handled = false;
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (dismissOnShow) {
            dismissOnShow = false;
            handled = true;
            dismiss();
        }
    }
}
