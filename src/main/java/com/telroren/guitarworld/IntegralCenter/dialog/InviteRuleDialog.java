/*
 * Shows a centered dialog with the rules for the invite task and the share task. The close button
 * dismisses it.
 */
package com.telroren.guitarworld.IntegralCenter.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.InviteFriendsEarnIntegralRuleBinding;
import com.telroren.models.IntegralTaskModel;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class InviteRuleDialog extends BaseBindingDialog<InviteFriendsEarnIntegralRuleBinding> {
    public InviteRuleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_friends_earn_integral_rule;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.closeDialog, this::dismiss);
    }

    /**
     * The first task is bound as integralTask and the second as integralRule. The invite screen
     * passes its source-1 and source-2 tasks in that order, and calls this method again before
     * each showing.
     */
    public void setTasks(IntegralTaskModel task, IntegralTaskModel rule) {
        binding.setIntegralTask(task);
        binding.setIntegralRule(rule);
    }
}
