/*
 * Backs the consultation chat about a second-hand product. It loads the chat's read state and the
 * consultation details, and pays the buy order under discussion by Alipay or WeChat Pay.
 * loadConsultRead must run first because it stores the groupId that loadConsulDetails puts in its
 * request. Payment goes through one request whose response says which payment SDK to start.
 * Payment failures go to orderError so the screen can handle a refused order on its own path.
 */
package com.telroren.guitarworld.second.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondConsulDetails;
import com.telroren.models.SecondConsultRead;
import com.telroren.models.SecondPayModel;
import com.telroren.models.WeChatPayModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * The consultation chat of a second-hand product: its read state, the order under discussion and
 * the payment of that order.
 */
public class SecondConsulBuyViewModel extends BaseViewModel {

    private final MutableLiveData<SecondConsulDetails> consulDetails = new MutableLiveData<>();
    private final MutableLiveData<SecondConsultRead> consultRead = new MutableLiveData<>();
    private final MutableLiveData<String> aliPayUrl = new MutableLiveData<>();
    private final MutableLiveData<WeChatPayModel> weChatPay = new MutableLiveData<>();
    /**
     * Only payment failures arrive here; the two load requests define only onSuccess.
     */
    private final MutableLiveData<Throwable> orderError = new MutableLiveData<>();
    /**
     * The chat group, kept from loadConsultRead for the detail request.
     */
    private String groupId;

    public void observeConsulDetails(LifecycleOwner owner, Observer<SecondConsulDetails> observer) {
        consulDetails.observe(owner, observer);
    }

    public void observeConsultRead(LifecycleOwner owner, Observer<SecondConsultRead> observer) {
        consultRead.observe(owner, observer);
    }

    public void observeAliPayUrl(LifecycleOwner owner, Observer<String> observer) {
        aliPayUrl.observe(owner, observer);
    }

    public void observeWeChatPay(LifecycleOwner owner, Observer<WeChatPayModel> observer) {
        weChatPay.observe(owner, observer);
    }

    public void observeOrderError(LifecycleOwner owner, Observer<Throwable> observer) {
        orderError.observe(owner, observer);
    }

    public void loadConsultRead(String groupId) {
        // groupId is kept before the request is sent, so loadConsulDetails can be called without
        // waiting for the read state to arrive.
        this.groupId = groupId;
        ApiClient.getService().getSecondConsultRead(groupId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondConsultRead>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondConsultRead> response) {
                        consultRead.setValue(response.data);
                    }
                });
    }

    /**
     * @param targetUid 对方uid
     */
    public void loadConsulDetails(int targetUid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetUid", targetUid);
        // groupId is whatever the last loadConsultRead stored, and it is null if loadConsultRead
        // was never called on this view model.
        ApiClient.getService().getSecondConsultDetail(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondConsulDetails>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondConsulDetails> response) {
                        consulDetails.setValue(response.data);
                    }
                });
    }

    /**
     * @param instalments 花呗分期数，0为不分期
     */
    public void requestAliPay(long buyOrderId, int instalments) {
        // Example: buyOrderId 42 with instalments 3 sends {buyOrderId: 42, payType: "alipay",
        // hbFqNum: 3}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyOrderId", buyOrderId);
        params.put("payType", "alipay");
        params.put("hbFqNum", instalments);
        pay(params);
    }

    public void requestWeChatPay(long buyOrderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyOrderId", buyOrderId);
        params.put("payType", "wechat");
        pay(params);
    }

    /**
     * A refused payment means the order changed meanwhile (sold out or taken off sale).
     */
    private void pay(HashMap<String, Object> params) {
        // The loading dialog covers the whole request and is closed in onFinish.
        dialogEvents.showDialog(true);
        ApiClient.getService().payBuyOrder(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondPayModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondPayModel> response) {
                        SecondPayModel payModel = response.data;
                        if (payModel == null) {
                            return;
                        }
                        // As in the buy screen, the server decides the payment method. A non-null
                        // wxPayDto goes to weChatPay, and otherwise alipayUrl is published, even
                        // if it is null. A null body publishes nothing.
                        if (payModel.wxPayDto != null) {
                            weChatPay.setValue(payModel.wxPayDto);
                        } else {
                            aliPayUrl.setValue(payModel.alipayUrl);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        orderError.setValue(e);
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }
}
