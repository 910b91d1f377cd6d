/*
 * Confirmation page shown after a recall payment succeeds, whose action text behaves like the back
 * button.
 */
package com.telroren.guitarworld.second;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityProductRecallSuccessBinding;

/**
 * 召回商品成功页
 */
public class ConsignmentRecallSuccessActivity extends BaseActivity<ActivityProductRecallSuccessBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_recall_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.actionText, this::onBackPressed);
    }
}
