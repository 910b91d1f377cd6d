package com.telroren.guitarworld.second;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ProductAccountBinding;

public class ProductAccountActivity extends BaseActivity<ProductAccountBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_account;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
