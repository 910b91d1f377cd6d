/*
 * Handles the buyer's return shipment. queryExpressCompany asks the server which express company
 * matches a tracking number and posts the answer to expressCompany. submitDeliver sends the
 * number, the return address and the company for a buy order, then publishes the returned refund
 * details on deliverResult. The lookup runs silently, while the delivery shows the dialog and
 * routes failures to errorEvents.
 */
package com.telroren.guitarworld.second.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.ExpressCompanyResponse;
import com.telroren.models.SecondRefundDetails;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * The buyer sends a refunded product back: the express company lookup and the delivery itself.
 */
public class BuyOrderRefundDeliverViewModel extends BaseViewModel {

    private final MutableLiveData<ExpressCompanyResponse> expressCompany = new MutableLiveData<>();
    private final MutableLiveData<SecondRefundDetails> deliverResult = new MutableLiveData<>();

    public void observeExpressCompany(LifecycleOwner owner, Observer<ExpressCompanyResponse> observer) {
        expressCompany.observe(owner, observer);
    }

    public void observeDeliverResult(LifecycleOwner owner, Observer<SecondRefundDetails> observer) {
        deliverResult.observe(owner, observer);
    }

    /**
     * A failed lookup leaves expressCompany unchanged.
     */
    public void queryExpressCompany(String number) {
        // Runs without the dialog. response.data is stored without an isSuccess check, and only
        // onSuccess is overridden.
        ApiClient.getService().checkExpressNumber(number, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<ExpressCompanyResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ExpressCompanyResponse> response) {
                        expressCompany.setValue(response.data);
                    }
                });
    }

    /**
     * expressCode is only sent when it is non-empty.
     */
    public void submitDeliver(long buyOrderId, String number, long returnAddressId, String expressName, String expressCode) {
        // buyOrderId is not in the map; it goes to deliverBuyOrderRefund as a separate argument.
        // returnAddressId is stored as a boxed Long.
        HashMap<String, Object> params = new HashMap<>();
        params.put("number", number);
        params.put("returnAddressId", returnAddressId);
        params.put("expressName", expressName);
        // TextUtils.isEmpty treats null and an empty string alike, so in both cases the key is
        // left out rather than sent blank.
        if (!TextUtils.isEmpty(expressCode)) {
            params.put("expressCode", expressCode);
        }

        dialogEvents.showDialog(true);
        ApiClient.getService().deliverBuyOrderRefund(buyOrderId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondRefundDetails>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondRefundDetails> response) {
                        // Posts the data as received, without checking isSuccess; observers get
                        // the refund details that the delivery call returned.
                        deliverResult.setValue(response.data);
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
