package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ChangePhoneBinding2;

public class ChangePhoneActivity extends BaseActivity<ChangePhoneBinding2> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
