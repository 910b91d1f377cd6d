/*
 * A confirmation page after an order is cancelled; its button simply closes it.
 */
package com.telroren.guitarworld.second;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ProductOrderCancelSuccessBinding;

/**
 * Tells the buyer the order was cancelled.
 */
public class ProductOrderCancelSuccessActivity extends BaseActivity<ProductOrderCancelSuccessBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_order_cancel_success;
    }

    @Override
    protected void initViews() {
        // Finishes without setting a result, so the opener receives RESULT_CANCELED.
        ViewBindingAdapters.setClickListener(binding.productOrderCancelSuccess, this::finish);
    }

    @Override
    protected void initData() {
    }
}
