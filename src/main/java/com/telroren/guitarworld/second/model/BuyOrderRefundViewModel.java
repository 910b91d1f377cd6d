/*
 * Drives a buyer's refund for a second-hand order. Each of the four public calls builds a service
 * request for the buy order id and passes it to request with a target LiveData. request shows the
 * dialog, subscribes, and writes the returned SecondRefundDetails into that target. Details go to
 * refundDetails, apply and modify share refundResult, and cancel goes to cancelResult, so
 * observers tell the outcomes apart by which LiveData fired.
 */
package com.telroren.guitarworld.second.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondRefundDetails;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * A buyer's refund of a second-hand order: apply, modify, cancel and its details.
 */
public class BuyOrderRefundViewModel extends BaseViewModel {

    private final MutableLiveData<SecondRefundDetails> refundDetails = new MutableLiveData<>();
    /**
     * Because applyRefund and modifyRefund both write here, a value replayed to a new observer
     * does not show which of the two produced it.
     */
    private final MutableLiveData<SecondRefundDetails> refundResult = new MutableLiveData<>();
    private final MutableLiveData<SecondRefundDetails> cancelResult = new MutableLiveData<>();

    public void observeRefundDetails(LifecycleOwner owner, Observer<SecondRefundDetails> observer) {
        refundDetails.observe(owner, observer);
    }

    public void observeRefundResult(LifecycleOwner owner, Observer<SecondRefundDetails> observer) {
        refundResult.observe(owner, observer);
    }

    public void observeCancelResult(LifecycleOwner owner, Observer<SecondRefundDetails> observer) {
        cancelResult.observe(owner, observer);
    }

    public void loadRefundDetails(long buyOrderId) {
        request(ApiClient.getService().viewBuyOrderRefund(buyOrderId, RequestParams.create()), refundDetails);
    }

    /**
     * params goes to RequestParams.create as given; this class adds no keys of its own, so the
     * caller decides the body.
     */
    public void applyRefund(long buyOrderId, HashMap<String, Object> params) {
        request(ApiClient.getService().requestBuyOrderRefund(buyOrderId, RequestParams.create(params)), refundResult);
    }

    public void modifyRefund(long buyOrderId, HashMap<String, Object> params) {
        request(ApiClient.getService().modifyBuyOrderRefund(buyOrderId, RequestParams.create(params)), refundResult);
    }

    public void cancelRefund(long buyOrderId) {
        request(ApiClient.getService().cancelBuyOrderRefund(buyOrderId, RequestParams.create()), cancelResult);
    }

    /**
     * Gives every refund call the same dialog handling, lifecycle binding and error routing. Only
     * the target LiveData differs between callers.
     */
    private void request(Observable<BaseResponse<SecondRefundDetails>> call, MutableLiveData<SecondRefundDetails> target) {
        dialogEvents.showDialog(true);
        call.compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondRefundDetails>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondRefundDetails> response) {
                        // response.data is posted without an isSuccess check, so an observer may
                        // receive whatever data a refused response carries.
                        target.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }
}
