/*
 * Shows the result of a finished ear training run, bound from the TrainResultData passed in, and
 * declares the FinishListener that the break dialog also uses. The finish button sends the current
 * result to onConfirm, the retry button sends onCancel, and any close not caused by those buttons
 * sends onDismissed. The handled flag tells these cases apart: it is set before each button's
 * dismiss and cleared in onDismiss.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogTrainEarFinishBinding;
import com.telroren.models.TrainResult;
import com.telroren.models.TrainResultData;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 练耳训练-完成提示页
 */
public class TrainEarFinishDialog extends BaseBindingDialog<DialogTrainEarFinishBinding>
        implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    private final FinishListener listener;
    private final TrainResultData result;

    private boolean dismissOnShow;
    private boolean handled;

    public TrainEarFinishDialog(@NonNull Context context,
                                FinishListener listener,
                                TrainResultData result) {
        super(context);
        setOnShowListener(this);
        setOnDismissListener(this);

        this.listener = listener;
        this.result = result;
        handled = false;

        // Bound once here, and the field is final, so the dialog shows this result for its whole
        // life.
        binding.setTrainResult(result);
    }

    private void onConfirmClicked(View view) {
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
        return R.layout.dialog_train_ear_finish;
    }

    @Override
    protected void initViews() {
        binding.finishButton.setOnClickListener(this::onConfirmClicked);
        binding.retryButton.setOnClickListener(this::onCancelClicked);
    }

    public void setDismissOnShow(boolean dismissOnShow) {
        this.dismissOnShow = dismissOnShow;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener == null) {
            return;
        }

        // Example: a back press leaves handled false and sends onDismissed. A finish click sets
        // handled to true, so onDismiss only resets it, and onConfirm follows from the click
        // handler.
        if (!handled) {
            listener.onDismissed();
        } else {
            handled = false;
        }
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Closes right after appearing and marks the close as handled, so no callback is sent at
        // all; the flag is one-shot and is cleared here.
        if (dismissOnShow) {
            dismissOnShow = false;
            handled = true;
            dismiss();
        }
    }

    public interface FinishListener {
        void onConfirm(TrainResult result);
        void onCancel();
        void onDismissed();
    }
}
