package com.telroren.guitarworld.maker;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerContractSureBinding2;

public class PuMakerContractSureActivity extends BaseActivity<PuMakerContractSureBinding2> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_contract_sure;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
