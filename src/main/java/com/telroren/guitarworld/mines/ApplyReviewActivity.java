/*
 * Shows that an application is waiting for review; its one button closes the screen.
 */
package com.telroren.guitarworld.mines;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityApplyReviewBinding;

/**
 * Tells the user the application was sent and is being reviewed.
 */
public class ApplyReviewActivity extends BaseActivity<ActivityApplyReviewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_review;
    }

    @Override
    protected void initViews() {
        // Nothing calls setResult, so the opener gets no result from this screen.
        ViewBindingAdapters.setClickListener(binding.puMakerReviewSuccess, this::finish);
    }

    @Override
    protected void initData() {
    }
}
