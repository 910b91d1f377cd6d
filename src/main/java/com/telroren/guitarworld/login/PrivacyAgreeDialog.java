/*
 * Modal prompt that LoginOverseasFragment shows when login is attempted without agreeing to the
 * terms. It renders the agreement sentence with two tappable document links and an agree button.
 * Each link opens its document in a web page, and the button closes the dialog and then calls the
 * listener, which records agreement and continues login.
 */
package com.telroren.guitarworld.login;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.widgets.CommonBaseDialog;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;

public class PrivacyAgreeDialog extends CommonBaseDialog<PrivacyAgreeDialog> {
    public interface PrivacyAgreeListener {
        void onAgree();
    }

    private PrivacyAgreeListener listener;

    public PrivacyAgreeDialog(Context activity) {
        super(activity);
    }

    /**
     * Returns this so creation, listener and show can be chained in one expression.
     */
    public PrivacyAgreeDialog setListener(PrivacyAgreeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void setUiBeforeShow() {

    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_privacy_agree, null);

        // 设置登录提示
        SpanUtils.with((TextView) view.findViewById(R.id.privacy_agree_content))
                .append("已阅读并同意")
                .append("《用户服务协议》").setForegroundColor(ResourceUtils.getColor(R.color.color_52CC72)).setBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // 打开用户协议页
                        BaseWebViewActivity.start(context, "用户服务协议", AppConfig.serviceAgreementUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Overriding the draw state replaces the default link look with green text
                        // and no underline or shadow, matching the foreground colour set above.
                        ds.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .append("和")
                .append("《隐私政策》").setForegroundColor(ResourceUtils.getColor(R.color.color_52CC72)).setBackgroundColor(ResourceUtils.getColor(R.color.white))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BaseWebViewActivity.start(context, "隐私政策", AppConfig.privacyAgreementUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Same link styling as the service agreement span.
                        ds.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .create();

        view.findViewById(R.id.privacy_agree_button).setOnClickListener(this::onAgreeClick);

        return view;
    }

    private void onAgreeClick(View v) {
        // Dismissing before the callback lets the login flow run with the dialog already closed;
        // with no listener set, the button only closes it.
        dismiss();

        if (listener != null) {
            listener.onAgree();
        }
    }
}
