/*
 * Sends the entered account to the account-check endpoint and publishes the server's answer
 * through a LiveData that the screen observes. The account is encrypted when possible, and the
 * names of the encrypted fields go as a separate argument. A loading dialog is shown while the
 * request runs.
 */
package com.telroren.guitarworld.login.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.utils.LogUtil;
import com.telroren.models.AccountCheckResponse;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AesCipher;
import com.telroren.utils.CollectionJoiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Finding a lost account: checks that an account (phone number or recharge keyword) exists.
 */
public class LoginFindAccountVM extends BaseViewModel {

    /**
     * Holds the last check result. Observers registered later receive it as well, because LiveData
     * replays its current value.
     */
    private final MutableLiveData<AccountCheckResponse> accountCheck = new MutableLiveData<>();

    public void observeAccountCheck(LifecycleOwner owner, Observer<AccountCheckResponse> observer) {
        accountCheck.observe(owner, observer);
    }

    public void checkAccount(String account) {
        HashMap<String, Object> map = new HashMap<>();
        List<String> pars = new ArrayList<>();
        // If the account cannot be encrypted it is sent as typed and left out of pars.
        try {
            map.put("account", AesCipher.encrypt(account));
            pars.add("account");
        } catch (Exception e) {
            LogUtil.logError("LoginFindAccountVM", "e: " + e);
            map.put("account", account);
        }

        dialogEvents.showDialog(true);
        // When encryption failed, pars is empty, so the joined list names no field.
        ApiClient.getService().checkAccount(CollectionJoiner.join(pars), RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<AccountCheckResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AccountCheckResponse> response) {
                        // response.data is set even when it is null, so observers must handle a
                        // null result.
                        accountCheck.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        // Errors go to the shared errorEvents stream rather than to accountCheck,
                        // so accountCheck only ever carries responses.
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }
}
