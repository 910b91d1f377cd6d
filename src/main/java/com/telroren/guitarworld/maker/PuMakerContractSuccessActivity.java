/*
 * Confirmation screen after signing or joining. The ContractType extra picks the message, where
 * type 1 adds a prompt to complete details in the maker center. The layout binds this activity to
 * reach two click actions, each opening the next screen and closing this one.
 */
package com.telroren.guitarworld.maker;

import android.content.Intent;

import androidx.databinding.ObservableInt;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityPuMakerContractSuccessBinding;

/**
 * 签约成功/加入成功
 */
public class PuMakerContractSuccessActivity extends BaseActivity<ActivityPuMakerContractSuccessBinding> {
    /**
     * Public so the bound layout can read these through the activity; contractType stays 0 when no
     * extra arrives.
     */
    public ObservableInt contractType = new ObservableInt();
    public ClickAction onPrimaryClick = this::goToSettings;
    public ClickAction onSecondaryClick = this::goToCenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_contract_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onHandleIntent(Intent extraIntent) {
        if (extraIntent == null || extraIntent.getExtras() == null) {
            return;
        }

        contractType.set(extraIntent.getExtras().getInt("ContractType"));
    }

    @Override
    protected void initData() {
        // Relies on onHandleIntent having set contractType first; any value other than 1 gets the
        // short welcome alone.
        binding.contractMessage.setText(contractType.get() == 1 ? "吉他世界欢迎你的加入 \n 现在请前往制谱师中心完善相关资料" : "吉他世界欢迎你的加入");

        binding.setActivity(this);
    }

    /**
     * 前往设置
     */
    private void goToSettings() {
        openActivity(PuMakeSettingActivity.class);
        finish();
    }

    /**
     * 前往谱师中心
     */
    private void goToCenter() {
        openActivity(PuMakerCenterActivity.class);
        finish();
    }
}
