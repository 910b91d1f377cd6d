package com.telroren.guitarworld.maker;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerContractBinding;

public class PuMakerMyContractActivity extends BaseActivity<PuMakerContractBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_my_contract;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
