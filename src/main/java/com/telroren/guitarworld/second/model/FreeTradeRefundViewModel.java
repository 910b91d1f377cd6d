/*
 * Keeps the state of a buy-order refund screen. Four request methods each fetch a
 * SecondRefundDetails from the API, sort its service list by createTime and publish it to one of
 * two LiveData streams, which a LifecycleOwner subscribes to through the observe methods.
 * submitRefund, loadRefundDetails and loadRefundService all feed refundDetails, so its observers
 * can't tell which call produced a value, while refreshRefundDetails alone feeds
 * refundDetailsUpdate. Every call shows the shared progress dialog before its request and hides it
 * on success or error. LiveData.setValue requires the main thread, so the response callbacks must
 * be delivered there.
 */
package com.telroren.guitarworld.second.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondRefundDetails;
import com.telroren.models.SecondRefundService;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FreeTradeRefundViewModel extends BaseViewModel {
    /**
     * Written only by refreshRefundDetails, so a screen can tell a refresh apart from a first load
     * or a submit.
     */
    private final MutableLiveData<SecondRefundDetails> refundDetailsUpdate = new MutableLiveData<>();
    /**
     * Written by submitRefund, loadRefundDetails and loadRefundService; each replaces the value,
     * so whichever response arrives last is what observers see.
     */
    private final MutableLiveData<SecondRefundDetails> refundDetails = new MutableLiveData<>();

    public void observeRefundDetails(LifecycleOwner lifecycleOwner, Observer<SecondRefundDetails> observer) {
        refundDetails.observe(lifecycleOwner, observer);
    }

    public void observeRefundDetailsUpdate(LifecycleOwner lifecycleOwner, Observer<SecondRefundDetails> observer){
        refundDetailsUpdate.observe(lifecycleOwner,observer);
    }

    /**
     * Sends the caller's form fields as the request body for order id and publishes the returned
     * refund, with its services sorted, to refundDetails.
     */
    public void submitRefund(long id, HashMap<String, Object> param) {
        dialogEvents.showDialog(true);
        ApiClient.getService()
                .requestBuyOrderRefund(id, RequestParams.create(param))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondRefundDetails>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondRefundDetails> response) {
                        dialogEvents.showDialog(false);
                        SecondRefundDetails data = response.getData();
                        List<SecondRefundService> serviceList=data.serviceList;
                        // Sorting is skipped for a null or empty list, so observers may still
                        // receive a null serviceList.
                        if(serviceList!=null&&!serviceList.isEmpty()){
                            // The comparator returns o2.createTime minus o1.createTime, so later
                            // times come first: for o1 at 200 and o2 at 100 it gives -100, which
                            // places o1 ahead. The list is sorted in place inside the response
                            // object before it is published.
                            Collections.sort(data.serviceList,(o1,o2)->(int)(o2.createTime-o1.createTime));
                        }
                        refundDetails.setValue(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Fetches the refund for order id through modifyBuyOrderRefund with no parameters and
     * publishes it to refundDetails, sorted the same way as in submitRefund.
     */
    public void loadRefundDetails(long id) {
        dialogEvents.showDialog(true);
        ApiClient.getService()
                .modifyBuyOrderRefund(id, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondRefundDetails>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondRefundDetails> response) {
                        dialogEvents.showDialog(false);
                        SecondRefundDetails data = response.getData();
                        List<SecondRefundService> serviceList=data.serviceList;
                        if(serviceList!=null&&!serviceList.isEmpty()){
                            Collections.sort(data.serviceList,(o1,o2)->(int)(o2.createTime-o1.createTime));
                        }
                        refundDetails.setValue(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Calls the same requestBuyOrderRefund endpoint as submitRefund, but with empty parameters;
     * the result goes to refundDetails like the other loads.
     */
    public void loadRefundService(long id){
        dialogEvents.showDialog(true);
        ApiClient.getService()
                .requestBuyOrderRefund(id, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondRefundDetails>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondRefundDetails> response) {
                        dialogEvents.showDialog(false);
                        SecondRefundDetails data = response.getData();
                        List<SecondRefundService> serviceList=data.serviceList;
                        if(serviceList!=null&&!serviceList.isEmpty()){
                            Collections.sort(data.serviceList,(o1,o2)->(int)(o2.createTime-o1.createTime));
                        }
                        refundDetails.setValue(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Reads the refund through viewBuyOrderRefund and publishes it to refundDetailsUpdate instead
     * of refundDetails.
     */
    public void refreshRefundDetails(long id){
        dialogEvents.showDialog(true);
        ApiClient.getService()
                .viewBuyOrderRefund(id, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondRefundDetails>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondRefundDetails> response) {
                        SecondRefundDetails data = response.getData();
                        List<SecondRefundService> serviceList=data.serviceList;
                        if(serviceList!=null&&!serviceList.isEmpty()){
                            Collections.sort(data.serviceList,(o1,o2)->(int)(o2.createTime-o1.createTime));
                        }
                        // The value is published before the dialog is hidden, and setValue
                        // notifies active observers synchronously, so they run while the dialog is
                        // still visible.
                        refundDetailsUpdate.setValue(data);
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
