/*
 * Handles phone-number login by SMS code. Sending a code first shows a web captcha in the embedded
 * WebView. A non-empty ticket from it triggers the verify-code request, and success sets codeSent
 * and starts a once-per-second countdown on the ActivityHandler. Login needs the privacy agreement
 * (a dialog grants it if missing) and then passes account and code to the activity-scoped view
 * model. The agreement tip fades as the view model's flag changes and is cleared 6 seconds after
 * it is shown. Other buttons swap this fragment for the overseas or password fragment in the same
 * container, and a third-party login result switches the screen into phone-binding mode.
 */
package com.telroren.guitarworld.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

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
import com.telroren.guitarworld.databinding.FragmentLoginCodeBinding;
import com.telroren.guitarworld.login.vm.LoginVM;
import com.telroren.models.AndroidJsObj;
import com.telroren.models.BaseResponse;
import com.telroren.models.CaptchaBean;
import com.telroren.models.ThreadLoginModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.CollectionJoiner;
import com.telroren.utils.AppConfig;
import com.telroren.utils.AesCipher;
import com.telroren.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginCodeFragment extends VmFragment<LoginVM, FragmentLoginCodeBinding> {

    /**
     * Only codes other than "86" are prefixed onto the account: "44" with "7000" gives "44-7000",
     * while "86" with "7000" gives "7000".
     */
    final ObservableField<String> areaCode = new ObservableField<>("86");
    final ObservableField<String> phoneNumber = new ObservableField<>("");
    private final ObservableField<String> password = new ObservableField<>("");
    /**
     * Seconds left before another code may be requested; 60 is both the start and the reset value.
     */
    private final ObservableInt countdown = new ObservableInt(60);
    /**
     * True from a successful send until the countdown runs out; while true, sendCaptcha only shows
     * a toast.
     */
    private final ObservableBoolean codeSent = new ObservableBoolean(false);

    /**
     * Created in initData; runs the hint timer and the countdown.
     */
    private ActivityHandler handler;

    /**
     * Kept in a field so that the same instance can be removed before it is posted again.
     */
    private final Runnable hideHintRunnable = this::hideLoginPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_code;
    }

    @Override
    protected LoginVM createViewModel() {
        return getActivityViewModel(getActivity(), LoginVM.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag makes countdownRunnable return without changing state or reposting, and
        // removeCallbacksAndMessages(null) drops every pending runnable. Both rely on initData
        // having created the handler.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment becomes visible again, the shared agreement is reset to
        // unchecked.
        if (!hidden) {
            viewModel.agreePrivacy.set(false);
        }
    }


    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected void initData() {
        viewModel.observeShowAgreeTip(this, this::animateHint);
        viewModel.observeThreadLogin(this, this::showBindPhoneUi);
        // The view model is shared with the activity, so the agreement is reset on every setup and
        // an earlier choice does not carry over.
        viewModel.agreePrivacy.set(false);
        binding.setIsAgree(viewModel.agreePrivacy);

        binding.setAreaCode(areaCode);
        binding.setPhone(phoneNumber);
        binding.setCode(password);
        binding.setCountdown(countdown);
        binding.setCodeSent(codeSent);

        // handleMessage ignores messages; the handler is used only for posted runnables.
        handler = new ActivityHandler((Activity) context, LoginCodeFragment::handleMessage);
        // Clears the agreement tip 6 seconds after setup, even if animateHint never scheduled a
        // hide.
        handler.postDelayed(hideHintRunnable, 6000);
    }

    private static void handleMessage(Message msg) {

    }

    @Override
    protected void initView() {
        SpanUtils.with(binding.loginTypeOverseas).append("已阅读并同意")
                .append("《用户服务协议》")
                .setBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BaseWebViewActivity.start(context, "用户服务协议", AppConfig.serviceAgreementUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(context, R.color.color_52CC72)); // 设置颜色
                        ds.setUnderlineText(false); // 可选：去掉下划线
                        ds.clearShadowLayer();
                    }
                })
                .append("和")
                .append("《隐私政策》")
                .setBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BaseWebViewActivity.start(context, "隐私政策", AppConfig.privacyAgreementUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(context, R.color.color_52CC72)); // 设置颜色
                        ds.setUnderlineText(false); // 可选：去掉下划线
                        ds.clearShadowLayer();
                    }
                })
                .create();

        // Sets the note to the tip's current state without animating; a null value counts as
        // hidden.
        binding.loginCodePolicyCheckNote.setAlpha(viewModel.showAgreeTip.getValue() != null && viewModel.showAgreeTip.getValue() ? 1f : 0f);

        ViewBindingAdapters.setClickListener(binding.loginTypeOverseas, this::toggleAgreement);
        ViewBindingAdapters.setClickListener(binding.loginCodePolicyCheckNote, this::confirmAgreement);
        ViewBindingAdapters.setClickListener(binding.getCodeButton, this::sendCaptcha);
        ViewBindingAdapters.setClickListener(binding.loginCodeTitle, this::onLoginClick);
        ViewBindingAdapters.setClickListener(binding.loginCodeChangePass, this::openOverseasLogin);
        ViewBindingAdapters.setClickListener(binding.sendText, this::openPasswordLogin);
    }

    /**
     * Reads the old value before flipping it. Unchecking (true to false) passes true and shows the
     * tip; checking (false to true) passes false and hides it.
     */
    private void toggleAgreement() {
        boolean isAgree = viewModel.agreePrivacy.get();
        viewModel.agreePrivacy.set(!isAgree);

        viewModel.setShowAgreeTip(isAgree);
    }

    private void confirmAgreement() {
        viewModel.agreePrivacy.set(true);
        viewModel.setShowAgreeTip(false);
    }


    /**
     * The WebView callback is installed before the captcha page loads, so that the page's ready
     * and verify events reach this instance.
     */
    private void sendCaptcha() {
        if (codeSent.get()) {
            ToastUtils.showShort("验证码已发送");
            return;
        }

        showLoading();
        binding.webView.setCallBack(new AndroidJsObj.AndroidJsCallBack() {
            @Override
            public void captchaReady(String err, boolean passed) {
                // Only a passed ready callback reveals the view; any other result just ends loading.
                // View changes are posted so they run on the captcha view's UI thread.
                if (passed) {
                    binding.webView.post(this::showCaptchaView);
                } else {
                    binding.webView.post(() -> dismissLoading());
                }
            }

            private void showCaptchaView() {
                dismissLoading();
                binding.webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void getVerifyResult(String ticket) {
                binding.webView.post(this::hideCaptchaView);

                // An empty ticket ends the flow after hiding the captcha, and no code is
                // requested.
                if (!TextUtils.isEmpty(ticket)) {
                    String account = phoneNumber.get();
                    if(!TextUtils.equals("86", areaCode.get())) {
                        account = areaCode.get() + "-" + phoneNumber.get();
                    }
                    requestSmsCode(account, new CaptchaBean(ticket));
                }
            }

            private void hideCaptchaView() {
                binding.webView.setVisibility(View.GONE);
            }
        });

        binding.webView.loadUrl(AppConfig.getSmsCaptchaUrl());
    }

    private void openOverseasLogin() {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The four animations are enter, exit, pop-enter and pop-exit, so Back replays the switch
        // in reverse.
        fragmentTransaction.setCustomAnimations(
                R.anim.activity_in_right,
                R.anim.activity_out_left,
                R.anim.activity_in_left,
                R.anim.activity_out_right);

        String targetTag = "LoginOverseasFragment";
        // Reuses a fragment already added under this tag so that it keeps its state; one is
        // created only on the first switch.
        Fragment targetFragment = fragmentManager.findFragmentByTag(targetTag);
        if (targetFragment == null) {
            fragmentTransaction.add(R.id.login_fragment_container, new LoginOverseasFragment(), targetTag);
        } else {
            fragmentTransaction.show(targetFragment);
        }

        // Hiding instead of replacing keeps this fragment alive, and the back-stack entry lets
        // Back undo both the hide and the show.
        fragmentTransaction.hide(LoginCodeFragment.this).addToBackStack(null).commit();
    }

    private void openPasswordLogin() {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.setCustomAnimations(
                R.anim.activity_in_right,
                R.anim.activity_out_left,
                R.anim.activity_in_left,
                R.anim.activity_out_right);

        String targetTag = "LoginPassFragment";
        Fragment targetFragment = fragmentManager.findFragmentByTag(targetTag);
        if (targetFragment == null) {
            fragmentTransaction.add(R.id.login_fragment_container, new LoginPassFragment(), targetTag);
        } else {
            fragmentTransaction.show(targetFragment);
        }

        fragmentTransaction.hide(LoginCodeFragment.this).addToBackStack(null).commit();
    }

    /**
     * Showing restarts the 6-second hide timer, so the tip stays at least that long after the
     * latest show; hiding cancels any pending timer.
     */
    private void animateHint(Boolean isVisible) {
        if (isVisible) {
            binding.loginCodePolicyCheckNote
                    .animate()
                    .setDuration(500)
                    .alpha(1f)
                    .start();

            handler.removeCallbacks(hideHintRunnable);
            handler.postDelayed(hideHintRunnable, 6000);

        } else {
            binding.loginCodePolicyCheckNote
                    .animate()
                    .setDuration(500)
                    .alpha(0f)
                    .start();

            handler.removeCallbacks(hideHintRunnable);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showBindPhoneUi(ThreadLoginModel t) {
        // Null values from the observer are ignored.
        if (t == null) {
            return;
        }

        // Clears both inputs, relabels the title and button, and hides the agreement and
        // mode-switch controls.
        phoneNumber.set("");
        password.set("");
        binding.countdownText.setText("绑定手机号");
        binding.loginCodeTitle.setText("确定");
        binding.agreementText.setVisibility(View.INVISIBLE);
        binding.loginTypeOverseas.setVisibility(View.INVISIBLE);
        binding.loginCodePolicyCheckNote.setVisibility(View.INVISIBLE);
        binding.sendText.setVisibility(View.INVISIBLE);
        binding.loginCodeChangePass.setVisibility(View.INVISIBLE);
    }

    private boolean destroyed = false;

    private void confirmAgreementAndLogin() {
        viewModel.agreePrivacy.set(true);
        submitLogin();
    }

    /**
     * Without agreement, the dialog's listener marks it agreed and then submits; otherwise the
     * login is submitted directly.
     */
    private void onLoginClick() {
        if (!viewModel.agreePrivacy.get()) {
            new PrivacyAgreeDialog(context)
                    .setListener(this::confirmAgreementAndLogin).show();
            return;
        }
        submitLogin();
    }


    /**
     * Each run lowers countdown by one and reposts itself 1 s later while the value is 0 or more.
     * Trace: the first run shows 59, the run about 59 s later shows 0, and the next run takes it
     * to -1. That run resets the value to 60 and clears codeSent, so a new code can be requested.
     */
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (destroyed) {
                return;
            }

            int remaining = countdown.get();
            remaining -= 1;
            countdown.set(remaining);

            if (countdown.get() < 0) {
                countdown.set(60);
                codeSent.set(false);
            } else {
                handler.postDelayed(countdownRunnable, 1000);
            }
        }
    };

    private void hideLoginPage() {
        viewModel.setShowAgreeTip(false);
    }

    /**
     * Account and code are only checked for emptiness; the third argument to loginByCode is fixed
     * at 0.
     */
    private void submitLogin() {
        String account = phoneNumber.get();
        if(!TextUtils.equals("86", areaCode.get())) {
            account = areaCode.get() + "-" + phoneNumber.get();
        }
        String code = password.get();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(code)) {
            viewModel.loginByCode(account, code, 0);
        } else {
            ToastUtils.showShort("请核对输入是否正确");
        }
    }

    @SuppressLint("CheckResult")
    final void requestSmsCode(String phone, CaptchaBean captcha) {
        Map<String, Object> params = new HashMap<>();
        List<String> rsaKeys = new ArrayList<>();

        try {
            phone = AesCipher.encrypt(phone);
            rsaKeys.add("account");
        } catch (Exception e) {
            LogUtil.logError("Church", "e: " + e);
        }
        params.put("account", phone);
        params.put("accountType", "mobile");
        params.put("captcha", captcha);
        params.put("verifyCodeType", "login");

        ApiClient.getService().sendVerifyCode(CollectionJoiner.join(rsaKeys), RequestParams.create(params))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        codeSent.set(true);
                        handler.post(countdownRunnable);

                        ToastUtils.showShort("验证码已发送");
                    }
                });
    }


}
