/*
 * Changes the member's email in two steps. sendCode loads a captcha page into the web view. When
 * the page reports a result, sendCodeWithCaptcha asks the server to mail a change_email code to
 * the typed address and starts the countdown, which blocks new sends while the sending flag is
 * set. submit sends the address and code to changeEmail; on success it stores the email in
 * UserSession and closes with RESULT_OK. The address is AES-encrypted where possible, and the
 * names of the encrypted fields go with each request.
 */
package com.telroren.guitarworld.mines;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telroren.base.ActivityHandler;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LogUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityChangeEmailBinding;
import com.telroren.models.AndroidJsObj;
import com.telroren.models.BaseResponse;
import com.telroren.models.CaptchaBean;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AesCipher;
import com.telroren.utils.AppConfig;
import com.telroren.utils.CollectionJoiner;
import com.telroren.utils.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 修改邮箱 (账户安全 → 邮箱): the new email, a code sent to it after the captcha, and 确定, which the
 * binding enables once both are typed. 账户安全 reloads the member on return.
 */
public class ChangeEmailActivity extends BaseActivity<ActivityChangeEmailBinding> {
    private final ObservableField<String> email = new ObservableField<>("");
    private final ObservableField<String> code = new ObservableField<>("");
    /**
     * Seconds left before a new code may be requested; 60 means idle.
     */
    private final ObservableInt countdown = new ObservableInt(60);
    /**
     * True from a successful send until the countdown runs out. The binding reads it, and sendCode
     * refuses to send while it is set.
     */
    private final ObservableBoolean sending = new ObservableBoolean(false);

    private ActivityHandler handler;
    /**
     * Set on destroy so that a tick already running does not reschedule itself.
     */
    private boolean destroyed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_email;
    }

    @Override
    protected void initViews() {
        binding.setEmail(email);
        binding.setCode(code);
        binding.setCountdown(countdown);
        binding.setSending(sending);
        handler = new ActivityHandler(this, ChangeEmailActivity::handleMessage);
        // The binding hands its views over in id order: hintView is 获取验证码, confirmView 确定.
        ViewBindingAdapters.setClickListener(binding.hintView, this::sendCode);
        ViewBindingAdapters.setClickListener(binding.confirmView, this::submit);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Both the flag and the removal are needed. Removal drops queued ticks, and the flag stops
        // a tick already in progress from posting the next one.
        handler.removeCallbacksAndMessages(null);
    }

    private static void handleMessage(@NonNull Message msg) {
    }

    /**
     * 请求验证码: the captcha page is loaded first; its result sends the code.
     */
    private void sendCode() {
        // While a code is counting down, another tap only repeats the toast.
        if (sending.get()) {
            ToastUtils.showLong("验证码已发送");
            return;
        }
        showLoading();
        binding.webView.setCallBack(new AndroidJsObj.AndroidJsCallBack() {
            @Override
            public void captchaReady(String result, boolean success) {
                // A loaded captcha shows the web view, and a failed load only ends the loading
                // state. Every view change is posted to the web view so that it runs on the UI
                // thread.
                if (success) {
                    binding.webView.post(() -> {
                        hideLoading();
                        binding.webView.setVisibility(View.VISIBLE);
                    });
                } else {
                    binding.webView.post(() -> hideLoading());
                }
            }

            @Override
            public void getVerifyResult(String result) {
                binding.webView.post(() -> {
                    binding.webView.setVisibility(View.GONE);
                    // The web view is hidden in every case, and an empty result sends no code.
                    if (!TextUtils.isEmpty(result)) {
                        sendCodeWithCaptcha(new CaptchaBean(result));
                    }
                });
            }
        });
        binding.webView.loadUrl(AppConfig.getSmsCaptchaUrl());
    }

    private void sendCodeWithCaptcha(CaptchaBean captcha) {
        Map<String, Object> map = RequestParams.create();
        List<String> encryptKeys = new ArrayList<>();
        // The address is trimmed before encryption. "account" joins encryptKeys only if encryption
        // succeeded.
        map.put("account", encrypt(email.get().trim(), "account", encryptKeys));
        map.put("accountType", "email");
        map.put("verifyCodeType", "change_email");
        map.put("captcha", captcha);

        ApiClient.getService().sendVerifyCode(CollectionJoiner.join(encryptKeys), map)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            sending.set(true);
                            // The first tick is posted at once, so 59 shows straight after the
                            // send.
                            handler.post(countdownTask);
                            ToastUtils.showLong("验证码已发送");
                        } else {
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }

    private void submit() {
        // The trimmed address is held in a final local because the reply saves it into
        // UserSession.
        final String newEmail = email.get().trim();
        Map<String, Object> map = RequestParams.create();
        List<String> encryptKeys = new ArrayList<>();
        map.put("email", encrypt(newEmail, "email", encryptKeys));
        // The code goes as typed, neither trimmed nor encrypted.
        map.put("verifyCode", code.get());

        ApiClient.getService().changeEmail(CollectionJoiner.join(encryptKeys), map)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            UserSession.saveEmail(newEmail);
                            ToastUtils.showShort("修改成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }

    /**
     * Returns the ciphertext and records the field name. If AesCipher throws, the plain value is
     * returned and the name is left out, so the key list names only encrypted fields.
     */
    private static String encrypt(String value, String name, List<String> encryptKeys) {
        try {
            String encrypted = AesCipher.encrypt(value);
            encryptKeys.add(name);
            return encrypted;
        } catch (Exception e) {
            LogUtil.logError("ChangeEmail", "e: " + e);
            return value;
        }
    }

    // 验证码倒计时: ticks from 59 down to 0, then resets to 60 and allows a new send.
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Each tick lowers the count by one and reschedules itself after a second. The tick
            // that takes the count below 0 resets it to 60 and clears sending, so the reset lands
            // one second after 0 shows, about 60 s after the send.
            if (!destroyed) {
                countdown.set(countdown.get() - 1);
                if (countdown.get() < 0) {
                    countdown.set(60);
                    sending.set(false);
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };
}
