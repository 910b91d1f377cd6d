/*
 * Shows a centered confirm/cancel dialog built from the dialog_vip_group_delete_and_exit layout
 * and passes the confirm tap to a caller-supplied callback. The overrides give the base dialog its
 * gravity and layout, and initViews wires both buttons through the shared click adapter.
 */
package com.telroren.guitarworld.message.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.VipGroupDeleteDialogBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * Centered two-button dialog. The optional listener runs only from txtSure.
 */
public class GroupDeleteExitDialog extends BaseBindingDialog<VipGroupDeleteDialogBinding> {
    public GroupDeleteExitDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Optional and read only at click time, so it can be set or replaced any time before the user
     * taps txtSure.
     */
    private OnConfirmListener listener;

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_group_delete_and_exit;
    }

    @Override
    protected void initViews() {
        // txtCancel only closes the dialog and never reaches the listener.
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                GroupDeleteExitDialog.this.dismiss();
            }
        }, binding.txtCancel);
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                // Dismissal comes before the null check, so the dialog closes on confirm whether
                // or not a listener is set; the listener then runs after the dialog is already
                // closed.
                GroupDeleteExitDialog.this.dismiss();
                if (listener == null) {
                    return;
                }
                listener.onConfirm();
            }
        }, binding.txtSure);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
