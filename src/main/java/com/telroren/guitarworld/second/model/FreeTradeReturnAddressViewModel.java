/*
 * Drives the return-shipping step of a free-trade order. loadAddressList fills the address
 * choices, setReturnAddress stores the chosen return address on the refund, and
 * submitReturnExpress sends the courier details together with an address id. Each result lands in
 * its own LiveData, which screens subscribe to through the matching observe method. The two write
 * calls show the shared progress dialog and, on error, hide it and also post the Throwable to
 * errorEvents. loadAddressList shows no dialog and leaves errors to ResponseObserver's own
 * handling.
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
import com.telroren.models.FreeTradeSoldOrder;
import com.telroren.models.SecondRefundDetails;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class FreeTradeReturnAddressViewModel extends BaseViewModel {
    /**
     * Order state returned by updateSaleOrderExpress after the express details are saved.
     */
    private final MutableLiveData<FreeTradeSoldOrder> freeTradeSoldOrder = new MutableLiveData<>();
    /**
     * Refund state returned by modifyBuyOrderRefund after the return address is set.
     */
    private final MutableLiveData<SecondRefundDetails> refundDetails = new MutableLiveData<>();
    /**
     * Holds the whole list response, not just its items.
     */
    private final MutableLiveData<BaseListResponse<AddressModel>> addressList = new MutableLiveData<>();

    public void observeAddressList(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<AddressModel>> observer) {
        addressList.observe(lifecycleOwner, observer);
    }

    public void observeSoldOrder(LifecycleOwner lifecycleOwner, Observer<FreeTradeSoldOrder> observer) {
        freeTradeSoldOrder.observe(lifecycleOwner, observer);
    }

    public void observeRefundDetails(LifecycleOwner lifecycleOwner, Observer<SecondRefundDetails> observer) {
        refundDetails.observe(lifecycleOwner, observer);
    }

    /**
     * returnAddressId, number (taken from no) and expressName are always put in the map, even when
     * null; only expressCode is optional.
     */
    public void submitReturnExpress(long id, String no, long addressId, String expressName, String expressCode) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> param = new HashMap<>();
        param.put("returnAddressId", addressId);
        param.put("number", no);
        param.put("expressName", expressName);
        // TextUtils.isEmpty treats null and an empty string alike, so a missing code leaves the
        // key out entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(expressCode)) {
            param.put("expressCode", expressCode);
        }
        ApiClient.getService()
                .updateSaleOrderExpress(id, RequestParams.create(param))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<FreeTradeSoldOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<FreeTradeSoldOrder> response) {
                        dialogEvents.showDialog(false);
                        freeTradeSoldOrder.setValue(response.data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                        // After the base handling in super.onError, the failure is also posted so
                        // the screen can react to it.
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Updates the refund for order id with only returnAddressId in the body and publishes the
     * updated refund to refundDetails.
     */
    public void setReturnAddress(long id, int addressId) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> param = new HashMap<>();
        param.put("returnAddressId", addressId);
        ApiClient.getService()
                .modifyBuyOrderRefund(id, RequestParams.create(param))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondRefundDetails>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondRefundDetails> response) {
                        refundDetails.setValue(response.data);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Fetches the saved addresses with no paging parameters and publishes the response data
     * unchanged.
     */
    public void loadAddressList() {
        ApiClient.getService()
                .listAddresses(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<AddressModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<AddressModel>> response) {
                        addressList.setValue(response.getData());
                    }
                });
    }
}
