/*
 * Yes/no confirmation whose only outcome is a no-argument onConfirm callback. getGravity and
 * getLayoutId supply the position and layout, and initViews wires the two buttons. The owner
 * attaches a listener through setListener before the user confirms.
 */
package com.telroren.guitarworld.message.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogGroupDeleteAndExitBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * Centered confirmation dialog. txtSure reports onConfirm, and txtCancel only closes.
 */
public class GroupDeleteAndExitDialog extends BaseBindingDialog<DialogGroupDeleteAndExitBinding> {

    /**
     * Optional; when it is null, the confirm button only closes the dialog.
     */
    private DeleteAndExitListener listener;

    public GroupDeleteAndExitDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_group_delete_and_exit;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                dismiss();
            }
        }, binding.txtCancel);

        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                // The dialog is dismissed before onConfirm runs.
                dismiss();

                if (listener == null) return;

                listener.onConfirm();
            }
        }, binding.txtSure);
    }


    public void setListener(DeleteAndExitListener listener) {
        this.listener = listener;
    }

    public interface DeleteAndExitListener {
        /**
         * Called once per confirm tap, after dismissal, and only when a listener is set.
         */
        void onConfirm();
    }
}
