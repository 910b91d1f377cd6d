/*
 * Resets a forgotten password using an account (email or mobile), a verification code and a new
 * password. The send button loads a captcha page in the web view. sendVerifyCode takes an account
 * and a captcha result, asks the server for a code, and on success starts a 60-second countdown
 * that blocks further requests. The confirm button validates the inputs and calls resetPassword,
 * which encrypts the account and password before sending them. On success the login screen opens;
 * on failure the note turns red and the password is shown.
 */
package com.telroren.guitarworld.mines;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telroren.base.ActivityHandler;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LogUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PassForgotBinding;
import com.telroren.guitarworld.login.LoginActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.CaptchaBean;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.utils.CollectionJoiner;
import com.telroren.utils.AesCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找回密码
 */
public class PassForgotActivity extends BaseActivity<PassForgotBinding> {
    /**
     * start stores the flag under this extra name and onHandleIntent reads it back; resetPassword
     * passes the flag on to the login screen under the same literal.
     */
    private static final String loginPageKey = "KEY_HAVE_ALI_LOGIN_PAGE";

    final ObservableField<String> account = new ObservableField<>("");//账号
    private final ObservableField<String> verifyCode = new ObservableField<>("");
    private final ObservableField<String> newPassword = new ObservableField<>("");// 新密码
    /**
     * Seconds left before another code may be requested; 60 is both the starting value and the
     * value countdownTask resets to.
     */
    private final ObservableInt countdown = new ObservableInt(60);
    /**
     * Set when a send succeeds and cleared when the countdown runs out; while it is true,
     * requestVerifyCode shows a toast and returns.
     */
    private final ObservableBoolean codeSent = new ObservableBoolean(false);// 验证码发送成功
    private final ObservableBoolean passwordVisible = new ObservableBoolean(false);// 密码是否可见
    private boolean destroyed = false;

    private boolean haveAliLoginPage;
    private ActivityHandler handler;

    /**
     * Keeps passwordVisible and the input type of codeEdit in step, switching between masked and
     * visible text.
     */
    private void togglePasswordVisibility() {
        if (passwordVisible.get()) {
            passwordVisible.set(false);
            binding.codeEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            passwordVisible.set(true);
            binding.codeEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    private void clearNewPassword() {
        newPassword.set("");
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_forgot;
    }

    @Override
    protected void initViews() {
        // The binding slots do not follow the field names: account goes to password, newPassword
        // to phone, codeSent to agreed and passwordVisible to loading.
        binding.setPassword(account);
        binding.setPhone(newPassword);
        binding.setCode(verifyCode);
        binding.setCountdown(countdown);
        binding.setAgreed(codeSent);
        binding.setLoading(passwordVisible);

        // The handler is used only to post and cancel countdownTask; its message callback does
        // nothing.
        handler = new ActivityHandler(this, PassForgotActivity::handleMessage);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        haveAliLoginPage = IntentExtrasUtil.getBooleanExtra(intent, loginPageKey);
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.togglePasswordButton, this::togglePasswordVisibility);
        ViewBindingAdapters.setClickListener(binding.clearPhoneButton, this::clearNewPassword);
        ViewBindingAdapters.setClickListener(binding.sendCodeButton, this::requestVerifyCode);
        ViewBindingAdapters.setClickListener(binding.confirmButton, this::submitReset);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Drops any countdownTask still queued. destroyed covers a run that is already executing.
        handler.removeCallbacksAndMessages(null);
    }

    private static void handleMessage(Message message) {
        // No messages are handled.
    }

    private void submitReset() {
        String account = this.account.get();
        String verifyCode = this.verifyCode.get();
        String newPassword = this.newPassword.get();
        // Account and code must be non-empty. The password is only checked for null here, because
        // an empty one fails the length test below.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(verifyCode) || newPassword == null) {
            ToastUtils.showShort("请核对输入是否正确");
        } else if (newPassword.length() < 6 || newPassword.length() > 20) {
            ToastUtils.showShort("密码为6–20位");
        } else {
            resetPassword(account, verifyCode, newPassword);
        }
    }

