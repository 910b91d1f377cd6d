package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.EditAddressBinding;

public class EditAddressActivity extends BaseActivity<EditAddressBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
