/*
 * Shows the answers page from AppConfig.faqUrl in a web view and wires the 其他问题 entry to the
 * feedback form.
 */
package com.telroren.guitarworld.mines;

import com.telroren.utils.AppConfig;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FeedbackListBinding;

/**
 * The feedback page of the customer service.
 */
public class FeedbackListActivity extends BaseActivity<FeedbackListBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_list;
    }

    @Override
    protected void initViews() {
        // 其他问题: a question the list does not answer goes to the feedback form.
        ViewBindingAdapters.setClickListener(binding.feedbackOther, () -> openActivity(FeedbackActivity.class));
    }

    @Override
    protected void initData() {
        // The page loads in initData, after initViews has wired the button.
        binding.feedbackWebView.loadUrl(AppConfig.faqUrl);
    }
}
