/*
 * Handles login by account and password. The login button first requires the privacy agreement,
 * using a dialog that grants it and continues. It then loads an account captcha into the embedded
 * WebView. A non-empty ticket from the captcha sends the current account, password and ticket to
 * the view model's loginByPassword. Agreement and tip state live in the activity-scoped LoginVM,
 * while the tip's 6-second auto-hide runs on the DelayHandler singleton.
 */
package com.telroren.guitarworld.login;

import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.FragmentLoginPassBinding;
import com.telroren.guitarworld.login.vm.LoginVM;
import com.telroren.models.AndroidJsObj;
import com.telroren.models.CaptchaBean;
import com.telroren.utils.DelayHandler;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.AppConfig;

public class LoginPassFragment extends VmFragment<LoginVM, FragmentLoginPassBinding> {

    private final ObservableField<String> account = new ObservableField<>("");
    private final ObservableField<String> password = new ObservableField<>("");
    /**
     * Bound to the layout and kept in step with the input type that togglePasswordVisibility sets.
     */
    private final ObservableBoolean passwordVisible = new ObservableBoolean(false);

    /**
     * Kept in a field so that the same instance is removed before reposting, which leaves at most
     * one pending hide on the shared DelayHandler.
     */
    private final Runnable hideHintRunnable = this::hideLoginPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_pass;
    }

    @Override
    protected LoginVM createViewModel() {
        return getActivityViewModel(getActivity(), LoginVM.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible again resets the shared agreement to unchecked.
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
        // Resets the activity-scoped agreement on every setup, so an earlier choice does not carry
        // over.
        viewModel.agreePrivacy.set(false);
        binding.setIsAgree(viewModel.agreePrivacy);
        binding.setPasswordVisible(passwordVisible);

        binding.setAccount(account);
        binding.setPassword(password);
    }

    @Override
    protected void initView() {
        SpanUtils.with(binding.agreementText).append("已阅读并同意")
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
                .setBackgroundColor(ResourceUtils.getColor( R.color.white))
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

        // Sets the note to the current tip state without animating; null counts as hidden.
        binding.loginPassPolicyChekNote.setAlpha(viewModel.showAgreeTip.getValue() != null && viewModel.showAgreeTip.getValue() ? 1f : 0f);

        ViewBindingAdapters.setClickListener(binding.agreementText, this::toggleAgreement);
        ViewBindingAdapters.setClickListener(binding.loginPassPolicyChekNote, this::confirmAgreement);
        ViewBindingAdapters.setClickListener(binding.passwordToggle, this::togglePasswordVisibility);
        ViewBindingAdapters.setClickListener(binding.loginPassTitle, this::onLoginClick);

    }

    /**
     * Passes the old value: unchecking shows the tip and checking hides it.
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

    private void togglePasswordVisibility() {
        // The flag and input type switch together; both variations keep TYPE_CLASS_TEXT and change
        // only between password and visible-password.
        if (passwordVisible.get()) {
            passwordVisible.set(false);
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD );
        } else {
            passwordVisible.set(true);
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    private void confirmAgreementAndLogin() {
        viewModel.agreePrivacy.set(true);
        sendCaptcha();
    }

    /**
     * The button starts the captcha rather than logging in; the actual login waits for a passed
     * ticket.
     */
    private void onLoginClick() {
        if (!viewModel.agreePrivacy.get()) {
            new PrivacyAgreeDialog(context)
                    .setListener(this::confirmAgreementAndLogin).show();
        } else {
            sendCaptcha();
        }
    }

    private void hideLoginPage() {
        viewModel.setShowAgreeTip(false);
    }


    /**
     * There is no resend guard: each call reinstalls the callback before reloading the captcha
     * page, so events reach the current instance.
     */
    private void sendCaptcha() {
        showLoading();
        binding.webView.setCallBack(new AndroidJsObj.AndroidJsCallBack() {
            @Override
            public void captchaReady(String err, boolean passed) {
                // A passed ready event ends loading and shows the captcha; otherwise only loading
                // ends. Both changes are posted to the WebView.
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

                // An empty ticket only hides the captcha. Account and password are read when the
                // ticket arrives, not when the button was pressed.
                if (!TextUtils.isEmpty(ticket)) {
                    String account = LoginPassFragment.this.account.get();
                    String pass = password.get();

                    viewModel.loginByPassword(account, pass, new CaptchaBean(ticket));
                }
            }

            private void hideCaptchaView() {
                binding.webView.setVisibility(View.GONE);
            }
        });

        binding.webView.loadUrl(AppConfig.getAccountCaptchaUrl());
    }

    /**
     * Showing fades the note in over 500 ms and restarts the 6-second hide on the DelayHandler
     * singleton; hiding fades it out and cancels that hide.
     */
    private void animateHint(Boolean isVisible) {
        if (isVisible) {
            binding.loginPassPolicyChekNote
                    .animate()
                    .setDuration(500)
                    .alpha(1f)
                    .start();

            DelayHandler.getInstance().removeCallbacks(hideHintRunnable);
            DelayHandler.getInstance().postDelayed(hideHintRunnable, 6000);

        } else {
            binding. loginPassPolicyChekNote
                    .animate()
                    .setDuration(500)
                    .alpha(0f)
                    .start();

            DelayHandler.getInstance().removeCallbacks(hideHintRunnable);
        }
    }
}
