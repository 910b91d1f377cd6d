package com.telroren.guitarworld.second;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ProductOrderCancelSuccessBinding2;

public class ProductOrderCancelSuccessActivity extends BaseActivity<ProductOrderCancelSuccessBinding2> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_order_cancel_success;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
