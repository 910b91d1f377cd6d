/*
 * Supports shipping a consignment product. loadAddresses fetches the member's address list into
 * addresses without a dialog, overriding only onSuccess. submitDelivery sends caller-built
 * delivery fields, posts the raw response to deliverySuccess, shows the dialog meanwhile, and
 * reports failures to errorEvents.
 */
package com.telroren.guitarworld.second.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * Sends a consignment product to the platform by express, with the address it returns to.
 */
public class ConsignmentDeliveryViewModel extends BaseViewModel {

    private final MutableLiveData<BaseListResponse<AddressModel>> addresses = new MutableLiveData<>();
    /**
     * Typed with the raw BaseResponse, so observers get no typed data and must read the response's
     * own fields.
     */
    private final MutableLiveData<BaseResponse> deliverySuccess = new MutableLiveData<>();

    public void observeAddresses(LifecycleOwner owner, Observer<BaseListResponse<AddressModel>> observer) {
        addresses.observe(owner, observer);
    }

    public void observeDeliverySuccess(LifecycleOwner owner, Observer<BaseResponse> observer) {
        deliverySuccess.observe(owner, observer);
    }

    public void loadAddresses() {
        ApiClient.getService().listAddresses(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<AddressModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<AddressModel>> response) {
                        addresses.setValue(response.data);
                    }
                });
    }

    /**
     * deliveryInfo goes to RequestParams.create untouched; which keys it holds is up to the
     * caller.
     */
    public void submitDelivery(HashMap<String, Object> deliveryInfo) {
        dialogEvents.showDialog(true);
        ApiClient.getService().deliverProduct(RequestParams.create(deliveryInfo))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // Any response reaching onSuccess is posted without an isSuccess check, so
                        // its observer has to check the outcome itself.
                        deliverySuccess.setValue(response);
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
