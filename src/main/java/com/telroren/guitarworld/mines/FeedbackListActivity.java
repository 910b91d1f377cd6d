package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FeedbackBindingImpl;

public class FeedbackListActivity extends BaseActivity<FeedbackBindingImpl> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_list;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
