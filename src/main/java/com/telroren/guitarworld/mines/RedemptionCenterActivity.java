package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentContainerBinding;

public class RedemptionCenterActivity extends BaseActivity<FragmentContainerBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_redemption_center;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
