/*
 * Asks the user to confirm disbanding and passes the decision to a listener. getLayoutId and
 * getGravity give the layout and the centered position, and initViews attaches the cancel and
 * confirm handlers. Nothing is reported unless a listener has been set.
 */
package com.telroren.guitarworld.message.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogGroupDisbandBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * Centered disband confirmation. txtSure reports onConfirm to the listener, and txtCancel
 * only closes.
 */
public class GroupDisbandDialog extends BaseBindingDialog<DialogGroupDisbandBinding> {

    /**
     * Optional; a null listener makes the confirm button behave like cancel.
     */
    private DisbandListener listener;

    public GroupDisbandDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_group_disband;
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
                // Closing comes first, so the callback runs after the dialog has been asked to
                // dismiss.
                dismiss();

                if (listener == null) return;

                listener.onConfirm();
            }
        }, binding.txtSure);
    }

    public void setListener(DisbandListener listener) {
        this.listener = listener;
    }

    public interface DisbandListener {
        /**
         * Takes no arguments, so the listener must already know which group it acts on.
         */
        void onConfirm();
    }
}
