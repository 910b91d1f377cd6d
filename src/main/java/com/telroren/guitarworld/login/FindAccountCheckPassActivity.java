/*
 * Shows the recovered member's name and avatar and lets the user sign in with that account. The
 * enabled flag is set once in initData from the parcelable extra. It drives the bound button state
 * and also gates signIn, so a click with no member does nothing.
 */
package com.telroren.guitarworld.login;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;

import com.bumptech.glide.Glide;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityFindAccountCheckPassBinding;
import com.telroren.models.LoginModel;
import com.telroren.utils.UserSession;

/**
 * The account recovery check has passed: shows the recovered account ("LoginModel" extra) and,
 * on confirm, signs in with it and returns RESULT_OK.
 */
public class FindAccountCheckPassActivity extends BaseActivity<ActivityFindAccountCheckPassBinding> {
    private final ObservableBoolean enabled = new ObservableBoolean();
    private LoginModel loginModel;

    @Override
    protected void onHandleIntent(Intent intent) {
        // May be null when the caller passes no LoginModel; initData handles that case.
        loginModel = intent.getParcelableExtra("LoginModel");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_account_check_pass;
    }

    @Override
    protected void initViews() {
        binding.setEnabled(enabled);
        ViewBindingAdapters.setClickListener(binding.checkPassLogin, this::signIn);
    }

    @Override
    protected void initData() {
        // Without a recovered account there is nothing to sign in with.
        enabled.set(loginModel != null && loginModel.member != null);
        if (enabled.get()) {
            // The binding holds check_pass_name as checkPassName (titleText is the 绑定手机号 line).
            binding.checkPassName.setText(loginModel.member.username);
            Glide.with(this).load(loginModel.member.avatar).into(binding.checkPassPhoto);
        }
    }

    private void signIn() {
        if (!enabled.get()) {
            return;
        }
        // The account is saved before finishing, so by the time the caller sees RESULT_OK the
        // session already holds it.
        UserSession.saveLogin(loginModel);
        setResult(RESULT_OK);
        finish();
    }
}
