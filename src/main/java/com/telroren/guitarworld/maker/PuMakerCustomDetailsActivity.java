package com.telroren.guitarworld.maker;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MakerCustomOrderBinding;

public class PuMakerCustomDetailsActivity extends BaseActivity<MakerCustomOrderBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_maker_custom_details;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
