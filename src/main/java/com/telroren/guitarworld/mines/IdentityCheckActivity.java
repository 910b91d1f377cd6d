/*
 * Verifies the user's identity with a code sent to the phone or email read from UserSession.
 * Pressing send loads a captcha page into the WebView with a CaptchaCallback; once the captcha
 * passes, the callback calls sendCodeWithCaptcha, which posts the encrypted account. A successful
 * send sets codeSent and starts a 60-second countdown on the handler, and codeSent blocks
 * resending while it runs. Submitting posts the typed code, and a result with expire above zero
 * closes the page with RESULT_OK. The help page, started through resultLauncher, does the same
 * when it returns RESULT_OK.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telroren.base.ActivityHandler;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LogUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityIdentityCheckBinding;
import com.telroren.guitarworld.mines.widgets.IdentityCheckSelectDialog;
import com.telroren.models.BaseResponse;
import com.telroren.models.CaptchaBean;
import com.telroren.models.IdentityCheckResult;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.utils.CollectionJoiner;
import com.telroren.utils.AesCipher;
import com.telroren.utils.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 账号的身份认证
 */
public class IdentityCheckActivity extends BaseActivity<ActivityIdentityCheckBinding> {

    /**
     * Created in initViews; every pending countdown post on it is dropped in onDestroy.
     */
    private ActivityHandler handler;
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * 0 means phone and 1 means email; the layout also binds it as its step index.
     */
    public ObservableInt accountType = new ObservableInt();

    public String phone = "";
    public String email = "";

    /**
     * Holds the code the user types (bound as the layout's phoneNumber variable) and is read by
     * submitCode.
     */
    private final ObservableField<String> verifyCode = new ObservableField<>("");
    /**
     * Counts down from 60 and is reset to 60 once it drops below zero.
     */
    private final ObservableInt countdown = new ObservableInt(60);
    /**
     * True from a successful send until the countdown ends; while it is true, sendCode refuses to
     * resend, and the layout binds it as the submit-enabled flag.
     */
    private final ObservableBoolean codeSent = new ObservableBoolean(false);

