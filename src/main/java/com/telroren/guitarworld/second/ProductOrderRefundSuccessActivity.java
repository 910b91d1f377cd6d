/*
 * A confirmation page after a refund request; its button simply closes it.
 */
package com.telroren.guitarworld.second;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityProductOrderRefundSuccessBinding;

/**
 * Tells the buyer the refund was applied for.
 */
public class ProductOrderRefundSuccessActivity extends BaseActivity<ActivityProductOrderRefundSuccessBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_order_refund_success;
    }

    @Override
    protected void initViews() {
        // Finishes without setting a result, so the opener receives RESULT_CANCELED.
        ViewBindingAdapters.setClickListener(binding.confirmButton, this::finish);
    }

    @Override
    protected void initData() {
    }
}
