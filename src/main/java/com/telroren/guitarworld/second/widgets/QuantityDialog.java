package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.UpdateStockBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class QuantityDialog extends BaseBindingDialog<UpdateStockBinding> {
    public QuantityDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_free_trade_update_stock;
    }

    @Override
    protected void initViews() {
    }
}
