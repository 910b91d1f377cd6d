/*
 * Saves gender, birth era and occupations in one changeProfile call and reports a Boolean outcome
 * through observeSaveResult: true on success, false on failure. No dialog is shown, and there is
 * no input check before the request.
 */
package com.telroren.guitarworld.mines.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.MemberModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.telroren.utils.CollectionJoiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PerfectDataVM extends BaseViewModel {

    private final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    public void observeSaveResult(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        saveResult.observe(lifecycleOwner, observer);
    }

    /**
     * The two ints and the list are put into the map as given, so their encoding is whatever the
     * caller chose.
     */
    public void savePerfectData(int selectGender, int selectBirthday, List<String> occupation) {
        HashMap<String, Object> param = new HashMap<>();
        ArrayList<Object> list = new ArrayList<>();


        param.put("gender",selectGender);//性别
        param.put("time", selectBirthday);//年代
        param.put("occupationList", occupation);//职业

        ApiClient.getService().changeProfile(CollectionJoiner.join(list), RequestParams.create(param))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    // On failure the base handler runs and then false is published, so the screen
                    // always learns that the save did not go through.
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);

                        saveResult.setValue(false);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        // Only success matters here; the MemberModel carried in the response is
                        // not read.
                        saveResult.setValue(true);
                    }
                });
    }
}
