/*
 * Drives the seller's shipping step for a sold free-trade order. deliverOrder sends the first
 * shipment details and updateDelivery changes them. Both build the same parameter map and publish
 * the order the server returns to soldOrder. queryExpressCompany looks up the carrier for a
 * tracking number, and loadAddresses fetches the user's addresses for choosing a return address.
 * Views attach through the observe methods, which write to LiveData only from success callbacks.
 */
package com.telroren.guitarworld.second.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.ExpressCompanyResponse;
import com.telroren.models.FreeTradeSoldOrder;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class FreeTradeDeliverViewModel extends BaseViewModel {

    /**
     * Carrier lookup result for the last number passed to queryExpressCompany.
     */
    private final MutableLiveData<ExpressCompanyResponse> expressCompany = new MutableLiveData<>();
    /**
     * Order returned after a delivery or update call, so the view can refresh from the server's
     * copy.
     */
    private final MutableLiveData<FreeTradeSoldOrder> soldOrder = new MutableLiveData<>();
    /**
     * Address page used to pick the return address.
     */
    private final MutableLiveData<BaseListResponse<AddressModel>> addresses = new MutableLiveData<>();

    public void observeAddresses(LifecycleOwner owner, Observer<BaseListResponse<AddressModel>> observer) {
        addresses.observe(owner, observer);
    }

    public void observeSoldOrder(LifecycleOwner owner, Observer<FreeTradeSoldOrder> observer) {
        soldOrder.observe(owner, observer);
    }

    public void observeExpressCompany(LifecycleOwner owner, Observer<ExpressCompanyResponse> observer) {
        expressCompany.observe(owner, observer);
    }

    /**
     * returnAddressId, number and expressName are always sent, even when null. The tracking code
     * is sent only when expressNumber is non-empty. The dialog opens here and closes in whichever
     * callback ends the request.
     */
    public void deliverOrder(long orderId, String number, long returnAddressId, String expressCompanyName, String expressNumber) {
        dialogEvents.showDialog(true);

        HashMap<String, Object> params = new HashMap<>();
        params.put("returnAddressId", returnAddressId);
        params.put("number", number);
        params.put("expressName", expressCompanyName);
        if (!TextUtils.isEmpty(expressNumber)) {
            params.put("expressCode", expressNumber);
        }

        ApiClient.getService().deliverSaleOrder(orderId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<FreeTradeSoldOrder>>() {
                    // The dialog is closed before the order is published, so an observer that
                    // opens another screen does not find the dialog still showing.
                    @Override
                    public void onSuccess(@NonNull BaseResponse<FreeTradeSoldOrder> response) {
                        dialogEvents.showDialog(false);
                        soldOrder.setValue(response.data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Runs without the progress dialog and handles only success, so a failed lookup leaves
     * expressCompany unchanged.
     */
    public void queryExpressCompany(String expressCode) {
        ApiClient.getService().checkExpressNumber(expressCode, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<ExpressCompanyResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ExpressCompanyResponse> response) {
                        expressCompany.setValue(response.data);
                    }
                });
    }

    /**
     * Uses the same parameters and the same rule for the tracking code as deliverOrder, but calls
     * the endpoint that changes the express details of a shipped order.
     */
    public void updateDelivery(long orderId, String number, long returnAddressId, String expressCompanyName, String expressNumber) {
        dialogEvents.showDialog(true);

        HashMap<String, Object> params = new HashMap<>();
        params.put("returnAddressId", returnAddressId);
        params.put("number", number);
        params.put("expressName", expressCompanyName);
        if (!TextUtils.isEmpty(expressNumber)) {
            params.put("expressCode", expressNumber);
        }

        ApiClient.getService().updateSaleOrderExpress(orderId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<FreeTradeSoldOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<FreeTradeSoldOrder> response) {
                        dialogEvents.showDialog(false);
                        soldOrder.setValue(response.data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Only success is handled here, and the whole reply page is stored in addresses as the server
     * returns it.
     */
    public void loadAddresses() {
        ApiClient.getService().listAddresses(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<AddressModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<AddressModel>> response) {
                        addresses.setValue(response.getData());
                    }
                });
    }
}
