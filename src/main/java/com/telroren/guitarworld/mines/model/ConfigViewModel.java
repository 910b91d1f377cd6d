/*
 * reportDevice starts two independent requests. The version check sends the device id and
 * publishes the server's AppVersionModel to observers of observeAppVersion. The configuration
 * request stores its result through AppConfig.saveConfig and publishes nothing. Both are bound to
 * the view model's lifecycle through bindLifecycle, and neither waits for the other, so their
 * answers may arrive in either order.
 */
package com.telroren.guitarworld.mines.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.AppVersionModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.ConfigModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;

import java.util.HashMap;

/**
 * The start screen's check: reports the device and asks for the newest app version, and loads the
 * app's configuration (AppConfig), which the screens read.
 */
public class ConfigViewModel extends BaseViewModel {

    /**
     * Holds the latest version answer; as with any LiveData, an observer registered after the
     * answer arrived still receives it.
     */
    private final MutableLiveData<AppVersionModel> appVersion = new MutableLiveData<>();

    public void observeAppVersion(LifecycleOwner owner, Observer<AppVersionModel> observer) {
        appVersion.observe(owner, observer);
    }

    /**
     * A failed check goes to errorEvents, so the start screen still moves on.
     */
    public void reportDevice(String deviceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        // The device id travels in the body map wrapped by RequestParams.create, the same way the
        // other requests in these view models are built.
        ApiClient.getService().getAndroidVersion(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<AppVersionModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AppVersionModel> response) {
                        appVersion.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
        // Sent without waiting for the version check; its only effect is the saved AppConfig,
        // which is read through AppConfig rather than through LiveData.
        ApiClient.getService().getAllConfig(RequestParams.create(), null)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<ConfigModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ConfigModel> response) {
                        AppConfig.saveConfig(response.data);
                    }
                });
    }
}
