/*
 * Shows the maker profile with the contract type passed in, and submits that type once the
 * agreement box is ticked. The type arrives as the Type extra built by createArguments and is held
 * in status for the layout. On a successful update the screen broadcasts MAKER_CONTRACT_SUCCESS,
 * opens the success screen with the same type, and closes.
 */
package com.telroren.guitarworld.maker;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.models.PuMakerProfile;
import android.content.Intent;
import android.os.Bundle;

import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.utils.blankj.ToastUtils;

import java.util.HashMap;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerContractSureBinding;

/**
 * Confirming the contract of the chosen type; the agreement must be ticked first.
 */
public class PuMakerContractSureActivity extends BaseActivity<PuMakerContractSureBinding> {
    /**
     * Public so the layout, which gets this activity as a variable, can reach them. submit reads
     * checked and status at click time.
     */
    public final ObservableBoolean checked = new ObservableBoolean();
    public final ObservableInt status = new ObservableInt();
    public final ClickAction clickAction = this::submit;
    public String company;

    /**
     * Produces the Bundle for openActivityWithExtras. The Type key must match what onHandleIntent
     * reads.
     */
    public static Bundle createArguments(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without the extra, the type defaults to 1.
        status.set(intent.getIntExtra("Type", 1));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_contract_sure;
    }

    @Override
    protected void initViews() {
        binding.setPuMakerContractSureActivity(this);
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
        binding.setPuMakerProfile(profile);
    }

    private void submit() {
        // An unticked box only shows a toast, and nothing is sent.
        if (!checked.get()) {
            ToastUtils.showShort("请阅读并同意协议");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("contractType", status.get());
        ApiClient.getService().updateMakerProfile(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // Only a successful response moves on. Otherwise the screen stays open and
                        // nothing is shown.
                        if (response.isSuccess()) {
                            // the centre reloads the profile, the agreement page closes
                            postEvent(new EventMsg(EventCode.MAKER_CONTRACT_SUCCESS));
                            Bundle extras = new Bundle();
                            // The success screen gets the same value under a different key,
                            // ContractType.
                            extras.putInt("ContractType", status.get());
                            openActivityWithExtras(PuMakerContractSuccessActivity.class, extras);
                            // Finishing after starting the next screen removes this one from the
                            // back stack, so pressing back on the success screen skips it.
                            finish();
                        }
                    }
                });
    }
}
