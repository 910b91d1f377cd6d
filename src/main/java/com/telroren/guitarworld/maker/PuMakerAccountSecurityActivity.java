package com.telroren.guitarworld.maker;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerAccountSecurityBinding;

public class PuMakerAccountSecurityActivity extends BaseActivity<PuMakerAccountSecurityBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_account_security;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
