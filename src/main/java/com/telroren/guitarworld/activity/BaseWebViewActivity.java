/*
 * start() packs an optional title and a URL into the extras "Title" and "Url", and onHandleIntent
 * reads them back. initViews sets a fixed title when one was given, installs a chrome client that
 * otherwise shows the page's own title, and then loads the URL. Back walks the web history first,
 * and the WebView is destroyed after the base teardown.
 */
package com.telroren.guitarworld.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.BaseWebViewActivityBinding;

/**
 * 通用网页：打开协议、规则等链接。没有给出标题时显示网页自己的标题。
 */
public class BaseWebViewActivity extends BaseActivity<BaseWebViewActivityBinding> {

    private String title;
    private String url;

    public static void start(Context context, String url) {
        // Passes a null title, so the header follows whatever title the loaded page reports.
        start(context, null, url);
    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("Title", title);
        intent.putExtra("Url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_webview_activity;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        title = IntentExtrasUtil.getStringExtra(intent, "Title");
        url = IntentExtrasUtil.getStringExtra(intent, "Url");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        if (!TextUtils.isEmpty(title)) {
            binding.titleLayout.setTitle_text(title);
        }
        binding.baseWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Checked on every title callback, so a caller-supplied title is never
                // overwritten, even when the user moves on to other pages.
                if (TextUtils.isEmpty(title)) {
                    binding.titleLayout.setTitle_text(pageTitle);
                }
            }
        });
        // An empty or missing URL leaves the WebView blank instead of loading anything.
        if (!TextUtils.isEmpty(url)) {
            binding.baseWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history before leaving.
        if (binding.baseWebView.canGoBack()) {
            binding.baseWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        binding.baseWebView.destroyWebView();
    }
}
