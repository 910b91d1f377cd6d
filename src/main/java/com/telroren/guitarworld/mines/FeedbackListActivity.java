package com.telroren.guitarworld.mines;

import com.telroren.utils.AppConfig;

import com.telroren.base.BaseActivity;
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
    }

    @Override
    protected void initData() {
        binding.webView.loadUrl(AppConfig.faqUrl);
    }
}
