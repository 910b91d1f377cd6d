/*
 * Bottom-anchored dialog that asks how to close a post. Two confirm buttons report choice 1 or 2
 * together with the target id and type stored by setTarget, and a third button only dismisses.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogPostCloseBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class PostCloseDialog extends BaseBindingDialog<DialogPostCloseBinding> {
    private OnCloseChoiceListener listener;
    /**
     * Defaults to 0, which the click handlers treat as no target, so setTarget with a positive id
     * must be called before any choice is reported.
     */
    private int targetId;
    private int targetType;

    public PostCloseDialog(@NonNull Context context) {
        super(context);
    }

    private void onConfirmClick(View v) {
        // Every path ends in dismiss, so without a listener or a positive id the click just closes
        // the dialog.
        if (listener != null && targetId > 0) {
            listener.onCloseChoice(targetId, targetType, 1);
        }
        dismiss();
    }

    private void onAltConfirmClick(View v) {
        if (listener != null && targetId > 0) {
            listener.onCloseChoice(targetId, targetType, 2);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_post_close;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogBottomAnim);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width but only as tall as its content, so together with bottom gravity it
            // appears as a sheet along the lower edge of the screen.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            onWindowAttributesChanged(params);
        }
    }

    @Override
    protected void initViews() {
        binding.textView2.setOnClickListener(this::onConfirmClick);
        binding.textView.setOnClickListener(this::onAltConfirmClick);
        binding.borderTextView.setOnClickListener(this::onCancelClick);
    }

    public void setOnCloseChoiceListener(OnCloseChoiceListener listener) {
        this.listener = listener;
    }

    public void setTarget(int targetId, int targetType) {
        this.targetId = targetId;
        this.targetType = targetType;
    }

    public interface OnCloseChoiceListener {
        void onCloseChoice(int targetId, int targetType, int choice);
    }
}
