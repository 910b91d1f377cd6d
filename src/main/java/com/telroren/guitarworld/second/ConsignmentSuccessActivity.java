/*
 * Success page shown after a consignment is submitted. onHandleIntent reads the express_way flag,
 * which stays false when absent, and initViews hands the activity to the layout so the flag and
 * backListener can be used there. backListener opens the order manager and finishes this page, so
 * going back from the order list does not return to it.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.os.Bundle;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ConsignmentSuccessActivityBinding;

/**
 * 寄售成功页
 */
public class ConsignmentSuccessActivity extends BaseActivity<ConsignmentSuccessActivityBinding> {

    public boolean expressWay;

    public ClickAction backListener = this::navigateToOrderManager;

    public static Bundle createArguments(Boolean express) {
        Bundle arguments = new Bundle();
        // A null argument leaves the key out, and the page then reads false.
        if (express != null) {
            arguments.putBoolean("express_way", express.booleanValue());
        }
        return arguments;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consignment_success;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            expressWay = intent.getExtras().getBoolean("express_way");
        }
    }

    @Override
    protected void initData() {

    }

    private void navigateToOrderManager() {
        openActivity(ConsignmentOrderManagerActivity.class);
        finish();
    }
}
