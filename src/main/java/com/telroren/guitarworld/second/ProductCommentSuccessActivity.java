/*
 * A confirmation page whose only button closes it with RESULT_OK.
 */
package com.telroren.guitarworld.second;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityProductCommentSuccessBinding;

/**
 * Shown after the buyer's evaluation is published; its button returns RESULT_OK.
 */
public class ProductCommentSuccessActivity extends BaseActivity<ActivityProductCommentSuccessBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_comment_success;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.productOrderEvaluationSuccess, () -> {
            // ProductEvaluationActivity waits for this result under REQUEST_CODE_SUCCESS and then
            // finishes itself with RESULT_OK, so the button closes both pages.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void initData() {
    }
}
