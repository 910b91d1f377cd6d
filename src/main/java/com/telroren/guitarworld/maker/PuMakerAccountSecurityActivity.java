package com.telroren.guitarworld.maker;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.models.PuMakerProfile;
import androidx.databinding.ObservableField;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityPuMakerAccountSecurityBinding;

/**
 * The sheet maker's real name and phone number.
 */
public class PuMakerAccountSecurityActivity extends BaseActivity<ActivityPuMakerAccountSecurityBinding> {
    public final ObservableField<String> realName = new ObservableField<>();
    public final ObservableField<String> mobile = new ObservableField<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_account_security;
    }

    @Override
    protected void initViews() {
        binding.setSecurityActivity(this);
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
        binding.setProfile(profile);
        if (profile != null) {
            realName.set(profile.realname);
            mobile.set(profile.mobile);
        }
    }
}
