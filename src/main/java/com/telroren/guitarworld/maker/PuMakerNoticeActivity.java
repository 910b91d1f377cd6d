package com.telroren.guitarworld.maker;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerNoticeBinding2;

public class PuMakerNoticeActivity extends BaseActivity<PuMakerNoticeBinding2> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_notice;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
