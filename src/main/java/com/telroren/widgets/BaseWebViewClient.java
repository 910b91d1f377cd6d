/*
 * Returning false makes the WebView load each link itself instead of handing it elsewhere.
 */
package com.telroren.widgets;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面内的链接在当前WebView中打开
 */
public class BaseWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
