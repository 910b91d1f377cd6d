/*
 * Drives the buy screen of a second-hand product: it loads the buyer's addresses and the price
 * details, creates the buy order, and asks the server to pay it. Results go out through LiveData:
 * addresses, details, the payment data for WeChat or the Alipay URL, and errors. Creating the
 * order and paying it are two requests in a row. submitOrder posts the order, keeps it in
 * payOrder, then calls payOrder, and later attempts skip the creation step. Failures from loading
 * the details or creating the order go to orderError, while payment failures go to the base
 * errorEvents.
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
import com.telroren.models.ProductPayDetails;
import com.telroren.models.SecondPayModel;
import com.telroren.models.SecondProductOrder;
import com.telroren.models.WeChatPayModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * Buying a second-hand product: the delivery addresses, the price details, the order and its
 * payment by Alipay (optionally in Huabei instalments) or WeChat Pay.
 */
public class ProductPayViewModel extends BaseViewModel {

    /**
     * The submitted order. Once set, the order exists whatever happens to its payment.
     */
    public final MutableLiveData<SecondProductOrder> payOrder = new MutableLiveData<>();
    /**
     * On failure this is set to null rather than left unset, so its observer runs either way and
     * must accept null as well as a list.
     */
    private final MutableLiveData<BaseListResponse<AddressModel>> addressList = new MutableLiveData<>();
    private final MutableLiveData<ProductPayDetails> payDetails = new MutableLiveData<>();
    /**
     * Only one of aliPayUrl and weChatPay is set per successful payment response, which tells the
     * screen which SDK to launch.
     */
    private final MutableLiveData<String> aliPayUrl = new MutableLiveData<>();
    private final MutableLiveData<WeChatPayModel> weChatPay = new MutableLiveData<>();
    /**
     * Errors from loading the price details and from creating the order are posted here. Errors
     * from the payment request itself go to errorEvents instead.
     */
    private final MutableLiveData<Throwable> orderError = new MutableLiveData<>();

    public void observeAddressList(LifecycleOwner owner, Observer<BaseListResponse<AddressModel>> observer) {
        addressList.observe(owner, observer);
    }

    public void observePayDetails(LifecycleOwner owner, Observer<ProductPayDetails> observer) {
        payDetails.observe(owner, observer);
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

    public void loadAddressList() {
        ApiClient.getService().listAddresses(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<AddressModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<AddressModel>> response) {
                        // response.data is passed on as is, so an empty or null body also reaches
                        // the observer.
                        addressList.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        // The price details are still wanted without an address.
                        addressList.setValue(null);
                    }
                });
    }

    /**
     * @param addressId -1 when no address is chosen: the express price is then left out
     */
    public void loadPayDetails(long productId, int addressId, int quantity) {
        // Example: productId 7, addressId -1, quantity 2 sends only {productId: 7, buyNum: 2}. The
        // server then prices without an express fee.
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("buyNum", quantity);
        if (addressId != -1) {
            params.put("addressId", addressId);
        }
        ApiClient.getService().getBuyOrderServiceCharge(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<ProductPayDetails>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ProductPayDetails> response) {
                        payDetails.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        orderError.setValue(e);
                    }
                });
    }

    /**
     * @param instalments 花呗分期数，0为普通支付宝支付
     */
    public void createAliPayOrder(long productId, int addressId, int instalments, int quantity) {
        HashMap<String, Object> pay = new HashMap<>();
        pay.put("payType", "alipay");
        pay.put("hbFqNum", instalments);
        submitOrder(productId, addressId, quantity, pay);
    }

    public void createWeChatPayOrder(long productId, int addressId, int quantity) {
        HashMap<String, Object> pay = new HashMap<>();
        pay.put("payType", "wechat");
        submitOrder(productId, addressId, quantity, pay);
    }

    /**
     * The order is submitted once; a retry after a failed payment pays the same order again.
     */
    private void submitOrder(long productId, int addressId, int quantity, HashMap<String, Object> pay) {
        // When an order already exists, productId, addressId and quantity are ignored. Only the
        // payment method in pay can change, so a changed address or quantity after a failed
        // payment does not reach the order.
        SecondProductOrder order = payOrder.getValue();
        if (order != null) {
            payOrder(order.getBuyOrderId(), pay);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("addressId", addressId);
        params.put("buyNum", quantity);
        // The dialog is hidden in both callbacks below, because onSuccess goes straight on to
        // payOrder, which shows it again.
        dialogEvents.showDialog(true);
        ApiClient.getService().submitSecondBuyOrder(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondProductOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondProductOrder> response) {
                        dialogEvents.showDialog(false);
                        // The order is stored before paying, so if payment fails or is cancelled,
                        // the next createAliPayOrder or createWeChatPayOrder pays this order
                        // instead of creating a second one.
                        payOrder.setValue(response.data);
                        payOrder(response.data.getBuyOrderId(), pay);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        dialogEvents.showDialog(false);
                        orderError.setValue(e);
                    }
                });
    }

    private void payOrder(long buyOrderId, HashMap<String, Object> pay) {
        // The pay map is copied before buyOrderId is added, so the caller's map is left unchanged.
        HashMap<String, Object> params = new HashMap<>(pay);
        params.put("buyOrderId", buyOrderId);
        dialogEvents.showDialog(true);
        ApiClient.getService().payBuyOrder(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondPayModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondPayModel> response) {
                        SecondPayModel payModel = response.data;
                        // A body without data publishes nothing; the loading dialog is still
                        // closed in onFinish.
                        if (payModel == null) {
                            return;
                        }
                        // The server decides the branch: a non-null wxPayDto means WeChat Pay, and
                        // otherwise alipayUrl is published, even if it is null.
                        if (payModel.wxPayDto != null) {
                            weChatPay.setValue(payModel.wxPayDto);
                        } else {
                            aliPayUrl.setValue(payModel.alipayUrl);
                        }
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
