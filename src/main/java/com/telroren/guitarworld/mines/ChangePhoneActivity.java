package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ChangePhoneBinding;

/**
 * Binds a phone number to the account, or changes it.
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhoneBinding> {
    private final ObservableField<String> phoneNumber = new ObservableField<>("");
    private final ObservableField<String> newPhone = new ObservableField<>("");
    private final ObservableField<String> verifyCode = new ObservableField<>("");
    private final ObservableInt countdownSeconds = new ObservableInt();
    private final ObservableBoolean loading = new ObservableBoolean();
    /**
     * True to bind a first phone number, false to change the bound one.
     */
    private boolean bind;

    public static Bundle createArguments(boolean bind) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Bind", bind);
        return bundle;
    }

    public static Bundle buildArgs(boolean bind) {
        return createArguments(bind);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        bind = intent.getBooleanExtra("Bind", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initViews() {
        binding.setPhoneNumber(phoneNumber);
        binding.setNewPhone(newPhone);
        binding.setVerifyCode(verifyCode);
        binding.setCountdownSeconds(countdownSeconds);
        binding.setLoading(loading);
        binding.titleView.setText(bind ? "绑定手机号" : "更换手机号");
    }

    @Override
    protected void initData() {
    }
}
