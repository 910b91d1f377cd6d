/*
 * WebView set up once in the constructor. Scripts and DOM storage are on, and pages are scaled to
 * fit the view width. AndroidJsObj is exposed to page scripts as android, and BaseWebViewClient
 * keeps links in this view. Subclasses reach the same jsObj to register callbacks.
 */
package com.telroren.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telroren.models.AndroidJsObj;

/**
 * 开启JS的WebView，页面通过android对象调用AndroidJsObj的方法
 */
public class BaseWebView extends WebView {

    protected final AndroidJsObj jsObj;

    public BaseWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        jsObj = new AndroidJsObj(context);
        addJavascriptInterface(jsObj, "android");
        setWebViewClient(new BaseWebViewClient());
    }

    public void setInitializedCallBack(AndroidJsObj.ScoreInitializedCallBack callBack) {
        jsObj.setInitializedCallBack(callBack);
    }

    /**
     * 停止加载并销毁WebView
     */
    public void destroyWebView() {
        stopLoading();
        // The view is detached from its parent before destroy, because WebView.destroy expects the
        // view to be out of the hierarchy.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeJavascriptInterface("android");
        destroy();
    }

    public void release() {
        destroyWebView();
    }
}
