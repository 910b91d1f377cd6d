/*
 * A screen with no loaded data; its single finish button calls onBackPressed, so tapping it closes
 * the screen the same way the back key does.
 */
package com.telroren.guitarworld.music;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityCommentSuccessBinding;

public class GuitarCommentSuccessActivity extends BaseActivity<ActivityCommentSuccessBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.commentSuccessFinish, this::onBackPressed);
    }
}
