/*
 * Redeems a course by its code and reports one Boolean outcome. redeemCourse sends the code to the
 * exchange endpoint and ties the request to the view model's lifecycle through bindLifecycle. It
 * puts the outcome into redeemResult, which screens read by registering through
 * observeRedeemResult.
 */
package com.telroren.guitarworld.mines.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class RedemptionCourseViewModel extends BaseViewModel {
    /**
     * Holds true only when the server response reports success; a call that fails or a response
     * that is not a success both give false.
     */
    private final MutableLiveData<Boolean> redeemResult = new MutableLiveData<>();

    private HashMap<String, Object> buildParams(String code) {
        HashMap<String, Object> params = new HashMap<>();
        // The redemption code is sent under the key "string"; no other field goes with it.
        params.put("string", code);
        RequestParams.create(params);
        return params;
    }

    public void observeRedeemResult(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        redeemResult.observe(lifecycleOwner, observer);
    }

    public void redeemCourse(String code) {
        // An empty code returns before the dialog is shown, so nothing is sent and observers get
        // no value for it.
        if (StringUtils.isEmpty(code)) {
            return;
        }

        // The dialog is shown only after the empty check, and both callbacks below hide it again.
        dialogEvents.showDialog(true);
        ApiClient.getService().exchangeCourseOrder(buildParams(code))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        dialogEvents.showDialog(false);

                        redeemResult.setValue(response.isSuccess());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dialogEvents.showDialog(false);
                        redeemResult.setValue(false);
                    }
                });
    }
}
