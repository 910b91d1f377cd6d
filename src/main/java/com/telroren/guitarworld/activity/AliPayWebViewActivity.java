/*
 * Shows the Alipay cashier page named by the intent in a WebView on the shared web layout. Any
 * exit hands the caller a fixed cancel status.
 */
package com.telroren.guitarworld.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.BaseWebViewActivityBinding;

/**
 * 支付宝网页支付：打开服务端给出的收银台地址（extra "aliUrl"）。
 * 这里收不到支付宝的支付结果，离开页面时按用户取消（resultStatus "6001"）返回，订单保持未支付，由服务端订单状态为准。
 */
public class AliPayWebViewActivity extends BaseActivity<BaseWebViewActivityBinding> {

    /**
     * 支付宝结果码：用户中途取消
     */
    static final String RESULT_CANCELLED = "6001";

    /**
     * Null or empty when the extra is missing; initViews then skips loading and leaves the page
     * blank.
     */
    private String aliUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.base_webview_activity;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        aliUrl = IntentExtrasUtil.getStringExtra(intent, "aliUrl");
    }

    @Override
    protected void initViews() {
        binding.titleLayout.setTitle_text("支付宝支付");
        if (!TextUtils.isEmpty(aliUrl)) {
            binding.baseWebView.loadUrl(aliUrl);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void finish() {
        // Built on every finish, whether from back or from code, so the caller always receives
        // RESULT_OK carrying "6001" and never a success status from this screen.
        Intent data = new Intent();
        data.putExtra("resultStatus", RESULT_CANCELLED);
        setResult(Activity.RESULT_OK, data);
        super.finish();
    }

    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        binding.baseWebView.destroyWebView();
    }
}
