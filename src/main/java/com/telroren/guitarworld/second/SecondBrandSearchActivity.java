package com.telroren.guitarworld.second;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondBrandSearchBinding;

public class SecondBrandSearchActivity extends BaseActivity<SecondBrandSearchBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_brand_search;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
