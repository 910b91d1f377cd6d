/*
 * Uploads the results of ear-training sessions and of the fingerboard memory drill. Each submit
 * method fills the same five keys (right, time, times, total and setting), shows the dialog, posts
 * the map to its own endpoint and, on success, stores the returned TrainResultData. The four
 * TrainEar methods differ only in endpoint and in which TrainEar utils class converts the setting
 * bean. Memory results go to memoryTrainResult, while all four ear submits share trainEarResult,
 * so its observer sees whichever submit answered last.
 */
package com.telroren.guitarworld.traintools.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.guitarworld.traintools.utils.TrainEar1Utils;
import com.telroren.guitarworld.traintools.utils.TrainEar2Utils;
import com.telroren.guitarworld.traintools.utils.TrainEar3Utils;
import com.telroren.guitarworld.traintools.utils.TrainEar4Utils;
import com.telroren.models.BaseResponse;
import com.telroren.models.FingerboardMemory;
import com.telroren.models.TrainEar1SettingBean;
import com.telroren.models.TrainEar2SettingBean;
import com.telroren.models.TrainEar3SettingBean;
import com.telroren.models.TrainEar4SettingBean;
import com.telroren.models.TrainResultData;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

public class TrainEarViewModel extends BaseViewModel {
    /**
     * Shared by submitTrainEar1Result through submitTrainEar4Result; nothing in the value records
     * which of them produced it.
     */
    private final MutableLiveData<TrainResultData> trainEarResult = new MutableLiveData<>();
    private final MutableLiveData<TrainResultData> memoryTrainResult = new MutableLiveData<>();

    public void observeMemoryTrainResult(LifecycleOwner lifecycleOwner, Observer<TrainResultData> observer) {
        memoryTrainResult.observe(lifecycleOwner, observer);
    }

    public void observeTrainEarResult(LifecycleOwner lifecycleOwner, Observer<TrainResultData> observer) {
        trainEarResult.observe(lifecycleOwner, observer);
    }

    /**
     * The memory drill's setting is sent as memory.getSetting() returns it, with no conversion
     * step. Unlike the four ear submits, a failure here also sets errorEvents.
     */
    public void submitMemoryResult(FingerboardMemory memory) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("right", memory.getRight());
        params.put("time", memory.getTime());
        params.put("times", memory.getTimes());
        params.put("total", memory.getTotal());
        params.put("setting", memory.getSetting());
        RequestParams.create(params);

        ApiClient.getService().addFingerboardMemoryResult(params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TrainResultData>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<TrainResultData> resp) {
                        // The result is stored before the dialog is hidden, so observers run while
                        // the dialog is still shown.
                        memoryTrainResult.setValue(resp.data);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // The throwable goes to errorEvents before the dialog is hidden;
                        // memoryTrainResult keeps its previous value.
                        errorEvents.setValue(t);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Converts the setting bean with TrainEar1Utils.toServerSetting before sending. On failure
     * only the dialog is hidden: trainEarResult keeps its value and errorEvents is not set.
     */
    public void submitTrainEar1Result(int right, long time, int times, int total, TrainEar1SettingBean setting) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("right", right);
        params.put("time", time);
        params.put("times", times);
        params.put("total", total);
        params.put("setting", TrainEar1Utils.toServerSetting(setting));
        RequestParams.create(params);

        ApiClient.getService().addListenSingleResult(params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TrainResultData>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<TrainResultData> resp) {
                        trainEarResult.setValue(resp.data);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Sends the same keys as submitTrainEar1Result, converts the setting with TrainEar2Utils, and
     * posts to addListenIntervalResult. The result lands in the shared trainEarResult.
     */
    public void submitTrainEar2Result(int right, long time, int times, int total, TrainEar2SettingBean setting) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("right", right);
        params.put("time", time);
        params.put("times", times);
        params.put("total", total);
        params.put("setting", TrainEar2Utils.toServerSetting(setting));
        RequestParams.create(params);

        ApiClient.getService().addListenIntervalResult(params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TrainResultData>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<TrainResultData> resp) {
                        trainEarResult.setValue(resp.data);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Sends the same keys, converts the setting with TrainEar3Utils, and posts to
     * addListenScaleResult. Failure handling matches submitTrainEar1Result.
     */
    public void submitTrainEar3Result(int right, long time, int times, int total, TrainEar3SettingBean setting) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("right", right);
        params.put("time", time);
        params.put("times", times);
        params.put("total", total);
        params.put("setting", TrainEar3Utils.toServerSetting(setting));
        RequestParams.create(params);

        ApiClient.getService().addListenScaleResult(params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TrainResultData>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<TrainResultData> resp) {
                        trainEarResult.setValue(resp.data);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Sends the same keys, converts the setting with TrainEar4Utils, and posts to
     * addListenChordResult. Its result also overwrites the shared trainEarResult.
     */
    public void submitTrainEar4Result(int right, long time, int times, int total, TrainEar4SettingBean setting) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("right", right);
        params.put("time", time);
        params.put("times", times);
        params.put("total", total);
        params.put("setting", TrainEar4Utils.toServerSetting(setting));
        RequestParams.create(params);

        ApiClient.getService().addListenChordResult(params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TrainResultData>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<TrainResultData> resp) {
                        trainEarResult.setValue(resp.data);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        dialogEvents.showDialog(false);
                    }
                });
    }
}
