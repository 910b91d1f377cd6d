/*
 * Runs the login screen, where the user enters a mobile number or email plus the password/code
 * field and must agree to the service terms before logging in. Agreement state lives in the
 * LoginVM obtained from the host activity, and its privacy-tip flag drives a fade animation and a
 * six-second auto-hide posted on the handler. Sending a code loads a captcha page in the WebView,
 * and CaptchaCallback then reads account, dial code and login type back from here and calls
 * requestVerifyCode. A successful request starts a 60-second countdown that blocks resending.
 * Login builds the same account string and hands it to LoginVM.
 */
package com.telroren.guitarworld.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telroren.base.ActivityHandler;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LogUtil;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.LoginOverseasBinding;
import com.telroren.guitarworld.login.vm.LoginVM;
import com.telroren.guitarworld.mines.CountryCodeActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.CaptchaBean;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.utils.CollectionJoiner;
import com.telroren.utils.AesCipher;
import com.telroren.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginOverseasFragment extends VmFragment<LoginVM, LoginOverseasBinding> {

    /**
     * Created in initData and tied to the host activity; it runs both the tip auto-hide and the
     * code countdown, and onDestroy clears everything it has pending.
     */
    private ActivityHandler handler;
    // 区域代码
    final ObservableField<String> countryCode = new ObservableField<>("86");
    // 手机号码或邮箱
    final ObservableField<String> account = new ObservableField<>("");
    /**
     * Holds whatever the password/code field contains; doLogin sends it as the credential for
     * either login type.
     */
    private final ObservableField<String> password = new ObservableField<>("");

    // 登陆方式
    final ObservableInt loginType = new ObservableInt(1);
    // 验证码重发间隔秒数
    private final ObservableInt countdownSeconds = new ObservableInt(60);
    // 是否已发送验证码
    private final ObservableBoolean codeSent = new ObservableBoolean(false);

    private ActivityResultLauncher<Intent> countryCodeLauncher;

    private void onCountryCodeResult(ActivityResult result) {
        Intent data = result.getData();

        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            String code = data.getStringExtra("countryCode");
            countryCode.set(code);
        }
    }

    // 切换协议阅读状态
    private void togglePasswordVisible() {
        // isSelected is the agreement state before the flip, so unticking (true) shows the
        // reminder tip and ticking (false) hides it.
        boolean isSelected = viewModel.privacyAgreed.get();
        viewModel.privacyAgreed.set(!isSelected);

        viewModel.setPrivacyTipVisible(isSelected);
    }

    private void acceptAgreement() {
        // Tapping the reminder tip itself counts as agreeing, and it also hides the tip.
        viewModel.privacyAgreed.set(true);
        viewModel.setPrivacyTipVisible(false);
    }

    // 隐藏用户协议弹窗
    private final Runnable hideAgreementTask = this::hideLoading;

    private void openCountryCodePicker() {
        Intent intent = new Intent(context, CountryCodeActivity.class);
        countryCodeLauncher.launch(intent);
    }

    private void toggleLoginType() {
        // Flips between 0 (mobile number) and 1 (email); the field starts at 1, so email is the
        // default mode.
        if (loginType.get() == 0) {
            loginType.set(1);
        } else {
            loginType.set(0);
        }
    }

    // 发送验证码
    private void sendVerifyCode() {
        // codeSent stays true while the countdown runs, so a repeat tap only shows the
        // already-sent toast.
        if (codeSent.get()) {
            ToastUtils.showShort("验证码已发送");
            return;
        }

        showLoading();

        // A fresh callback is attached before each load so captcha events reach this fragment. The
        // loading state stays up until CaptchaCallback reports the page ready or failed.
        binding.webView.setCallBack(new CaptchaCallback(this));
        binding.webView.loadUrl(AppConfig.getSmsCaptchaUrl());
    }

    private void onAgreementAccepted() {
        viewModel.privacyAgreed.set(true);
        doLogin();
    }

    // 登陆
    private void onLoginClick() {
        // Without agreement, the dialog is shown instead, and its agree button marks agreement and
        // continues into doLogin.
        if (!viewModel.privacyAgreed.get()) {
            //显示用户协议弹窗
            new PrivacyAgreeDialog(context)
                    .setListener(this::onAgreementAccepted)
                    .show();
        } else {
            doLogin();
        }
    }

    // 显示密码登录页面
    private void showPasswordLogin() {
        FragmentManager fragmentManager = getParentFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(
                R.anim.activity_in_right,
                R.anim.activity_out_left,
                R.anim.activity_in_left,
                R.anim.activity_out_right
        );

        // Reusing a tagged LoginPassFragment keeps a single instance, and the back-stack entry
        // makes Back pop it and show this screen again.
        Fragment fragment = fragmentManager.findFragmentByTag("LoginPassFragment");

        if (fragment == null) {
            ft.add(R.id.login_fragment_container, new LoginPassFragment(), "LoginPassFragment");
        } else {
            ft.show(fragment);
        }

        ft.hide(this)
                .addToBackStack(null)
                .commit();
    }

    private void hideLoading() {
        // Sets the tip flag false, which the observer turns into a fade-out; hideAgreementTask
        // runs this.
        viewModel.setPrivacyTipVisible(false);
    }

    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected LoginVM createViewModel() {
        return getActivityViewModel(getActivity(), LoginVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_overseas;
    }

    private boolean destroyed = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown checks this flag before every tick, and removing all callbacks drops any
        // queued tick or auto-hide so none of them touch the destroyed view.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the screen is shown again, for example after Back from password login,
        // agreement is cleared and must be given again.
        if (!hidden) {
            // 重置用户协议弹窗
            viewModel.privacyAgreed.set(false);
        }
    }

    @Override
    protected void initView() {
        // 同意协议
        SpanUtils.with(binding.sendCodeButton)
                .append("已阅读并同意")
                .append("《用户服务协议》").setBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // 打开用户协议页
                        BaseWebViewActivity.start(context, "用户服务协议", AppConfig.serviceAgreementUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Replaces the default link look with green text, no underline and no
                        // shadow.
                        ds.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .append("和")
                .append("《隐私政策》").setBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BaseWebViewActivity.start(context, "隐私政策", AppConfig.privacyAgreementUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .create();

        countryCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onCountryCodeResult);

        // Starts the tip at full or zero opacity from the current flag without animating; a flag
        // not yet set counts as hidden.
        binding.loginCodePolicyCheckNote.setAlpha(viewModel.privacyTipVisible.getValue() != null && viewModel.privacyTipVisible.getValue() ? 1f : 0f);

        // 设置滚动属性
        binding.phoneInput.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Clicks are wired by binding field: the agreement text toggles agreement, the tip accepts
        // it, and protocolText opens the dial-code picker. submitText switches login type,
        // countryCodeText sends a code, and loginCodeChangePass opens password login.
        ViewBindingAdapters.setClickListener(binding.sendCodeButton, this::togglePasswordVisible);
        ViewBindingAdapters.setClickListener(binding.loginCodePolicyCheckNote, this::acceptAgreement);
        ViewBindingAdapters.setClickListener(binding.protocolText, this::openCountryCodePicker);
        ViewBindingAdapters.setClickListener(binding.submitText, this::toggleLoginType);
        ViewBindingAdapters.setClickListener(binding.countryCodeText, this::sendVerifyCode);
        ViewBindingAdapters.setClickListener(binding.loginButton, this::onLoginClick);
        ViewBindingAdapters.setClickListener(binding.loginCodeChangePass, this::showPasswordLogin);
    }

    @Override
    protected void initData() {
        // 打开用户协议弹窗
        viewModel.observePrivacyTip(this, this::onAgreementVisibilityChanged);

        // Agreement is cleared before the layout is bound, so the screen opens unticked.
        viewModel.privacyAgreed.set(false);
        // The layout's variables: password is the dial code, captcha the password/code input,
        // countryIndex the login type, loading the code-sent state.
        binding.setProtocolChecked(viewModel.privacyAgreed);
        binding.setPassword(countryCode);
        binding.setPhone(account);
        binding.setCountryIndex(loginType);
        binding.setCaptcha(password);
        binding.setCountdownSeconds(countdownSeconds);
        binding.setLoading(codeSent);

        // Messages sent to this handler go to handleMessage, but here it carries only posted
        // runnables. The first auto-hide is scheduled 6000 ms after setup.
        handler = new ActivityHandler((Activity) context, LoginOverseasFragment::handleMessage);
        // 延时隐藏用户协议弹窗
        handler.postDelayed(hideAgreementTask, 6000);
    }

    private void onAgreementVisibilityChanged(Boolean b) {
        // Each show restarts the six-second timer, so repeated reminders keep the tip visible for
        // six seconds past the latest one.
        if (b) {
            binding.loginCodePolicyCheckNote.animate()
                    .setDuration(500)
                    .alpha(1)
                    .start();

            // 取消之前的隐藏用户协议弹窗任务
            handler.removeCallbacks(hideAgreementTask);

            // 再次延时隐藏用户协议弹窗
            handler.postDelayed(hideAgreementTask, 6000);
        } else {
            binding.loginCodePolicyCheckNote.animate().setDuration(500).alpha(0).start();
            // 取消之前的隐藏用户协议弹窗任务
            handler.removeCallbacks(hideAgreementTask);
        }
    }

    /**
     * Called by CaptchaCallback once the captcha yields a code, with the account already prefixed
     * by its dial code where needed.
     */
    final void requestVerifyCode(String account, CaptchaBean captchaBean) {
        Map<String, Object> map = new HashMap<>();
        List<String> paramNames = new ArrayList<>();

        // paramNames lists each field that was encrypted and is passed, joined, as the first
        // argument of sendVerifyCode. If encryption throws, the error is logged, the account goes
        // in as given and the list stays empty.
        try {
            account = AesCipher.encrypt(account);
            paramNames.add("account");
        } catch (Exception e) {
            LogUtil.logError("Robin", "e: " + e);
        }

        map.put("account", account);
        // Login type 0 maps to mobile, and every other value maps to email.
        map.put("accountType", loginType.get() == 0 ? "mobile" : "email");
        map.put("captcha", captchaBean);
        map.put("verifyCodeType", "login");

        ApiClient.getService().sendVerifyCode(CollectionJoiner.join(paramNames), RequestParams.create(map))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // codeSent blocks new sends until the countdown ends, and the first tick
                        // is posted immediately.
                        codeSent.set(true);
                        // 发送消息重复验证码倒计时
                        handler.post(countdownTick);
                        ToastUtils.showShort("验证码已发送");
                    }
                });
    }

    // 刷新验证码倒计时
    private final Runnable countdownTick = new Runnable() {
        @Override
        public void run() {
            // Trace from 60: the first tick shows 59 at once, and each later tick lowers the count
            // by one a second apart. The 61st tick, 60 seconds after the first, goes below zero,
            // resets the count to 60 and clears codeSent so a new code can be requested.
            if (!destroyed) {
                countdownSeconds.set(countdownSeconds.get() - 1);

                if (countdownSeconds.get() < 0) {
                    countdownSeconds.set(60);
                    codeSent.set(false);
                } else {
                    // 发送消息重复验证码倒计时
                    handler.postDelayed(countdownTick, 1000);
                }
            }
        }
    };

    private static void handleMessage(Message msg) {

    }

    private void doLogin() {
        String username = account.get();

        // Mobile numbers outside code 86 are prefixed, so 1 with 5550100 becomes 1-5550100; emails
        // and 86 numbers stay as typed.
        if (loginType.get() == 0 && !TextUtils.equals("86", countryCode.get())) {
            username = countryCode.get() + "-" + account.get();
        }

        String passWord = password.get();

        // If either field is empty, a check-your-input toast is shown and nothing is sent.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(passWord)) {
            ToastUtils.showShort("请核对输入是否正确");
            return;
        }

        viewModel.login(username, passWord, loginType.get());
    }
}
