package com.telroren.guitarworld.second;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ProductOrderRefundSuccessBinding;

public class ProductOrderRefundSuccessActivity extends BaseActivity<ProductOrderRefundSuccessBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_order_refund_success;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
