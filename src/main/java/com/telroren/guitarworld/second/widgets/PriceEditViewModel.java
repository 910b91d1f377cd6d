package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.UpdateProductPriceBindingImpl;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class PriceEditViewModel extends BaseBindingDialog<UpdateProductPriceBindingImpl> {
    public PriceEditViewModel(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_free_trade_update_price;
    }

    @Override
    protected void initViews() {
    }
}
