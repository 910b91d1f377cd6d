package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ExerciseResultBinding;

public class PerfectUserInfoActivity extends BaseActivity<ExerciseResultBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_user_info;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
