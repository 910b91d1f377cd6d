package com.telroren.guitarworld.login;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.LoginFragmentBinding;

public class FindAccountActivity extends BaseActivity<LoginFragmentBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_account;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
