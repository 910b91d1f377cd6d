package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.ActivityAccountArgumentBinding;
import com.telroren.utils.AppConfig;

/**
 * The account agreements: the user service agreement and the privacy policy, each opened in the
 * web page.
 */
public class AccountArgumentActivity extends BaseActivity<ActivityAccountArgumentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_argument;
    }

    @Override
    protected void initViews() {
        binding.titleText.setText("用户协议");
        binding.subtitleText.setText("《用户服务协议》");
        binding.descriptionText.setText("《隐私政策》");
        ViewBindingAdapters.setClickListener(binding.subtitleText,
                () -> BaseWebViewActivity.start(context, "用户服务协议", AppConfig.serviceAgreementUrl));
        ViewBindingAdapters.setClickListener(binding.descriptionText,
                () -> BaseWebViewActivity.start(context, "隐私政策", AppConfig.privacyAgreementUrl));
    }

    @Override
    protected void initData() {
    }
}
