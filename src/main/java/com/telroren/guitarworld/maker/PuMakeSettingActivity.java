package com.telroren.guitarworld.maker;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.models.PuMakerProfile;
import com.telroren.commonmodule.rxjava.IdClickAction;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakeSettingBinding;

/**
 * The sheet maker settings: profile, account and whether the phone number is public.
 */
public class PuMakeSettingActivity extends BaseActivity<PuMakeSettingBinding> {
    public final IdClickAction clickAction = this::onItemClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_make_setting;
    }

    @Override
    protected void initViews() {
        binding.setSettingActivity(this);
    }

    @Override
    protected void initData() {
        loadProfile();
    }

    private void loadProfile() {
        ApiClient.getService().getMakerProfile(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<PuMakerProfile>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuMakerProfile> response) {
                        onProfileLoaded(response.data);
                    }
                });
    }

    private void onProfileLoaded(PuMakerProfile profile) {
        binding.setMakerProfile(profile);
    }

    private void onItemClick(int id) {
        if (id == binding.accountLayout.getId()) {
            openActivity(PuMakerAccountSecurityActivity.class);
        } else if (id == binding.privacyLayout.getId()) {
            openActivity(PuMakerMyContractActivity.class);
        }
    }
}
