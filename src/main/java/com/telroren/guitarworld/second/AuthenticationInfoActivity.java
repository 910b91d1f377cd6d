package com.telroren.guitarworld.second;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.AuthenticationNoteBindingImpl;

public class AuthenticationInfoActivity extends BaseActivity<AuthenticationNoteBindingImpl> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_info;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