    /**
     * Does nothing when the context is null. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context
     * launch this screen.
     */
    public static void start(Context context, boolean haveAliLoginPage) {
        if (context == null) return;

        Intent intent = new Intent(context, PassForgotActivity.class);
        intent.putExtra(loginPageKey, haveAliLoginPage);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (destroyed) {
                return;
            }
            // handler.post runs the task at once, taking 60 to 59. Each value from 59 down to 0
            // schedules another run 1000 ms later. The run that reaches -1 comes 60 seconds after
            // the first; it restores 60, clears codeSent and stops rescheduling.
            countdown.set(countdown.get() - 1);
            if (countdown.get() < 0) {
                countdown.set(60);
                codeSent.set(false);
            } else {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    /**
     * 请求验证码
     */
    private void requestVerifyCode() {
        if (codeSent.get()) {
            ToastUtils.showShort("验证码已发送");
            return;
        }

        showLoading();
        // CaptchaCallback receives this activity; the web view then loads the captcha page.
        binding.webView.setCallBack(new CaptchaCallback(this));
        binding.webView.loadUrl(AppConfig.getSmsCaptchaUrl());
    }

    /**
     * 发送验证码
     */
    final void sendVerifyCode(String account, CaptchaBean captcha) {
        // pars lists the names of the fields that were encrypted and is joined into the first
        // argument of the request.
        showLoading();

        Map<String, Object> map = new HashMap<>();
        List<String> pars = new ArrayList<>();
        // If encrypt throws, the account keeps its input value and "account" is left out of pars.
        String plainAccount = account;
        try {
            account = AesCipher.encrypt(account);
            pars.add("account");
        } catch (Exception e) {
            LogUtil.logError("Rowan", "e: " + e);
        }

        map.put("account", account);
        map.put("verifyCodeType", "reset_password");

        // The test uses plainAccount, the value before encryption. An entry containing "@" is sent
        // as email and anything else as mobile; a null account would throw here.
        if (plainAccount.contains("@")) {
            map.put("accountType", "email");
        } else {
            map.put("accountType", "mobile");
        }
        map.put("captcha", captcha);

        ApiClient.getService().sendVerifyCode(CollectionJoiner.join(pars), RequestParams.create(map))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        codeSent.set(true);
                        // The countdown starts only after a successful send, so a failed send
                        // leaves codeSent false and the user can retry at once.
                        handler.post(countdownTask);
                        ToastUtils.showShort("验证码已发送");
                    }
                });
    }

    /**
     * 重置密码
     */
    private void resetPassword(String account, String code, String password) {
        showLoading();
        // Unlike sendVerifyCode, this map goes to the service as it is, without being wrapped by
        // RequestParams.create.
        Map<String, Object> map = RequestParams.create();
        List<String> pars = new ArrayList<>();
        String plainAccount = account;
        try {
            // The account is encrypted before the password. If the password step throws, the
            // account is still sent encrypted, pars holds only "account", and newPassword is sent
            // as entered.
            account = AesCipher.encrypt(account);
            pars.add("account");
            password = AesCipher.encrypt(password);
            pars.add("newPassword");
        } catch (Exception e) {
            LogUtil.logError("Rowan", "e: " + e);
        }

        map.put("account", account);
        map.put("verifyCode", code);
        map.put("newPassword", password);
        // The "@" test runs on the account as entered, before the encrypt step.
        if (plainAccount.contains("@")) {
            map.put("accountType", "email");
        } else {
            map.put("accountType", "mobile");
        }

        ApiClient.getService().resetPassword(CollectionJoiner.join(pars), map)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        ToastUtils.showLong("密码重置成功");
                        // Clears any activities above LoginActivity, passes haveAliLoginPage on,
                        // and sets the PasswordForgotPage extra to true.
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.putExtra("KEY_HAVE_ALI_LOGIN_PAGE", haveAliLoginPage);
                        intent.putExtra("PasswordForgotPage", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        binding.passForgotNote.setTextColor(ContextCompat.getColor(context, R.color.color_FF3130));
                        // Sets both the flag and codeEdit to visible mode, matching
                        // togglePasswordVisibility, so the next tap masks the password again.
                        passwordVisible.set(true);
                        binding.codeEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                });
    }
}
