package com.telroren.guitarworld.maker;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerContractTypeBinding;

public class PuMakerContractTypeActivity extends BaseActivity<PuMakerContractTypeBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_type;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
