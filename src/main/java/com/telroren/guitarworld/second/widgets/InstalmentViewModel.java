package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PayDetailsInstalmentBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class InstalmentViewModel extends BaseBindingDialog<PayDetailsInstalmentBinding> {
    public InstalmentViewModel(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_second_product_pay;
    }

    @Override
    protected void initViews() {
    }
}
