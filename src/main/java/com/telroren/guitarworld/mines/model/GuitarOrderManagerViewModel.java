/*
 * Loads pages of the member's orders and runs per-order actions, whose results go to separate
 * LiveData according to their effect: orderUpdated for state changes, orderRemoved for deletions
 * and orderCanceled for cancellations. Second-hand actions go through secondAction, which also
 * copies the server's returned SecondBuyOrder into the order. Course, sheet music and print
 * actions go through action, which only checks for success. Payments go through pay, which chooses
 * WeChat or Alipay from the server's answer and sends its failures to orderStateError rather than
 * errorEvents. Every action shows the shared loading dialog and hides it again in onFinish.
 */
package com.telroren.guitarworld.mines.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarOrderModel;
import com.telroren.models.OrderManager;
import com.telroren.models.SecondBuyOrder;
import com.telroren.models.SecondPayModel;
import com.telroren.models.SecondRefundDetails;
import com.telroren.models.WeChatPayModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * The member's orders of every kind (sheet music, print, course, second-hand) and the actions on
 * them. Each action publishes the order it changed, so the list refreshes or drops that row.
 */
public class GuitarOrderManagerViewModel extends BaseViewModel {

    /**
     * Order type of a print order, see OrderAdapter.
     */
    private static final int TYPE_PRINT = 1002;

    /**
     * Last loaded page of orders; each load replaces it.
     */
    private final MutableLiveData<BaseListResponse<OrderManager>> orderList = new MutableLiveData<>();
    /**
     * The three order streams hand back the very OrderManager instance the caller passed in, so
     * the observer can match it to its row.
     */
    private final MutableLiveData<OrderManager> orderUpdated = new MutableLiveData<>();
    private final MutableLiveData<OrderManager> orderRemoved = new MutableLiveData<>();
    private final MutableLiveData<OrderManager> orderCanceled = new MutableLiveData<>();
    /**
     * Filled by the successful answers of refundBuyOrder and pay respectively.
     */
    private final MutableLiveData<SecondRefundDetails> refundDetails = new MutableLiveData<>();
    private final MutableLiveData<String> aliPayUrl = new MutableLiveData<>();
    private final MutableLiveData<WeChatPayModel> weChatPay = new MutableLiveData<>();
    /**
     * Only pay writes here; failures of every other request go to errorEvents.
     */
    private final MutableLiveData<Throwable> orderStateError = new MutableLiveData<>();
    private final MutableLiveData<AddressModel> address = new MutableLiveData<>();

    public void observeOrderList(LifecycleOwner owner, Observer<BaseListResponse<OrderManager>> observer) {
        orderList.observe(owner, observer);
    }

    public void observeOrderUpdated(LifecycleOwner owner, Observer<OrderManager> observer) {
        orderUpdated.observe(owner, observer);
    }

    public void observeOrderRemoved(LifecycleOwner owner, Observer<OrderManager> observer) {
        orderRemoved.observe(owner, observer);
    }

    public void observeOrderCanceled(LifecycleOwner owner, Observer<OrderManager> observer) {
        orderCanceled.observe(owner, observer);
    }

    public void observeRefundDetails(LifecycleOwner owner, Observer<SecondRefundDetails> observer) {
        refundDetails.observe(owner, observer);
    }

    public void observeAliPayUrl(LifecycleOwner owner, Observer<String> observer) {
        aliPayUrl.observe(owner, observer);
    }

    public void observeWeChatPay(LifecycleOwner owner, Observer<WeChatPayModel> observer) {
        weChatPay.observe(owner, observer);
    }

    public void observeOrderStateError(LifecycleOwner owner, Observer<Throwable> observer) {
        orderStateError.observe(owner, observer);
    }

    public void observeAddress(LifecycleOwner owner, Observer<AddressModel> observer) {
        address.observe(owner, observer);
    }

