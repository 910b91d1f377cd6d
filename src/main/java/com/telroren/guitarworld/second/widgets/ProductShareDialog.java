package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ShareDialogBinding8;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class ProductShareDialog extends BaseBindingDialog<ShareDialogBinding8> {
    public ProductShareDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_second_share;
    }

    @Override
    protected void initViews() {
    }
}
