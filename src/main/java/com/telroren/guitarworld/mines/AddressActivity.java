package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.AddressListBinding;

public class AddressActivity extends BaseActivity<AddressListBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
