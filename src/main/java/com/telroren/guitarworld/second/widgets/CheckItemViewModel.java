package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CheckableItemBinding2;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class CheckItemViewModel extends BaseBindingDialog<CheckableItemBinding2> {
    public CheckItemViewModel(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_consignment_express_way;
    }

    @Override
    protected void initViews() {
    }
}
