/*
 * Shows a fixed confirmation after a consignment delivery is submitted, and its only action is a
 * button that behaves like back.
 */
package com.telroren.guitarworld.second;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityConsignmentDeliverySuccessBinding;

/**
 * 二手吉他快捷委托快递提交成功页面
 */
public class ConsignmentDeliverySuccessActivity extends BaseActivity<ActivityConsignmentDeliverySuccessBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_consignment_delivery_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The success button closes the screen through onBackPressed, exactly as the system back
        // key does.
        ViewBindingAdapters.setClickListener(binding.deliveryExpressSuccess, this::onBackPressed);
    }
}
