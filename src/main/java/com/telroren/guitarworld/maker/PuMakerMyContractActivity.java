package com.telroren.guitarworld.maker;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.models.PuMakerProfile;
import com.telroren.commonmodule.rxjava.ClickAction;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerContractBinding;

/**
 * The sheet maker's contract; a maker without one goes on to choose a contract type.
 */
public class PuMakerMyContractActivity extends BaseActivity<PuMakerContractBinding> {
    public final ClickAction clickAction = this::openContractType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_my_contract;
    }

    @Override
    protected void initViews() {
        binding.setContractActivity(this);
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
    }

    private void openContractType() {
        openActivity(PuMakerContractTypeActivity.class);
    }
}
