/*
 * Shows the score-upload service agreement screen. initData binds two toggle flags to the layout
 * and builds the consent sentence, with a clickable span over the bracketed agreement title that
 * opens the agreement URL in a web view. It also wires the image and text clicks: the left and
 * right image views flip their flags, and the left text view opens the contract type screen.
 * initViews subscribes to event messages so that a contract-success event closes this screen.
 */
package com.telroren.guitarworld.maker;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.ActivityPuMakerAgreementBinding;
import com.telroren.utils.AppConfig;

/**
 * 曲谱上传服务协议页面
 */
public class PuMakerAgreementActivity extends BaseActivity<ActivityPuMakerAgreementBinding> {
    /**
     * Bound to the layout as leftFlag and changed only by toggleTerms, so it starts unchecked each
     * time the activity is created.
     */
    private final ObservableBoolean termsChecked = new ObservableBoolean(false);
    private final ObservableBoolean contractChecked = new ObservableBoolean(false);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_agreement;
    }

    @Override
    protected void initViews() {
        subscribeEvent(EventMsg.class, this::onContractSuccess);
    }

    /**
     * Every event code except contract-success is ignored, so other messages on the same event
     * stream leave the screen open.
     */
    private void onContractSuccess(EventMsg event) throws Exception {
        if (event.code == EventCode.MAKER_CONTRACT_SUCCESS) {
            finish();
        }
    }

    @Override
    protected void initData() {
        binding.setLeftFlag(termsChecked);
        binding.setRightFlag(contractChecked);

        String contentStr = "我已阅读并同意" + "《吉他世界曲谱上传服务协议》";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentStr);
        String clickIndexStr = "《吉他世界曲谱上传服务协议》";
        // contentStr ends with clickIndexStr, so the span covers exactly the bracketed title at
        // the end of the sentence and not the prefix.
        int beginIndex = contentStr.indexOf(clickIndexStr);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                BaseWebViewActivity.start(
                        context,
                        "曲谱上传服务协议",
                        AppConfig.puUploadAgreementUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.color_52CC72));
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
            }
        }, beginIndex, beginIndex + clickIndexStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementUploadText.setText(spannableStringBuilder);
        // LinkMovementMethod routes touches on the TextView to the ClickableSpan, and without it
        // the span is drawn but never clicked; the transparent highlight hides the tap background.
        binding.agreementUploadText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementUploadText.setHighlightColor(context.getResources().getColor(android.R.color.transparent));

        ViewBindingAdapters.setClickListener(binding.leftImageView, this::toggleTerms);
        ViewBindingAdapters.setClickListener(binding.rightImageView, this::toggleContract);
        //提交
        ViewBindingAdapters.setClickListener(binding.leftTextView, this::openContractType);
    }

    private void toggleTerms() {
        // Flipping the observable is enough for the bound layout to redraw the image;
        // toggleContract works the same way on the other flag.
        termsChecked.set(!termsChecked.get());
    }

    private void toggleContract() {
        contractChecked.set(!contractChecked.get());
    }

    private void openContractType() {
        openActivity(PuMakerContractTypeActivity.class);
    }
}
