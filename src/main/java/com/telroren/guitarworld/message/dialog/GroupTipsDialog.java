/*
 * Shows a centered notice whose text comes from setTipText; its single sure button only dismisses
 * it, and no callback reports the tap.
 */
package com.telroren.guitarworld.message.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GroupTipsUsualBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class GroupTipsDialog extends BaseBindingDialog<GroupTipsUsualBinding> {
    public GroupTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_group_tips_usual;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(new ClickAction() {
            @Override
            public void onClick() {
                dismiss();
            }
        }, binding.txtSure);
    }

    /**
     * Writes straight into the bound title view, so the text stays until the next call replaces
     * it.
     */
    public void setTipText(String text) {
        binding.txtTitle.setText(text);
    }
}
