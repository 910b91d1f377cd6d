package com.telroren.guitarworld.mines;

import android.text.TextUtils;
import android.view.View;

import com.telroren.models.AndroidJsObj;
import com.telroren.models.CaptchaBean;

class CaptchaCallback implements AndroidJsObj.AndroidJsCallBack {
    final IdentityCheckActivity activity;

    CaptchaCallback(IdentityCheckActivity activity) {
        this.activity = activity;
    }

    /**
     * 显示验证窗口
     */
    private void showCaptchaView() {
        activity.hideLoading();
        activity.binding.captchaWebView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏验证窗口
     */
    private void hideCaptchaView() {
        activity.binding.captchaWebView.setVisibility(View.GONE);
    }

    @Override
    public void captchaReady(String message, boolean isSuccess) {
        if (isSuccess) {
            // Posting to the web view makes the visibility change run on the UI thread, whatever
            // thread the page calls back on.
            activity.binding.captchaWebView.post(this::showCaptchaView);
        }
    }

    @Override
    public void getVerifyResult(String message) {
        // The captcha view is hidden for every result, and an empty message sends no code request.
        activity.binding.captchaWebView.post(this::hideCaptchaView);
        if (!TextUtils.isEmpty(message)) {
            activity.sendCodeWithCaptcha(new CaptchaBean(message));
        }
    }
}