    /**
     * Checked by countdownTask so that a tick which is already running after onDestroy neither
     * updates nor reschedules.
     */
    private boolean destroyed = false;

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_check;
    }

    @Override
    protected void initViews() {
        binding.setStepIndex(accountType);
        binding.setPhoneNumber(verifyCode);
        binding.setCountdown(countdown);
        binding.setSubmitEnabled(codeSent);
        handler = new ActivityHandler(this, IdentityCheckActivity::handleMessage);
    }

    @Override
    protected void initData() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResult);

        String mobile = UserSession.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            phone = mobile;
        }

        String userEmail = UserSession.getEmail();
        if (!TextUtils.isEmpty(userEmail)) {
            email = userEmail;
        }

        // With both phone and email, phone is the default and the arrow plus picker let the user
        // switch; with only a phone, phone is used; otherwise email is used even if it is empty.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(email)) {
            accountType.set(0);
            Drawable arrow = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_black);
            binding.sendCodeText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
            ViewBindingAdapters.setClickListener(binding.sendCodeText, this::showAccountPicker);
        } else if (!TextUtils.isEmpty(phone)) {
            accountType.set(0);
        } else {
            accountType.set(1);
        }

        String str = accountType.get() == 0 ? phone : email;
        // Masks phone numbers longer than 7 characters; for example, "12345678901" becomes
        // "123****8901" because substring(7) keeps everything from index 7. Shorter phones and all
        // emails are shown as they are.
        if (accountType.get() == 0 && str.length() > 7) {
            str = str.substring(0, 3) + "****" + str.substring(7);
        }
        binding.identityCheckAccount.setText(str);

        ViewBindingAdapters.setClickListener(binding.nameText, this::sendCode);
        ViewBindingAdapters.setClickListener(binding.submitText, this::submitCode);
        ViewBindingAdapters.setClickListener(binding.identityCheckNeedHelp, this::openRecharge);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Passing null removes every pending callback and message, including any countdownTask
        // still queued.
        handler.removeCallbacksAndMessages(null);
    }

    private static void handleMessage(@NonNull Message msg) {

    }

    private void onResult(ActivityResult result) {
        // The help page returning RESULT_OK is treated as a completed check.
        if (result.getResultCode() == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void onAccountTypeChanged(int type) {
        accountType.set(type);
        String str = accountType.get() == 0 ? phone : email;
        // Applies the same masking as initData, so switching types shows the phone masked and the
        // email in full.
        if (accountType.get() == 0 && str.length() > 7) {
            str = str.substring(0, 3) + "****" + str.substring(7);
        }
        binding.identityCheckAccount.setText(str);
    }

    /**
     * 选择验证账号类型
     */
    private void showAccountPicker() {
        // The picker only makes sense when both accounts exist; initData attaches it only in that
        // case.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(email)) {
            return;
        }

        IdentityCheckSelectDialog selectDialog = new IdentityCheckSelectDialog(context);
        selectDialog.setListener(this::onAccountTypeChanged);
        selectDialog.show();
    }

    /**
     * 请求验证码
     */
    private void sendCode() {
        // Resending is blocked until countdownTask resets codeSent.
        if (codeSent.get()) {
            ToastUtils.showLong("验证码已发送");
            return;
        }

        // A new CaptchaCallback is attached on each press; it hides the loading state when the
        // captcha is ready or fails.
        showLoading();
        binding.webView.setCallBack(new CaptchaCallback(this));
        binding.webView.loadUrl(AppConfig.getSmsCaptchaUrl());
    }

    /**
     * 提交验证码
     */
    private void submitCode() {
        String code = verifyCode.get();
        if (!TextUtils.isEmpty(code)) {
            requestIdentityCheck(code);
        } else {
            ToastUtils.showLong("请核对输入是否正确");
        }
    }

    /**
     * 打开充值页
     */
    private void openRecharge() {
        Intent intent = new Intent(context, IdentityCheckRechargeActivity.class);
        resultLauncher.launch(intent);
    }

    /**
     * Called by CaptchaCallback once the captcha passes. If encryption throws, the plain account
     * is sent and "account" is left out of encryptKeys, so the joined key list passed first tells
     * the server nothing is encrypted.
     */
    final void sendCodeWithCaptcha(CaptchaBean captcha) {
        Map<String, Object> map = RequestParams.create();

        List<String> encryptKeys = new ArrayList<>();

        String str = accountType.get() == 0 ? phone : email;
        try {
            str = AesCipher.encrypt(str);
            encryptKeys.add("account");
        } catch (Exception e) {
            LogUtil.logError("Maple", "e: " + e);
        }

        map.put("account", str);
        map.put("accountType", accountType.get() == 0 ? "mobile" : "email");
        map.put("verifyCodeType", "identity_check");
        map.put("captcha", captcha);

        ApiClient.getService().sendVerifyCode(CollectionJoiner.join(encryptKeys), map)
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // codeSent is set before the first tick is posted, so the button is locked
                        // from the start of the countdown.
                        codeSent.set(true);
                        handler.post(countdownTask);
                        ToastUtils.showLong("验证码已发送");
                    }
                });
    }

    private void requestIdentityCheck(String code) {
        Map<String, Object> map = RequestParams.create();

        List<String> encryptKeys = new ArrayList<>();
        String str = accountType.get() == 0 ? phone : email;
        try {
            str = AesCipher.encrypt(str);
            encryptKeys.add("account");
        } catch (Exception e) {
            LogUtil.logError("Maple", "e: " + e);
        }

        map.put("account", str);
        map.put("accountType", accountType.get() == 0 ? "mobile" : "email");
        map.put("verifyCode", code);

        // Builds the account fields the same way as sendCodeWithCaptcha, including the fallback to
        // the plain account if encryption fails.
        ApiClient.getService().checkIdentityPost(CollectionJoiner.join(encryptKeys), map)
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<IdentityCheckResult>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<IdentityCheckResult> response) {
                        // Only an expire above zero closes the page; any other value leaves the
                        // user on it.
                        if(response.data.expire > 0){
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    // 验证码倒计时
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Each tick subtracts one and reschedules itself one second later; for example, the
            // tick that turns 0 into -1, about 60 seconds after the first, resets the count to 60
            // and clears codeSent instead of rescheduling.
            if (!destroyed) {
                countdown.set(countdown.get() - 1);
                if (countdown.get() < 0) {
                    countdown.set(60);
                    codeSent.set(false);
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };
}
