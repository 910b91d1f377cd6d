/*
 * Bridges captcha events from the login WebView back to LoginOverseasFragment. A ready captcha
 * page is shown, a failed one just ends the loading state, and a returned code hides the page and
 * requests an SMS code for the same account string that login uses.
 */
package com.telroren.guitarworld.login;

import android.text.TextUtils;
import android.view.View;

import com.telroren.models.AndroidJsObj;
import com.telroren.models.CaptchaBean;

class CaptchaCallback implements AndroidJsObj.AndroidJsCallBack {
    final LoginOverseasFragment fragment;

    CaptchaCallback(LoginOverseasFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void captchaReady(String tip, boolean resultOk) {
        if (resultOk) {
            // Posting through the WebView runs the view changes on its UI thread.
            fragment.binding.webView.post(this::showCaptchaView);
        } else {
            fragment.binding.webView.post(fragment::dismissLoading);
        }
    }

    @Override
    public void getVerifyResult(String captchaCode) {
        fragment.binding.webView.post(this::hideCaptchaView);

        if (!TextUtils.isEmpty(captchaCode)) {
            String username = fragment.account.get();

            // Only mobile numbers outside code 86 get a prefix: code 44 with 7700 gives 44-7700,
            // while emails and 86 numbers pass unchanged.
            if (fragment.loginType.get() == 0 && !TextUtils.equals("86", fragment.countryCode.get())) {
                username = fragment.countryCode.get() + "-" + fragment.account.get();
            }

            fragment.requestVerifyCode(username, new CaptchaBean(captchaCode));
        }
    }

    private void showCaptchaView() {
        fragment.dismissLoading();
        fragment.binding.webView.setVisibility(View.VISIBLE);
    }

    private void hideCaptchaView() {
        fragment.binding.webView.setVisibility(View.GONE);
    }
}
