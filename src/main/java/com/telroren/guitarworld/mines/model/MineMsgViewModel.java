/*
 * Loads the signed-in member's base info into one LiveData and saves settings changes to the
 * server. observe and observeMember attach to the same LiveData. loadData and requestPrivateConfig
 * both run loadMember, and saveConfig and updatePrivateConfig both go through updateSettings, so
 * screens calling either name get the same behaviour. After a save, the member is reloaded only
 * when the save is refused or fails, which pushes the stored settings back to every observer.
 */
package com.telroren.guitarworld.mines.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.MemberModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * The signed-in member's profile and settings (push, privacy, personalised content).
 */
public class MineMsgViewModel extends BaseViewModel {

    private final MutableLiveData<MemberModel> member = new MutableLiveData<>();

    /**
     * Registers on the same LiveData as observeMember, so every member update reaches observers
     * added through either method.
     */
    public void observe(LifecycleOwner owner, Observer<MemberModel> observer) {
        member.observe(owner, observer);
    }

    public void observeMember(LifecycleOwner owner, Observer<MemberModel> observer) {
        member.observe(owner, observer);
    }

    /**
     * Every reload, whether started directly or after a refused save, replaces the member value
     * and notifies all observers.
     */
    public void loadMember() {
        ApiClient.getService().getBaseInfo(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        member.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    public void loadData() {
        loadMember();
    }

    public void requestPrivateConfig() {
        loadMember();
    }

    public void saveConfig(HashMap<String, Object> config) {
        updateSettings(config);
    }

    public void updatePrivateConfig(HashMap<String, Object> config) {
        updateSettings(config);
    }

    /**
     * A refused save reloads the member, so the switches show the stored settings again.
     */
    private void updateSettings(HashMap<String, Object> config) {
        // A successful save posts nothing, so the member LiveData keeps its previous value until
        // the next load.
        ApiClient.getService().updateSettings(RequestParams.create(config))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (!response.isSuccess()) {
                            loadMember();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                        // Both a failed request and a refused response end in loadMember, so an
                        // error event and then a fresh member value can both arrive.
                        loadMember();
                    }
                });
    }
}
