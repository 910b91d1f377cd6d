/*
 * Drives the maker's custom-order screens: paging the order list, loading one order's detail, and
 * acting on an order by accepting, refusing, cancelling or refetching it. Each action sends one
 * request keyed by orderId and routes the outcome into one of four LiveData streams the screen
 * observes. Refuse, cancel and both refetch calls share updatedOrderLiveData and publish the
 * server's copy of the order, while accept republishes the caller's own object. Only the list and
 * detail loads turn a login demand into loginRequired, and only the detail load posts failures to
 * errorEvents.
 */
package com.telroren.guitarworld.maker.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.PuMakerCustomOrder;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * 制谱人定制订单 ViewModel
 */
public class PuMakerGuitarOrderViewModel extends BaseViewModel {

    private final MutableLiveData<BaseListResponse<PuMakerCustomOrder>> orderListLiveData = new MutableLiveData<>();
    private final MutableLiveData<PuMakerCustomOrder> orderDetailLiveData = new MutableLiveData<>();
    /**
     * Fed by rejectOrder, cancelOrder, fetchOrder and fetchOrderRecord with the order the server
     * returns, so one observer handles all four.
     */
    private final MutableLiveData<PuMakerCustomOrder> updatedOrderLiveData = new MutableLiveData<>();
    /**
     * Set only by confirmOrder, with the order object the caller passed in.
     */
    private final MutableLiveData<PuMakerCustomOrder> operatedOrderLiveData = new MutableLiveData<>();

    public void observeOrderList(LifecycleOwner owner, Observer<BaseListResponse<PuMakerCustomOrder>> observer) {
        orderListLiveData.observe(owner, observer);
    }

    public void observeOrderDetail(LifecycleOwner owner, Observer<PuMakerCustomOrder> observer) {
        orderDetailLiveData.observe(owner, observer);
    }

    public void observeUpdatedOrder(LifecycleOwner owner, Observer<PuMakerCustomOrder> observer) {
        updatedOrderLiveData.observe(owner, observer);
    }

    public void observeOperatedOrder(LifecycleOwner owner, Observer<PuMakerCustomOrder> observer) {
        operatedOrderLiveData.observe(owner, observer);
    }


    /**
     * 确认接单
     */
    public void confirmOrder(PuMakerCustomOrder order) {
        // order must not be null, since its orderId is read before the request is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", order.orderId);
        ApiClient.getService().acceptMakerCustomize(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse data) {
                        // The response body is ignored and the same unchanged order instance is
                        // published, so any state change on it is left to the observer.
                        operatedOrderLiveData.setValue(order);
                    }
                });
    }


    /**
     * 拒绝订单
     */
    public void rejectOrder(int orderId, String reason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The reason goes under refuseReason; cancelOrder sends the same keys to a different
        // endpoint.
        map.put("refuseReason", reason);
        ApiClient.getService().refuseMakerCustomize(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PuMakerCustomOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuMakerCustomOrder> data) {
                        updatedOrderLiveData.setValue(data.data);
                    }
                });
    }

    /**
     * 联系取消
     */
    public void cancelOrder(int orderId, String reason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("refuseReason", reason);
        // Same parameters as rejectOrder but a different endpoint; the returned order reaches the
        // screen through updatedOrderLiveData.
        ApiClient.getService().refuseCustomizeModify(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PuMakerCustomOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuMakerCustomOrder> data) {
                        updatedOrderLiveData.setValue(data.data);
                    }
                });
    }

    /**
     * 分页加载订单列表
     */
    public void loadProcessedOrders(int page, boolean refused) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        // The refused argument goes to the server under the key processed.
        map.put("processed", refused);

        ApiClient.getService().listMakerCustomizeOrders(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PuMakerCustomOrder>>>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PuMakerCustomOrder>> data) {
                        orderListLiveData.setValue(data.data);
                    }
                });
    }

    /**
     * 获取单条订单
     */
    public void fetchOrder(int orderId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // Sends only the orderId to rushMakerCustomize; the returned order goes to
        // updatedOrderLiveData, the same stream as refusals.
        ApiClient.getService().rushMakerCustomize(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PuMakerCustomOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuMakerCustomOrder> data) {
                        updatedOrderLiveData.setValue(data.data);
                    }
                });
    }

    /**
     * 获取单条订单
     */
    public void fetchOrderRecord(int orderId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // Sends only the orderId to acceptCustomizeModify; the returned order also goes to
        // updatedOrderLiveData.
        ApiClient.getService().acceptCustomizeModify(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PuMakerCustomOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuMakerCustomOrder> data) {
                        updatedOrderLiveData.setValue(data.data);
                    }
                });
    }

    /**
     * 加载订单详情
     */
    public void loadOrderDetail(int orderId) {
        // The orderId is passed as a separate argument to the service call, alongside an empty
        // parameter set.
        ApiClient.getService().getMakerCustomizeDetail(RequestParams.create(), orderId)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PuMakerCustomOrder>>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        errorEvents.setValue(error);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuMakerCustomOrder> data) {
                        orderDetailLiveData.setValue(data.data);
                    }
                });
    }
}
