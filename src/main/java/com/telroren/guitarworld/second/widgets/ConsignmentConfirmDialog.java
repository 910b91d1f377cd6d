package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ProductPurchaseBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class ConsignmentConfirmDialog extends BaseBindingDialog<ProductPurchaseBinding> {
    public ConsignmentConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_consignment_upload_message;
    }

    @Override
    protected void initViews() {
    }
}
