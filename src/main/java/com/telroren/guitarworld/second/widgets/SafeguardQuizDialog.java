package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ClearanceSafeguardBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class SafeguardQuizDialog extends BaseBindingDialog<ClearanceSafeguardBinding> {
    public SafeguardQuizDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_second_clearance_safeguard;
    }

    @Override
    protected void initViews() {
    }
}
