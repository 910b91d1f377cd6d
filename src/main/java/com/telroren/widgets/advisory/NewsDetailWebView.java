/*
 * WebView for article HTML that hands fullscreen video to the host page through a
 * ViewStateListener. When the page asks for fullscreen, onShowCustomView stores the view and
 * callback, then asks the host to show the view and switch to landscape. onHideCustomView reverses
 * that and clears both. As a lifecycle observer it hides scrollbars on ON_CREATE and calls
 * destroyWebView on ON_DESTROY.
 */
package com.telroren.widgets.advisory;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.telroren.utils.ViewStateListener;
import com.telroren.widgets.BaseWebView;

/**
 * 资讯内容WebView：加载HTML内容，页面中的视频全屏时把全屏View交给页面显示并切换横屏；
 * 作为页面的生命周期观察者，随页面创建和销毁
 */
public class NewsDetailWebView extends BaseWebView implements LifecycleObserver {

    private ViewStateListener activityListener;
    /**
     * Held between show and hide so onHideCustomView can pass the same view back to the host.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public NewsDetailWebView(Context context) {
        this(context, null);
    }

    public NewsDetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                customView = view;
                customViewCallback = callback;
                // Without a listener the fullscreen view is stored but never shown.
                if (activityListener != null) {
                    activityListener.onViewStateChanged(view, true);
                    activityListener.onPositionChanged(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }

            @Override
            public void onHideCustomView() {
                if (activityListener != null) {
                    activityListener.onViewStateChanged(customView, false);
                    activityListener.onPositionChanged(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                if (customViewCallback != null) {
                    // Tells the WebView the host has dismissed the fullscreen view, before both
                    // references are dropped.
                    customViewCallback.onCustomViewHidden();
                }
                customView = null;
                customViewCallback = null;
            }
        });
    }

    public void setActivityListener(ViewStateListener listener) {
        this.activityListener = listener;
    }

    /**
     * 加载HTML内容
     */
    public void loadContent(String html) {
        // A null html loads an empty page instead.
        loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        destroyWebView();
    }
}
