package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MakerReviewSuccessBinding;

public class ApplyReviewActivity extends BaseActivity<MakerReviewSuccessBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_review;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
