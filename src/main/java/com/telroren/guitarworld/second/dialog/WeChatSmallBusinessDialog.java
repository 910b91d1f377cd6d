/*
 * Centered confirm dialog about WeChat small business. Cancel only dismisses, while confirm first
 * calls the optional ConfirmListener registered through setConfirmListener and then dismisses.
 */
package com.telroren.guitarworld.second.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.WeChatSmallBusinessDialogBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class WeChatSmallBusinessDialog extends BaseBindingDialog<WeChatSmallBusinessDialogBinding> {
    public WeChatSmallBusinessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_we_chat_small_business;
    }

    /**
     * Unlike the other WeChat dialogs, which dock to the bottom in applyWindowLayout, this one
     * only overrides the gravity hook, to center.
     */
    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
        binding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.txtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be unset and the dialog still dismisses; since it is read at
                // click time, a listener set after show is still used.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    private ConfirmListener confirmListener;

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
