/*
 * Sends a buyer's or a seller's evaluation of a free-trade order. Both methods take the same
 * inputs and build the same parameter map, then call different endpoints. Whether the server
 * accepted the evaluation is posted to evaluationSuccess, and the progress dialog runs for the
 * length of the request.
 */
package com.telroren.guitarworld.second.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.FreeTradeSoldOrder;
import com.telroren.models.SecondBuyOrder;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;
import java.util.List;

public class FreeTradeEvaluationViewModel extends BaseViewModel {

    /**
     * Holds response.isSuccess() from the last successful call; a transport error leaves it
     * unchanged.
     */
    private final MutableLiveData<Boolean> evaluationSuccess = new MutableLiveData<>();

    public void observeEvaluationSuccess(LifecycleOwner owner, Observer<Boolean> observer) {
        evaluationSuccess.observe(owner, observer);
    }

    /**
     * Text, images and video are sent only when present, so an evaluation can carry any mix of
     * them. level is sent only when levelChecked is exactly 1; for 0, 2 or any other value the key
     * is left out.
     */
    public void submitBuyerEvaluation(long buyOrderId, String content, List<String> images, String video, int levelChecked) {
        dialogEvents.showDialog(true);

        HashMap<String, Object> params = new HashMap<>();
        params.put("buyOrderId", buyOrderId);
        if (!TextUtils.isEmpty(content)) {
            params.put("text", content);
        }
        if (images != null && !images.isEmpty()) {
            params.put("images", images);
        }
        if (!TextUtils.isEmpty(video)) {
            params.put("video", video);
        }
        if (levelChecked == 1) {
            params.put("level", levelChecked);
        }

        RequestParams.create(params);

        ApiClient.getService().addBuyOrderEvaluation(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondBuyOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondBuyOrder> response) {
                        // Publishes the server's success flag instead of a plain true, so a reply
                        // that arrives but reports failure reaches observers as false.
                        evaluationSuccess.setValue(response.isSuccess());
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Same rules as submitBuyerEvaluation, and the order id still goes under "buyOrderId"; only
     * the endpoint and the reply type differ.
     */
    public void submitSellerEvaluation(long buyOrderId, String content, List<String> images, String video, int levelChecked) {
        dialogEvents.showDialog(true);

        HashMap<String, Object> params = new HashMap<>();
        params.put("buyOrderId", buyOrderId);
        if (!TextUtils.isEmpty(content)) {
            params.put("text", content);
        }
        if (images != null && !images.isEmpty()) {
            params.put("images", images);
        }
        if (!TextUtils.isEmpty(video)) {
            params.put("video", video);
        }
        if (levelChecked == 1) {
            params.put("level", levelChecked);
        }

        RequestParams.create(params);

        ApiClient.getService().addSaleOrderEvaluation(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<FreeTradeSoldOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<FreeTradeSoldOrder> response) {
                        evaluationSuccess.setValue(response.isSuccess());
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }
}
