/*
 * Dialog that offers the anti-fraud quiz for the safe-trade guarantee. The close button only
 * dismisses it. The confirm image dismisses it and then runs the optional listener.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondClearanceSafeguardBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * Offers the anti-fraud quiz that grants the safe-trade guarantee.
 */
public class SafeguardQuizDialog extends BaseBindingDialog<SecondClearanceSafeguardBinding> {
    private ClickAction onConfirmListener;

    public SafeguardQuizDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_second_clearance_safeguard;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.clearanceSafeguardClose, this::dismiss);
        ViewBindingAdapters.setClickListener(binding.confirmImage, this::onConfirmClick);
    }

    /**
     * Returns this, so the dialog can be created, given a listener and shown in one chained call.
     */
    public SafeguardQuizDialog setOnConfirmListener(ClickAction onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    private void onConfirmClick() {
        // Dismissed before the listener runs. With no listener set, the tap only closes the
        // dialog.
        dismiss();
        if (onConfirmListener != null) {
            onConfirmListener.onClick();
        }
    }
}
