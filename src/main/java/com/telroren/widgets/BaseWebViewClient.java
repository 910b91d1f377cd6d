/*
 * Keeps WebView navigation on the host of the page currently loaded, and hands links to any other
 * host to the system as ACTION_VIEW intents. When the WebView has no current URL, every link loads
 * in place.
 */
package com.telroren.widgets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面内同一站点的链接在当前WebView中打开；其他站点的链接交给系统打开，不在带有android对象的WebView中运行
 */
public class BaseWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        String page = view.getUrl();
        if (page != null && !TextUtils.equals(url.getHost(), Uri.parse(page).getHost())) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, url));
            } catch (ActivityNotFoundException ignored) {
            }
            // Returning true cancels the WebView load. If no app can handle the link, it is
            // dropped silently.
            return true;
        }
        return false;
    }
}
