/*
 * Shows the maker's contract profile and saves the auto-renew choice. initData fetches the profile
 * once and binds it to the layout, which reaches clickAction and the other members through the
 * contractActivity variable set in initViews. Each tap on the switch sends only the
 * contractRenewal field through updateMakerProfile and does nothing on success, so the switch
 * keeps the state the user left it in. getLifecycleTransformer ties both requests to the activity
 * lifecycle.
 */
package com.telroren.guitarworld.maker;

import androidx.annotation.NonNull;

import java.util.HashMap;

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
 * The sheet maker's contract: its facts, the 合作等级 row leading to the upload agreement (and on to
 * the contract types), and the auto-renew switch.
 */
public class PuMakerMyContractActivity extends BaseActivity<PuMakerContractBinding> {
    /**
     * Public so the bound layout can use it as a click handler; it only opens
     * PuMakerAgreementActivity.
     */
    public final ClickAction clickAction = this::openAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_my_contract;
    }

    @Override
    protected void initViews() {
        binding.setContractActivity(this);
        // Sends the state the switch shows when the listener runs: checked sends 1, unchecked
        // sends 0.
        binding.switchToggle.setOnClickListener(v -> saveRenewal(binding.switchToggle.isChecked()));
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
                        // response.data is bound as it comes, with no null check.
                        onProfileLoaded(response.data);
                    }
                });
    }

    private void onProfileLoaded(PuMakerProfile profile) {
        binding.setProfile(profile);
    }

    private void openAgreement() {
        openActivity(PuMakerAgreementActivity.class);
    }

    private void saveRenewal(boolean renew) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("contractRenewal", renew ? 1 : 0);
        ApiClient.getService().updateMakerProfile(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                    }
                });
    }
}
