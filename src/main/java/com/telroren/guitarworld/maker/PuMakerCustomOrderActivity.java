package com.telroren.guitarworld.maker;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SlidingTabPagerBinding;

public class PuMakerCustomOrderActivity extends BaseActivity<SlidingTabPagerBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_guitar_order;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
