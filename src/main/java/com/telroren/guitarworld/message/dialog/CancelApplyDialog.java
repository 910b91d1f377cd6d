/*
 * Asks the user to confirm withdrawing a join request and reports the group id when they confirm.
 * Callers configure it with setListener and setGroup and then show it. Both buttons close the
 * dialog before doing anything else.
 */
package com.telroren.guitarworld.message.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CancelApplyJoinGroupBinding;
import com.telroren.models.SocialGroupModel;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * Centered dialog for withdrawing a join request. setGroup must be called before txtSureCancel is
 * clicked, since that click reads group.groupId.
 */
public class CancelApplyDialog extends BaseBindingDialog<CancelApplyJoinGroupBinding> {
    private CancelApplyListener listener;
    private SocialGroupModel group;

    public CancelApplyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cancel_apply_join_group;
    }

    @Override
    protected void applyWindowLayout() {
        // The window is sized to full width and content height.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        // Writing the changed attributes back through onWindowAttributesChanged applies the new
        // size.
        onWindowAttributesChanged(attributes);
    }

    @Override
    protected void initViews() {
        // txtCancel only closes; it sends no callback.
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                dismiss();
            }
        }, binding.txtCancel);

        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                // Dismisses first, so the dialog closes even when no listener is set.
                dismiss();

                if (listener == null) return;

                // When a listener is set, this read needs setGroup to have run; with no listener,
                // the return above skips it.
                listener.onCancelApply(group.groupId);
            }
        }, binding.txtSureCancel);
    }

    public void setListener(CancelApplyListener listener) {
        this.listener = listener;
    }

    /**
     * Each call replaces the group, so the last group set before confirmation is the one reported.
     */
    public void setGroup(@NonNull SocialGroupModel group) {
        this.group = group;
    }

    public interface CancelApplyListener {
        /**
         * groupId comes from the group passed to setGroup.
         */
        void onCancelApply(int groupId);
    }
}
