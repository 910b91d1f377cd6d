/*
 * initViews reads the device from the intent, binds it to the layout and wires the detail text to
 * offline. offline sends the device's logId. On success it shows a toast, sets RESULT_OK and
 * finishes, and the device list answers that result by reloading its first page. A refused request
 * shows the server message and the screen stays open.
 */
package com.telroren.guitarworld.mines;

import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.AccountDevicesDetailsBinding;
import com.telroren.models.AccountDevicesModel;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.Map;

/**
 * One signed-in device (from 设备管理, extra "AccountDevicesModel"): its name, time, region and way
 * of sign-in. 下线 (enabled while it is signed in) signs it out and returns RESULT_OK.
 */
public class AccountDevicesDetailsActivity extends BaseActivity<AccountDevicesDetailsBinding> {
    private AccountDevicesModel device;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_devices_details;
    }

    @Override
    protected void initViews() {
        // Null when the activity is started without the extra, in which case offline fails on
        // device.logId.
        device = getIntent().getParcelableExtra("AccountDevicesModel");
        binding.setAccountDevices(device);
        ViewBindingAdapters.setClickListener(binding.detailText, this::offline);
    }

    @Override
    protected void initData() {
    }

    private void offline() {
        Map<String, Object> params = RequestParams.create();
        // Only logId from the device model is sent.
        params.put("logId", device.logId);
        ApiClient.getService().offlineDevice(params)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            ToastUtils.showShort("已下线");
                            // Set before finish so the result reaches the launcher in
                            // AccountDevicesManagerActivity.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }
}
