/*
 * Shows the redemption-rule layout as a dialog that returns nothing to its caller: the close image
 * and the two space views all just dismiss it.
 */
package com.telroren.guitarworld.mines.widgets;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogRedemptionRuleBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class RedemptionRuleDialog extends BaseBindingDialog<DialogRedemptionRuleBinding> {

    public RedemptionRuleDialog(@NonNull Context context) {
        super(context);
    }

    private void onPositiveClick(View view) {
        dismiss();
    }

    private void onNegativeClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_redemption_rule;
    }

    /**
     * The three handlers all call dismiss and nothing else, so which handler is attached to which
     * view makes no difference to behaviour.
     */
    @Override
    protected void initViews() {
        binding.imgCloseDialog.setOnClickListener(this::onPositiveClick);
        binding.space1.setOnClickListener(this::onNegativeClick);
        binding.space2.setOnClickListener(this::onCloseClick);
    }
}
