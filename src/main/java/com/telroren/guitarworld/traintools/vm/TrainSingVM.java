/*
 * Uploads sing-training results. Each of the three submit methods builds the same map from a
 * TrainSing (right, time, times, total and setting), shows the dialog, and posts the map to one of
 * three endpoints: addSingIntervalResult, addSingScaleResult or addSingChordResult. Every success
 * is stored in the single trainResult LiveData, and every failure goes to errorEvents; the dialog
 * is hidden in both cases.
 */
package com.telroren.guitarworld.traintools.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.TrainResultData;
import com.telroren.models.TrainSing;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

public class TrainSingVM extends BaseViewModel {
    /**
     * Shared by all three submits, so an observer sees the result of whichever request answered
     * last and cannot tell from the value which endpoint produced it.
     */
    private final MutableLiveData<TrainResultData> trainResult = new MutableLiveData<>();

    public void observeTrainResult(LifecycleOwner lifecycleOwner, Observer<TrainResultData> observer) {
        trainResult.observe(lifecycleOwner, observer);
    }

    /**
     * Posts to addSingIntervalResult. The setting is sent as getSetting() returns it, with no
     * conversion step.
     */
    public void submitSingRecord(TrainSing trainSing) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("right", trainSing.getRight());
        params.put("time", trainSing.getTime());
        params.put("times", trainSing.getTimes());
        params.put("total", trainSing.getTotal());
        params.put("setting", trainSing.getSetting());
        RequestParams.create(params);

        ApiClient.getService().addSingIntervalResult(params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TrainResultData>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<TrainResultData> resp) {
                        // The result is stored before the dialog closes, the same order as the
                        // other two submits.
                        trainResult.setValue(resp.data);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Order on failure: the base handling runs first, then errorEvents gets
                        // the throwable, then the dialog is hidden. trainResult is left unchanged.
                        super.onError(t);
                        errorEvents.setValue(t);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Builds the same map as submitSingRecord; only the endpoint, addSingScaleResult, differs.
     */
    public void submitSingRecordAlt(TrainSing trainSing) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("right", trainSing.getRight());
        params.put("time", trainSing.getTime());
        params.put("times", trainSing.getTimes());
        params.put("total", trainSing.getTotal());
        params.put("setting", trainSing.getSetting());
        RequestParams.create(params);

        ApiClient.getService().addSingScaleResult(params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TrainResultData>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<TrainResultData> resp) {
                        trainResult.setValue(resp.data);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        errorEvents.setValue(t);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Builds the same map again and posts it to addSingChordResult, with identical success and
     * failure handling.
     */
    public void submitSingRecordExtra(TrainSing trainSing) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("right", trainSing.getRight());
        params.put("time", trainSing.getTime());
        params.put("times", trainSing.getTimes());
        params.put("total", trainSing.getTotal());
        params.put("setting", trainSing.getSetting());
        RequestParams.create(params);

        ApiClient.getService().addSingChordResult(params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TrainResultData>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<TrainResultData> resp) {
                        trainResult.setValue(resp.data);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        errorEvents.setValue(t);
                        dialogEvents.showDialog(false);
                    }
                });
    }
}
