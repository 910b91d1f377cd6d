/*
 * Shows the result of an ear training run that ended early, bound from the TrainResultData given
 * at construction, and reports the outcome through a TrainEarFinishDialog.FinishListener. The
 * dialog is its own show and dismiss listener. Its handled flag separates closes caused by its
 * buttons, which send onConfirm or onCancel, from any other close, which sends onDismissed.
 * Setting dismissOnShow makes the next show close straight away without any callback.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogTrainEarFinishBreakBinding;
import com.telroren.models.TrainResultData;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 练耳训练-结束提示页
 */
public class TrainEarFinishBreakDialog extends BaseBindingDialog<DialogTrainEarFinishBreakBinding>
        implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    private final TrainEarFinishDialog.FinishListener listener;
    private final TrainResultData result;

    private boolean dismissOnShow;
    private boolean handled;

    public TrainEarFinishBreakDialog(@NonNull Context context,
                                     TrainEarFinishDialog.FinishListener listener,
                                     TrainResultData result) {
        super(context);
        // Registers itself as the show and dismiss listener; a later setOnShowListener or
        // setOnDismissListener call from outside would replace these and bypass the handled logic.
        setOnShowListener(this);
        setOnDismissListener(this);

        this.listener = listener;
        this.result = result;
        handled = false;

        binding.setTrainResult(result);
    }

    private void onConfirmClicked(View view) {
        // Marked handled before dismiss, so onDismiss does not also send onDismissed; the share
        // button then sends the current result to onConfirm.
        handled = true;
        dismiss();

        if (listener != null) {
            listener.onConfirm(result.currentResult);
        }
    }

    private void onCancelClicked(View view) {
        handled = true;
        dismiss();

        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_train_ear_finish_break;
    }

    @Override
    protected void initViews() {
        binding.share.setOnClickListener(this::onConfirmClicked);
        binding.restart.setOnClickListener(this::onCancelClicked);
    }

    public void setDismissOnShow(boolean dismissOnShow) {
        this.dismissOnShow = dismissOnShow;
    }

    public void setHandled(boolean handled) {
        // Setting this to true before a close suppresses the next onDismissed.
        this.handled = handled;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener == null) {
            return;
        }

        if (!handled) {
            listener.onDismissed();
        } else {
            // Consumes the flag, so the next close of a reused dialog is judged afresh.
            handled = false;
        }
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        if (dismissOnShow) {
            dismissOnShow = false;
            handled = true;
            dismiss();
        }
    }
}
