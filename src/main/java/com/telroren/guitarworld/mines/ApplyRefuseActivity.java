package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.RefuseReasonBinding;

public class ApplyRefuseActivity extends BaseActivity<RefuseReasonBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refuse;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
