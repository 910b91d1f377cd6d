package com.telroren.guitarworld.maker;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerDataBinding;

public class PuMakerDataActivity extends BaseActivity<PuMakerDataBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_data;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
