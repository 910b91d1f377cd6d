package com.telroren.guitarworld.maker;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakeSettingActivityBinding;

public class PuMakeSettingActivity extends BaseActivity<PuMakeSettingActivityBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_make_setting;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
