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
        // The binding hands the rows over in another order: footerText is 用户服务协议, actionText 隐私政策,
        // amountText 个人信息收集清单, noteText 第三方合作清单, statusText 虚拟币服务协议, descriptionText 付费内容购买协议,
        // subtitleText 曲谱上传协议 and titleText 课程上传协议.
        openOnClick(binding.footerText, AppConfig.serviceAgreementUrl);
        openOnClick(binding.actionText, AppConfig.privacyAgreementUrl);
        openOnClick(binding.amountText, AppConfig.privateCollectUrl);
        openOnClick(binding.noteText, AppConfig.partnerAgreementUrl);
        openOnClick(binding.statusText, AppConfig.coinsAgreementUrl);
        openOnClick(binding.descriptionText, AppConfig.payBuyAgreementUrl);
        openOnClick(binding.subtitleText, AppConfig.puUploadAgreementUrl);
        openOnClick(binding.titleText, AppConfig.courseUploadAgreementUrl);
    }

    private void openOnClick(TextView row, String url) {
        ViewBindingAdapters.setClickListener(row, () -> BaseWebViewActivity.start(context, row.getText().toString(), url));
    }

    @Override
    protected void initData() {
    }
}
