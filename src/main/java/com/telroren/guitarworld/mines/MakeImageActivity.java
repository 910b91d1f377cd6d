package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ClipViewBinding;

public class MakeImageActivity extends BaseActivity<ClipViewBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_image;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
