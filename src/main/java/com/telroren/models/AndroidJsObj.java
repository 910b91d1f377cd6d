/*
 * Bridge object whose @JavascriptInterface methods can be called from page JavaScript in a
 * WebView. Most of these methods forward to one of two optional callback interfaces, and a call is
 * silently dropped when its callback has not been set. openAppPage instead posts a route start,
 * using the held Context, through a Handler. Calls from JavaScript arrive on a WebView background
 * thread, so the callbacks also run off the main thread.
 */
package com.telroren.models;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.telroren.utils.AppUtils;

/**
 * js交互实体类
 */
public class AndroidJsObj {
    /**
     * Used only by openAppPage to start the route.
     */
    private final Context context;

    public AndroidJsObj(Context context) {
        this.context = context;
    }

    /**
     * Receives captcha events: the widget being ready and the verification result JSON.
     */
    public interface AndroidJsCallBack {
        /**
         * 验证码加载完成
         *
         * @param result
         * @param success 从js端传入
         */
        void captchaReady(String result, boolean success);

        /**
         * 验证回调
         *
         * @param result 验证结果Json
         */
        void getVerifyResult(String result);
    }

    /**
     * Receives page events: initialization finished and all actions of the current section done.
     */
    public interface ScoreInitializedCallBack {
        /**
         * 页面加载结束
         */
        void scoreInitialized();

        /**
         * 该小节所有的action已全部弹过，小节完结
         */
        void playerActionComplete();
    }

    /**
     * Both start null; set them before the page calls in, or its events are lost.
     */
    private AndroidJsCallBack callBack;
    private ScoreInitializedCallBack initializedCallBack;

    public void setCallBack(AndroidJsCallBack callBack) {
        this.callBack = callBack;
    }

    public void setInitializedCallBack(ScoreInitializedCallBack initializedCallBack) {
        this.initializedCallBack = initializedCallBack;
    }

    /**
     * JS交互方法。
     * js验证码控件准备就绪
     *
     * @param result
     * @param success 是否成功
     */
    @JavascriptInterface
    public void captchaReady(String result, boolean success) {
        if (callBack != null) {
            callBack.captchaReady(result, success);
        }
    }

    /**
     * JS交互方法。验证码验证返回。
     *
     * @param result
     */
    @JavascriptInterface
    public void getVerifyResult(String result) {
        if (callBack != null) {
            callBack.getVerifyResult(result);
        }
    }

    /**
     * JS交互方法。返回页面初始化完成消息
     */
    @JavascriptInterface
    public void initialized() {
        if (initializedCallBack != null) {
            initializedCallBack.scoreInitialized();
        }
    }

    /**
     * JS交互方法。根据route跳转页面
     */
    @JavascriptInterface
    public void openAppPage(String location, String params) {
        // Posts the route start through a Handler bound to the calling thread's Looper instead of
        // running it inside the JavaScript call.
        new Handler().post(() -> AppUtils.tryStartRoute(context, location, params));
    }

    /**
     * 该小节所有的action已全部弹过，小节完结
     */
    @JavascriptInterface
    public void playerActionComplete() {
        if (initializedCallBack != null) {
            initializedCallBack.playerActionComplete();
        }
    }
}
