/*
 * Confirms a QR-code login: the scanned content, taken from the codedContent extra, is sent to
 * authQrcode with status 1 when the views are set up and again with status 2 when the user
 * confirms. Confirmation is gated on the agreement flag, which the title text toggles and the
 * privacy dialog can set, and which is bound to the layout's webVisible variable. The activity
 * finishes only after the status 2 request reports success.
 */
package com.telroren.guitarworld.login;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.ActivityLoginWebBinding;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;

import java.util.HashMap;

public class LoginWebActivity extends BaseActivity<ActivityLoginWebBinding> {

    /**
     * Set from the intent in onHandleIntent and sent unchanged in both authQrcode requests.
     */
    private String qrcodeContent;
    /**
     * Starts unchecked; as an ObservableBoolean bound through setWebVisible, each change is pushed
     * to the layout by data binding.
     */
    private final ObservableBoolean agreementChecked = new ObservableBoolean(false);
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_web;
    }

    @Override
    protected void initViews() {
        HashMap<String, Object> map = new HashMap<>();
        // Status 1 is sent as soon as the views are set up, before any confirmation.
        map.put("status", 1);
        map.put("qrcodeContent", qrcodeContent);

        ApiClient.getService().authQrcode(RequestParams.create(map))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {

                    }
                });
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        qrcodeContent = IntentExtrasUtil.getStringExtra(intent, "codedContent");
    }

    @Override
    protected void initData() {
        binding.setWebVisible(agreementChecked);

        SpanUtils.with(binding.titleView)
                .append("已阅读并同意")
                .append("《用户服务协议》").setBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        BaseWebViewActivity.start(context, "用户服务协议", AppConfig.serviceAgreementUrl);
                    }

                    // Overrides the default link look: the span text takes the color_52CC72 color,
                    // with no underline and no shadow.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .append("和")
                .append("《隐私政策》").setBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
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

        // Clicks on the title text flip the agreement flag; the two spans inside it open the
        // agreement pages with BaseWebViewActivity.
        ViewBindingAdapters.setClickListener(binding.titleView, this::toggleAgreement);

        ViewBindingAdapters.setClickListener(binding.loginCodeButton, this::onConfirmClick);
    }

    /**
     * Flips the flag, e.g. true becomes false, so a second click withdraws the agreement.
     */
    private void toggleAgreement() {
        boolean current = agreementChecked.get();
        agreementChecked.set(!current);
    }

    /**
     * Listener for the privacy dialog: records agreement, then goes straight to confirmation
     * without a second tap.
     */
    private void agreeAndConfirm() {
        agreementChecked.set(true);
        confirmLogin();
    }

    /**
     * With the flag unchecked the dialog is shown and the method stops; confirmLogin runs here
     * only once the flag is true.
     */
    private void onConfirmClick() {
        if (!agreementChecked.get()) {
            PrivacyAgreeDialog privacyDialog = new PrivacyAgreeDialog(context)
                    .setListener(this::agreeAndConfirm);
            privacyDialog.show();
            return;
        }
        confirmLogin();
    }

    private void confirmLogin() {
        HashMap<String, Object> map = new HashMap<>();
        // Status 2 marks the confirming request; status 1 is the one sent from initViews.
        map.put("status", 2);
        map.put("qrcodeContent", qrcodeContent);

        ApiClient.getService().authQrcode(RequestParams.create(map))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // A response whose isSuccess is false leaves the screen open, with no
                        // message from this method.
                        if (response.isSuccess()) {
                            ToastUtils.showShort("操作成功");
                            LoginWebActivity.this.finish();
                        }
                    }
                });
    }
}
