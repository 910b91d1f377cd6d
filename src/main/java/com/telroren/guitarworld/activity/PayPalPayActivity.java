/*
 * Shows a web page for a PayPal order, titled "PayPal". It reports back to the caller only through
 * finish. onHandleIntent keeps the "PayPalPayOrderId" extra, and finish always returns that id
 * with resultStatus RESULT_CANCELLED.
 */
package com.telroren.guitarworld.activity;

import android.app.Activity;
import android.content.Intent;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.BaseWebViewActivityBinding;

/**
 * PayPal 支付页（extra "PayPalPayOrderId"）。PayPal 的支付确认在这里不可得：离开页面时按取消（resultStatus -2）返回，
 * 充值不会记为成功。
 */
public class PayPalPayActivity extends BaseActivity<BaseWebViewActivityBinding> {

    /**
     * 取消支付
     */
    static final int RESULT_CANCELLED = -2;

    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.base_webview_activity;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        orderId = IntentExtrasUtil.getStringExtra(intent, "PayPalPayOrderId");
    }

    @Override
    protected void initViews() {
        binding.titleLayout.setTitle_text("PayPal");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void finish() {
        // Every way of leaving goes through finish, including back and programmatic closes. The
        // caller therefore always receives the order id and a cancelled status.
        Intent data = new Intent();
        data.putExtra("PayPalPayOrderId", orderId);
        data.putExtra("resultStatus", RESULT_CANCELLED);
        // The result code is RESULT_OK even for a cancel, so the caller must read resultStatus
        // from the data to know the outcome.
        setResult(Activity.RESULT_OK, data);
        super.finish();
    }
}