    /**
     * @param statusTypes       订单状态，为空时不筛选
     * @param includeCompleted  是否包含已完成订单
     */
    public void loadOrders(int page, List<Integer> statusTypes, boolean includeCompleted) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        // A null list and an empty list behave alike: neither sends statusList.
        if (statusTypes != null && !statusTypes.isEmpty()) {
            params.put("statusList", statusTypes);
        }
        // Sent in every request, whether true or false.
        params.put("includeCompleted", includeCompleted);
        ApiClient.getService().listOrders(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<OrderManager>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<OrderManager>> response) {
                        orderList.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    /* ====== 二手订单 ====== */

    public void cancelBuyOrder(OrderManager order, long buyOrderId) {
        // Cancellation reports on orderCanceled rather than orderUpdated, so observers can tell it
        // apart from a confirmed receipt.
        secondAction(ApiClient.getService().cancelBuyOrder(buyOrderId, RequestParams.create()), order, orderCanceled);
    }

    public void confirmBuyOrderReceipt(OrderManager order, long buyOrderId) {
        secondAction(ApiClient.getService().confirmBuyOrderReceived(buyOrderId, RequestParams.create()), order, orderUpdated);
    }

    public void deleteBuyOrder(OrderManager order, long buyOrderId) {
        // Deletion reports on orderRemoved, the stream that tells the list to drop the row.
        secondAction(ApiClient.getService().deleteBuyOrder(buyOrderId, RequestParams.create()), order, orderRemoved);
    }

    /**
     * Refund of a paid order that is not yet shipped.
     */
    public void refundBuyOrder(long buyOrderId) {
        // Shown before the request is sent and hidden again in onFinish below.
        dialogEvents.showDialog(true);
        ApiClient.getService().requestBuyOrderRefund(buyOrderId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondRefundDetails>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondRefundDetails> response) {
                        // Publishes the details exactly as received from the server.
                        refundDetails.setValue(response.data);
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

    /**
     * Alipay payment of a second-hand order.
     *
     * @param instalments 花呗分期数，0为不分期
     */
    public void payBuyOrder(long buyOrderId, int instalments) {
        HashMap<String, Object> params = new HashMap<>();
        // Alipay body: buyOrderId, payType alipay and hbFqNum; for example, instalments 3 sends
        // hbFqNum 3.
        params.put("buyOrderId", buyOrderId);
        params.put("payType", "alipay");
        params.put("hbFqNum", instalments);
        pay(params);
    }

    /**
     * WeChat payment of a second-hand order.
     */
    public void submitBuyOrderPay(long buyOrderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyOrderId", buyOrderId);
        // No hbFqNum is sent for WeChat, so the body holds only the order id and payType wechat.
        params.put("payType", "wechat");
        pay(params);
    }

    private void pay(HashMap<String, Object> params) {
        dialogEvents.showDialog(true);
        ApiClient.getService().payBuyOrder(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondPayModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondPayModel> response) {
                        // Null data returns here without publishing, so neither payment stream
                        // fires and the dialog only closes.
                        SecondPayModel payModel = response.data;
                        if (payModel == null) {
                            return;
                        }
                        // WeChat parameters win whenever present; otherwise alipayUrl is published
                        // even if null, so the server's answer, not the method called, picks the
                        // stream.
                        if (payModel.wxPayDto != null) {
                            weChatPay.setValue(payModel.wxPayDto);
                        } else {
                            aliPayUrl.setValue(payModel.alipayUrl);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        // The order was sold out or taken off sale meanwhile.
                        orderStateError.setValue(e);
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Shared by the three second-hand actions; the target LiveData passed in decides which stream
     * the screen hears from.
     */
    private void secondAction(Observable<BaseResponse<SecondBuyOrder>> request, OrderManager order, MutableLiveData<OrderManager> target) {
        dialogEvents.showDialog(true);
        request.compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondBuyOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondBuyOrder> response) {
                        // A response that is not successful publishes nothing, and it does not
                        // reach errorEvents either.
                        if (!response.isSuccess()) {
                            return;
                        }
                        // The server's fresh SecondBuyOrder replaces order.dataSecond so the
                        // published order carries the new state; null data keeps the old one, and
                        // the order is still published.
                        if (response.data != null) {
                            order.dataSecond = response.data;
                        }
                        target.setValue(order);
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

    /* ====== 课程订单 ====== */

    /**
     * 确认收货（课程教材）
     */
    public void handleCourseOrder(OrderManager order, long orderId) {
        action(ApiClient.getService().confirmCourseReceived(orderId, RequestParams.create()), order, orderUpdated);
    }

    public void deleteCourseOrder(OrderManager order, long orderId) {
        action(ApiClient.getService().deleteCourseOrder(orderId, RequestParams.create()), order, orderRemoved);
    }

    /* ====== 曲谱及打印订单 ====== */

    public void confirmGuitarOrder(OrderManager order, GuitarOrderModel orderModel) {
        // order.type decides the endpoint: TYPE_PRINT goes to the print endpoints and every other
        // type to the sheet music ones, so a type 1002 order is confirmed through
        // confirmPrintOrderReceived.
        Observable<BaseResponse> request = order.type == TYPE_PRINT
                ? ApiClient.getService().confirmPrintOrderReceived(orderModel.orderId, RequestParams.create())
                : ApiClient.getService().confirmOrderReceived(orderModel.orderId, RequestParams.create());
        action(request, order, orderUpdated);
    }

    public void deleteGuitarOrder(OrderManager order, GuitarOrderModel orderModel) {
        // The same type split as in confirmGuitarOrder, so both methods must agree on TYPE_PRINT.
        Observable<BaseResponse> request = order.type == TYPE_PRINT
                ? ApiClient.getService().deletePrintOrder(orderModel.orderId, RequestParams.create())
                : ApiClient.getService().deleteOrder(orderModel.orderId, RequestParams.create());
        action(request, order, orderRemoved);
    }

    /**
     * Unlike secondAction, the response body is not read; the order is published unchanged when
     * the server reports success, and nothing is published otherwise.
     */
    private void action(Observable<BaseResponse> request, OrderManager order, MutableLiveData<OrderManager> target) {
        dialogEvents.showDialog(true);
        request.compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            target.setValue(order);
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
