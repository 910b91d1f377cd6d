/*
 * Shows a finished sing-training result bound from TrainResultData and reports one of three
 * outcomes to an optional TrainResultListener: share sends the current result to onResult, restart
 * calls onStart, and any other way of closing calls onFinish. The actionClicked flag links the
 * button handlers to onDismiss, which the dialog registers on itself in its constructor.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.TrainSingFinishDialogBinding;
import com.telroren.guitarworld.traintools.utils.TrainResultListener;
import com.telroren.models.TrainResultData;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class TrainSingFinishDialog extends BaseBindingDialog<TrainSingFinishDialogBinding> implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    private boolean actionClicked;
    private boolean pendingDismiss;
    private final TrainResultListener listener;
    private final TrainResultData result;

    public TrainSingFinishDialog(@NonNull Context context, TrainResultListener listener, TrainResultData result) {
        super(context);
        this.setOnShowListener(this);
        this.setOnDismissListener(this);
        this.listener = listener;
        this.result = result;
        this.actionClicked = false;
        binding.setTrainResult(result);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_train_sing_finish;
    }

    @Override
    protected void initViews() {
        binding.share.setOnClickListener(this::onSubmitClick);
        binding.restart.setOnClickListener(this::onRetryClick);
    }

    private void onSubmitClick(View view) {
        // Set before dismiss() so that onDismiss sees a button was used and skips onFinish; the
        // listener is then called after dismissal has been requested.
        actionClicked = true;
        dismiss();

        if (listener != null) {
            listener.onResult(result.currentResult);
        }
    }

    private void onRetryClick(View view) {
        actionClicked = true;
        dismiss();

        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener == null){
            return;
        }
        // 未点击按钮而关闭时通知结束
        if (!actionClicked) {
            listener.onFinish();
        } else {
            // Reset so that a later dismissal of the same dialog without a button reports onFinish
            // again.
            actionClicked = false;
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // When pendingDismiss is true the dialog closes as soon as it is shown, with actionClicked
        // set so that this dismissal does not report onFinish.
        if (pendingDismiss) {
            pendingDismiss = false;
            actionClicked = true;
            dismiss();
        }
    }
}
