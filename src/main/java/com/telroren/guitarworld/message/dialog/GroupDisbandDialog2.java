/*
 * Shows a centered notice dialog from the dialog_vip_group_disband layout; its single wired button
 * only closes it and reports nothing to any caller.
 */
package com.telroren.guitarworld.message.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.VipGroupDisbandBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class GroupDisbandDialog2 extends BaseBindingDialog<VipGroupDisbandBinding> {
    public GroupDisbandDialog2(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_group_disband;
    }

    @Override
    protected void initViews() {
        // There is no listener here, so the view-first overload takes dismiss directly as the
        // click action.
        ViewBindingAdapters.setClickListener(binding.txtSure, this::dismiss);
    }
}
