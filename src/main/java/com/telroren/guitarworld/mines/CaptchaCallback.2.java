package com.telroren.guitarworld.mines;

import android.text.TextUtils;
import android.view.View;

import com.telroren.models.AndroidJsObj;
import com.telroren.models.CaptchaBean;

/**
 * Passes the captcha page's callbacks to PassForgotActivity. View changes are posted to the
 * WebView so they run on its UI thread.
 */
class CaptchaCallback implements AndroidJsObj.AndroidJsCallBack {
    final PassForgotActivity activity;

    CaptchaCallback(PassForgotActivity activity) {
        this.activity = activity;
    }

    private void showCaptcha() {
        activity.hideLoading();
        activity.binding.captchaWebView.setVisibility(View.VISIBLE);
    }

    private void hideCaptcha() {
        activity.binding.captchaWebView.setVisibility(View.GONE);
    }

    @Override
    public void captchaReady(String captcha, boolean ready) {
        // When ready is false the WebView stays hidden and loading stays shown.
        if (ready) {
            activity.binding.captchaWebView.post(this::showCaptcha);
        }
    }

    @Override
    public void getVerifyResult(String result) {
        activity.binding.captchaWebView.post(this::hideCaptcha);
        // The WebView is hidden for every result. An empty result sends no code, and the account
        // is read at that moment.
        if (!TextUtils.isEmpty(result)) {
            String account = activity.account.get();
            activity.sendVerifyCode(account, new CaptchaBean(result));
        }
    }
}
