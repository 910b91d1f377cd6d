/*
 * Binds or changes the phone number in several steps. A country picker sets the dial code, which
 * getAccount joins with the typed number. sendCode shows a web captcha, and the captcha result
 * leads to sendCodeWithCaptcha, which encrypts the account, requests a code and then marks it sent
 * and starts the countdown. The countdown runs on the handler and shares codeSent,
 * countdownSeconds and destroyed with onDestroy. submit encrypts the number, posts it with the
 * code, saves the plain number in UserSession and closes.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.telroren.guitarworld.databinding.ChangePhoneBinding;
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
 * Binds a phone number to the account, or changes it: a code is sent to the new number after the
 * web captcha, then the number and code are submitted.
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhoneBinding> {
    /**
     * The layout's variables: phoneNumber is the dial code shown before the number, verifyCode the
     * number input, newPhone the code input, loading the code-sent state.
     */
    private final ObservableField<String> countryCode = new ObservableField<>("86");
    /**
     * The number as typed, without its dial code.
     */
    private final ObservableField<String> phone = new ObservableField<>("");
    private final ObservableField<String> verifyCode = new ObservableField<>("");
    /**
     * Stays at 60 while idle; countdownTask counts it down after a send.
     */
    private final ObservableInt countdownSeconds = new ObservableInt(60);
    /**
     * True from a successful send until the countdown passes 0; while true, sendCode refuses to
     * start again.
     */
    private final ObservableBoolean codeSent = new ObservableBoolean(false);
    /**
     * True to bind a first phone number, false to change the bound one.
     */
    private boolean bind;
    /**
     * Set in onDestroy so that a tick already running does not continue the countdown.
     */
    private boolean destroyed;
    /**
     * Created in initViews and used only to post countdownTask.
     */
    private ActivityHandler handler;
    /**
     * Returns the picker's result to onCountryCodeResult.
     */
    private ActivityResultLauncher<Intent> countryCodeLauncher;

    /**
     * The "Bind" key is the one onHandleIntent reads back; a missing key means change rather than
     * bind.
     */
    public static Bundle createArguments(boolean bind) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Bind", bind);
        return bundle;
    }

    /**
     * Gives the same bundle as createArguments.
     */
    public static Bundle buildArgs(boolean bind) {
        return createArguments(bind);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Chooses the title here and the success toast in submit.
        bind = intent.getBooleanExtra("Bind", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initViews() {
        binding.setPhoneNumber(countryCode);
        binding.setVerifyCode(phone);
        binding.setNewPhone(verifyCode);
        binding.setCountdownSeconds(countdownSeconds);
        binding.setLoading(codeSent);
        binding.changePhoneTitleBar.setTitle_text(bind ? "绑定手机号" : "更换手机号");
        // handleMessage is empty, so the handler only runs posted runnables.
        handler = new ActivityHandler(this, ChangePhoneActivity::handleMessage);
        countryCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onCountryCodeResult);

        ViewBindingAdapters.setClickListener(binding.titleView, this::openCountryCodePicker);
        ViewBindingAdapters.setClickListener(binding.subtitleView, this::sendCode);
        ViewBindingAdapters.setClickListener(binding.submitButton, this::submit);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Drops queued ticks; the destroyed flag covers a tick that is already running.
        handler.removeCallbacksAndMessages(null);
    }

    private static void handleMessage(@NonNull Message msg) {
    }

    private void openCountryCodePicker() {
        countryCodeLauncher.launch(new Intent(context, CountryCodeActivity.class));
    }

    /**
     * A cancelled picker keeps the current code.
     */
    private void onCountryCodeResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null) {
            // The picker returns the code without "+", for example "852", which getAccount then
            // uses as the prefix.
            countryCode.set(data.getStringExtra("countryCode"));
        }
    }

    /**
     * A number outside "86" goes out as "code-number", as the sign-in screens send it.
     */
    private String getAccount() {
        // For example, "852" with " 5550100 " gives "852-5550100", while "86" with the same input
        // gives "5550100".
        String account = phone.get() == null ? "" : phone.get().trim();
        return TextUtils.equals("86", countryCode.get()) ? account : countryCode.get() + "-" + account;
    }

    /**
     * 请求验证码: the captcha page is loaded first; its result sends the code.
     */
    private void sendCode() {
        // While the countdown runs, no new captcha is loaded.
        if (codeSent.get()) {
            ToastUtils.showLong("验证码已发送");
            return;
        }
        // The loading indicator stays until the page reports captchaReady.
        showLoading();
        // The callback is replaced on every send, so only the latest page's results are handled.
        binding.webView.setCallBack(new AndroidJsObj.AndroidJsCallBack() {
            @Override
            public void captchaReady(String result, boolean success) {
                // The page calls back on the bridge thread, so the view change is posted.
                if (success) {
                    binding.webView.post(() -> {
                        hideLoading();
                        binding.webView.setVisibility(View.VISIBLE);
                    });
                } else {
                    // When the captcha fails to load, the web view stays hidden and the user can
                    // tap again.
                    binding.webView.post(() -> hideLoading());
                }
            }

            @Override
            public void getVerifyResult(String result) {
                binding.webView.post(() -> {
                    binding.webView.setVisibility(View.GONE);
                    // An empty result sends nothing and only hides the captcha.
                    if (!TextUtils.isEmpty(result)) {
                        sendCodeWithCaptcha(new CaptchaBean(result));
                    }
                });
            }
        });
        // Loaded after the callback is set, so the page's first callback already has a handler.
        binding.webView.loadUrl(AppConfig.getSmsCaptchaUrl());
    }

    /**
     * The account is encrypted and named in the key list; if encryption throws it goes out plain
     * and the list stays empty.
     */
    private void sendCodeWithCaptcha(CaptchaBean captcha) {
        Map<String, Object> map = RequestParams.create();
        List<String> encryptKeys = new ArrayList<>();
        String account = getAccount();
        try {
            account = AesCipher.encrypt(account);
            // The key is added only after encryption succeeds, so the list names only fields that
            // really are encrypted.
            encryptKeys.add("account");
        } catch (Exception e) {
            LogUtil.logError("ChangePhone", "e: " + e);
        }
        map.put("account", account);
        map.put("accountType", "mobile");
        map.put("verifyCodeType", "change_mobile");
        map.put("captcha", captcha);

        ApiClient.getService().sendVerifyCode(CollectionJoiner.join(encryptKeys), map)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // Set before the first tick so that sendCode refuses at once.
                        codeSent.set(true);
                        // Starts the countdown; the first tick runs at once.
                        handler.post(countdownTask);
                        ToastUtils.showLong("验证码已发送");
                    }
                });
    }

    private void submit() {
        String code = verifyCode.get();
        // Only emptiness is checked here; anything else about the number or code is left to the
        // server.
        if (TextUtils.isEmpty(phone.get()) || TextUtils.isEmpty(code)) {
            ToastUtils.showLong("请核对输入是否正确");
            return;
        }
        Map<String, Object> map = RequestParams.create();
        List<String> encryptKeys = new ArrayList<>();
        // Built by the same rule as in sendCodeWithCaptcha, so the server sees the account the
        // code was sent to.
        String mobile = getAccount();
        try {
            mobile = AesCipher.encrypt(mobile);
            encryptKeys.add("mobile");
        } catch (Exception e) {
            LogUtil.logError("ChangePhone", "e: " + e);
        }
        map.put("mobile", mobile);
        map.put("verifyCode", code);

        // Taken in plain form because mobile may now hold the encrypted text.
        final String newMobile = getAccount();
        ApiClient.getService().changeMobile(CollectionJoiner.join(encryptKeys), map)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            // The plain number is stored in the session only after the server
                            // reports success.
                            UserSession.saveMobile(newMobile);
                            ToastUtils.showShort(bind ? "绑定成功" : "更换成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }

    // 验证码倒计时: ticks from 59 down to 0, then resets to 60 and allows a new send.
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // After destroy a tick neither changes the count nor posts itself again.
            if (!destroyed) {
                countdownSeconds.set(countdownSeconds.get() - 1);
                // Trace: starting at 60, runs bring the count to 59 down to 0, each posting the
                // next tick; the run after 0 reaches -1 and resets. That is 61 runs about a second
                // apart.
                if (countdownSeconds.get() < 0) {
                    countdownSeconds.set(60);
                    codeSent.set(false);
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };
}
