/*
 * Edits the maker's real name and phone number against the server profile. initData loads the
 * profile and copies its realname and mobile into two observable fields, which the layout reaches
 * through this activity. The title's 保存 action posts those fields back and closes the screen on
 * success.
 */
package com.telroren.guitarworld.maker;

import java.util.HashMap;

import com.telroren.commonmodule.utils.blankj.ToastUtils;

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
 * The sheet maker's real name and phone number, saved with 保存.
 */
public class PuMakerAccountSecurityActivity extends BaseActivity<ActivityPuMakerAccountSecurityBinding> {
    /**
     * Public so the layout can reach them through the securityActivity variable.
     */
    public final ObservableField<String> realName = new ObservableField<>();
    public final ObservableField<String> mobile = new ObservableField<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_account_security;
    }

    @Override
    protected void initViews() {
        binding.setSecurityActivity(this);
        // Set in initViews, before the profile loads, so 保存 can be pressed while the fields are
        // still empty.
        binding.titleLayout.setRight_text("保存");
        binding.titleLayout.setRightClickListener(this::save);
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        // Both fields are sent as they stand, which includes null when the profile never loaded
        // and nothing was typed.
        params.put("realname", realName.get());
        params.put("mobile", mobile.get());
        ApiClient.getService().updateMakerProfile(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                });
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
        // The raw profile is bound too, possibly null; the editable fields are only filled when it
        // exists.
        binding.setProfile(profile);
        // A null profile leaves earlier values in the fields untouched.
        if (profile != null) {
            realName.set(profile.realname);
            mobile.set(profile.mobile);
        }
    }
}
