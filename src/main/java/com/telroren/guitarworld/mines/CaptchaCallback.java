package com.telroren.guitarworld.mines;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telroren.base.BaseActivity;
import com.telroren.models.AndroidJsObj;
import com.telroren.models.CaptchaBean;

/**
 * Passes the captcha page's callbacks to IdentityCheckActivity or PassForgotActivity. View changes
 * are posted to the WebView so they run on its UI thread.
 */
class CaptchaCallback implements AndroidJsObj.AndroidJsCallBack {
    final BaseActivity<?> host;
    final View captchaWebView;
    final IdentityCheckActivity activity;
    final PassForgotActivity forgotActivity;

    CaptchaCallback(IdentityCheckActivity activity) {
        this.host = activity;
        this.captchaWebView = activity.binding.webView;
        this.activity = activity;
        this.forgotActivity = null;
    }

    CaptchaCallback(PassForgotActivity activity) {
        this.host = activity;
        this.captchaWebView = activity.binding.webView;
        this.activity = null;
        this.forgotActivity = activity;
    }

    /**
     * 显示验证窗口
     */
    private void showCaptchaView() {
        host.hideLoading();
        captchaWebView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏验证窗口
     */
    private void hideCaptchaView() {
        captchaWebView.setVisibility(View.GONE);
    }

    @Override
    public void captchaReady(String message, boolean isSuccess) {
        // When isSuccess is false the WebView stays hidden, loading is hidden and the message is shown.
        if (isSuccess) {
            // Posting to the web view makes the visibility change run on the UI thread, whatever
            // thread the page calls back on.
            captchaWebView.post(this::showCaptchaView);
        } else {
            captchaWebView.post(() -> {
                host.hideLoading();
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(captchaWebView.getContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void getVerifyResult(String message) {
        // The captcha view is hidden for every result, and an empty message sends no code request.
        captchaWebView.post(this::hideCaptchaView);
        if (!TextUtils.isEmpty(message)) {
            if (activity != null) {
                activity.sendCodeWithCaptcha(new CaptchaBean(message));
            } else {
                // The account is read at that moment.
                String account = forgotActivity.account.get();
                forgotActivity.sendVerifyCode(account, new CaptchaBean(message));
            }
        }
    }
}
