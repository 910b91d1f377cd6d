/*
 * Each row is wired in initViews through openOnClick, which pairs a row with an AppConfig URL. A
 * tap opens BaseWebViewActivity with the row's text as the title and that URL. Nothing is loaded,
 * so initData is empty.
 */
package com.telroren.guitarworld.mines;

import android.widget.TextView;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.ActivityAccountArgumentBinding;
import com.telroren.utils.AppConfig;

/**
 * The account agreements: each of the eight rows opens its agreement in the web page.
 */
public class AccountArgumentActivity extends BaseActivity<ActivityAccountArgumentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_argument;
    }

    @Override
    protected void initViews() {
        // The binding hands the rows over in another order: userServiceAgreement is 用户服务协议, privacyPolicy 隐私政策,
        // privacyInformationCollected 个人信息收集清单, privacyPartner 第三方合作清单, virtualCurrencyAgreement 虚拟币服务协议, paidContentPurchaseAgreement 付费内容购买协议,
        // agreementPuUpload 曲谱上传协议 and agreementCourseUpload 课程上传协议.
        openOnClick(binding.userServiceAgreement, AppConfig.serviceAgreementUrl);
        openOnClick(binding.privacyPolicy, AppConfig.privacyAgreementUrl);
        openOnClick(binding.privacyInformationCollected, AppConfig.privateCollectUrl);
        openOnClick(binding.privacyPartner, AppConfig.partnerAgreementUrl);
        openOnClick(binding.virtualCurrencyAgreement, AppConfig.coinsAgreementUrl);
        openOnClick(binding.paidContentPurchaseAgreement, AppConfig.payBuyAgreementUrl);
        openOnClick(binding.agreementPuUpload, AppConfig.puUploadAgreementUrl);
        openOnClick(binding.agreementCourseUpload, AppConfig.courseUploadAgreementUrl);
    }

    /**
     * The title is read from the row when it is clicked, not when it is wired, so a row's text in
     * the layout becomes the web page's title.
     */
    private void openOnClick(TextView row, String url) {
        ViewBindingAdapters.setClickListener(row, () -> BaseWebViewActivity.start(context, row.getText().toString(), url));
    }

    @Override
    protected void initData() {
    }
}
