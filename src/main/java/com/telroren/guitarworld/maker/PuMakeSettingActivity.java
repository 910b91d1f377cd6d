/*
 * Shows the maker profile, routes the setting rows to their sub-screens, and saves the pause
 * switch straight to the profile. The layout binds this activity to reach clickAction, and the
 * profile loaded in initData is bound as makerProfile. Toggling the switch posts the new makeState
 * at once, with no confirmation.
 */
package com.telroren.guitarworld.maker;

import androidx.annotation.NonNull;

import java.util.HashMap;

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
 * The sheet maker settings: the skills taken for custom orders, account security, the contract,
 * and pausing custom orders.
 */
public class PuMakeSettingActivity extends BaseActivity<PuMakeSettingBinding> {
    /**
     * Exposed as a field so the layout can call it with the clicked view's id.
     */
    public final IdClickAction clickAction = this::onItemClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_make_setting;
    }

    @Override
    protected void initViews() {
        binding.setSettingActivity(this);
        // The click listener runs after the switch has toggled, so isChecked already holds the new
        // position.
        binding.switchView.setOnClickListener(v -> saveMakeState(binding.switchView.isChecked()));
    }

    @Override
    protected void initData() {
        // The profile is fetched on every creation; nothing here reloads it after a sub-screen
        // returns.
        loadProfile();
    }

    private void loadProfile() {
        ApiClient.getService().getMakerProfile(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<PuMakerProfile>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuMakerProfile> response) {
                        // data may be null and is bound as it is.
                        onProfileLoaded(response.data);
                    }
                });
    }

    private void onProfileLoaded(PuMakerProfile profile) {
        binding.setMakerProfile(profile);
    }

    private void onItemClick(int id) {
        // Ids not listed here are ignored.
        if (id == R.id.pu_make_setting_account) {
            openActivity(PuMakerAccountSecurityActivity.class);
        } else if (id == R.id.pu_make_setting_contract) {
            openActivity(PuMakerMyContractActivity.class);
        } else if (id == R.id.pu_make_setting_lyric || id == R.id.pu_make_setting_type) {
            openActivity(PuMakerSkillActivity.class);
        }
    }

    /**
     * 暂停接单：开为 2，关为 0（可接单）
     */
    private void saveMakeState(boolean paused) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("makeState", paused ? 2 : 0);
        ApiClient.getService().updateMakerProfile(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                    }
                });
    }
}
