/*
 * Runs the network calls for free-trade listings (SecondMyOrderManager) and their sale orders
 * (FreeTradeSoldOrder), and hands results to screens through LiveData. Each action builds a
 * parameter map, calls one ApiClient service method, ties the stream to the lifecycle with
 * bindLifecycle() and, on success, sets the payload into one MutableLiveData. Screens subscribe
 * through the observe methods; two results are also public fields. Some LiveData is shared:
 * stockUpdateLiveData gets results from both stock updates, and cancelSoldOrderResultLiveData from
 * both cancel and delete. Only the two list loads forward failures to errorEvents; the others
 * leave errors to ResponseObserver's own handling.
 */
package com.telroren.guitarworld.second.widgets;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.FreeTradeSoldOrder;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

public class FreeTradeOrderViewModel extends BaseViewModel {
    /**
     * Deletes a listing by id with no extra parameters; the whole response is posted, not its
     * data.
     */
    public void removeOrder(long id) {
        ApiClient.getService().deleteFreeProduct(id, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        removeOrderResultLiveData.setValue(baseResponse);
                    }
                });
    }

    /**
     * Requests one page of 20 of the user's listings filtered by productStatus, for example page 2
     * sends {page:2, pageSize:20, productStatus:status}.
     */
    public void loadMyOrders(int page, int productStatus) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("page", page);
        params.put("pageSize", 20);
        params.put("productStatus", productStatus);

        RequestParams.create(params);
        ApiClient.getService().listFreeProducts(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SecondMyOrderManager>>>() {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError runs first for the shared handling, then the throwable is
                        // set into errorEvents so the screen can react, for example by ending a
                        // refresh.
                        super.onError(t);
                        errorEvents.setValue(t);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SecondMyOrderManager>> baseResponse) {
                        myOrdersLiveData.setValue(baseResponse.getData());
                    }
                });
    }

    /**
     * Fetches one listing; the result goes to myOrderDetailLiveData.
     */
    public void loadMyOrderDetail(long myOrderId) {
        ApiClient.getService().getFreeProductDetail(myOrderId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondMyOrderManager>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondMyOrderManager> baseResponse) {
                        myOrderDetailLiveData.setValue(baseResponse.data);
                    }
                });
    }

    /**
     * A null stock leaves the key out, so stock 5 sends {stock:5} and null sends an empty map.
     */
    public void updateStock(long orderId, Integer stock) {
        HashMap<String, Object> params = new HashMap<>();

        if (stock != null) {
            params.put("stock", stock);
        }

        ApiClient.getService().onSaleFreeProduct(orderId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondMyOrderManager>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondMyOrderManager> baseResponse) {
                        stockUpdateLiveData.setValue(baseResponse.data);
                    }
                });
    }

    /**
     * Same parameters as updateStock but a different endpoint, and it posts into the same
     * stockUpdateLiveData, so an observer cannot tell which call produced a value.
     */
    public void updateSoldStock(long orderId, Integer stock) {
        HashMap<String, Object> params = new HashMap<>();

        if (stock != null) {
            params.put("stock", stock);
        }

        ApiClient.getService().copyOnSaleFreeProduct(orderId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondMyOrderManager>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondMyOrderManager> baseResponse) {
                        stockUpdateLiveData.setValue(baseResponse.data);
                    }
                });
    }

    /**
     * Each null argument is left out of the map, for example price 100, expressPrice null, stock 3
     * sends {price:100, stock:3}, so only given fields go to the server.
     */
    public void updatePrice(long orderId, Integer price, Integer expressPrice, Integer stock) {
        HashMap<String, Object> params = new HashMap<>();

        if (price != null) {
            params.put("price", price);
        }
        if (expressPrice != null) {
            params.put("expressPrice", expressPrice);
        }
        if (stock != null) {
            params.put("stock", stock);
        }

        ApiClient.getService().updateSaleFreeProduct(orderId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondMyOrderManager>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondMyOrderManager> baseResponse) {
                        priceUpdateLiveData.setValue(baseResponse.data);
                    }
                });
    }

    /**
     * Takes a listing off sale; the returned listing goes to offSaleLiveData.
     */
    public void offSale(long orderId) {
        ApiClient.getService().offSaleFreeProduct(orderId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondMyOrderManager>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondMyOrderManager> baseResponse) {
                        offSaleLiveData.setValue(baseResponse.data);
                    }
                });
    }

    /**
     * Fetches one sale order; the result goes to the public soldOrderDetailLiveData.
     */
    public void loadSoldOrderDetail(long myOrderId) {
        ApiClient.getService().viewSaleOrder(myOrderId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<FreeTradeSoldOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<FreeTradeSoldOrder> baseResponse) {
                        soldOrderDetailLiveData.setValue(baseResponse.data);
                    }
                });
    }

    /**
     * Cancels a sale order; the whole response goes to cancelSoldOrderResultLiveData.
     */
    public void cancelSoldOrder(long myOrderId) {
        ApiClient.getService().cancelSaleOrder(myOrderId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        cancelSoldOrderResultLiveData.setValue(baseResponse);
                    }
                });
    }

    /**
     * Sets the same LiveData as cancelSoldOrder, so one observer hears of either result.
     */
    public void deleteSoldOrder(long myOrderId) {
        ApiClient.getService().deleteSaleOrder(myOrderId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        cancelSoldOrderResultLiveData.setValue(baseResponse);
                    }
                });
    }

    /**
     * Unlike the other update methods, payPrice is always put, so a null price is sent as a key
     * with a null value.
     */
    public void updatePayPrice(long soldOrderId, Integer price) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("payPrice", price);

        ApiClient.getService().updateSaleOrderPrice(soldOrderId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<FreeTradeSoldOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<FreeTradeSoldOrder> baseResponse) {
                        payPriceUpdateLiveData.setValue(baseResponse.data);
                    }
                });
    }

    /**
     * Requests one page of 20 sale orders with no status filter; failures go to errorEvents as in
     * loadMyOrders.
     */
    public void loadSoldOrders(int page) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("page", page);
        params.put("pageSize", 20);

        ApiClient.getService().listSaleOrders(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<FreeTradeSoldOrder>>>() {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        errorEvents.setValue(t);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<FreeTradeSoldOrder>> baseResponse) {
                        soldOrdersLiveData.setValue(baseResponse.getData());
                    }
                });
    }

    /**
     * Every observe method binds the observer to the owner's lifecycle; LiveData hands a new
     * active observer the last value set, so re-subscribing can deliver an earlier result again.
     */
    public void observeCancelSoldOrderResult(LifecycleOwner owner, Observer<BaseResponse> observer) {
        cancelSoldOrderResultLiveData.observe(owner, observer);
    }

    public void observeMyOrders(LifecycleOwner owner, Observer<BaseListResponse<SecondMyOrderManager>> observer) {
        myOrdersLiveData.observe(owner, observer);
    }

    public void observeSoldOrders(LifecycleOwner owner, Observer<BaseListResponse<FreeTradeSoldOrder>> observer) {
        soldOrdersLiveData.observe(owner, observer);
    }

    public void observeSoldOrderDetail(LifecycleOwner owner, Observer<FreeTradeSoldOrder> observer) {
        soldOrderDetailLiveData.observe(owner, observer);
    }

    public void observePayPriceUpdate(LifecycleOwner owner, Observer<FreeTradeSoldOrder> observer) {
        payPriceUpdateLiveData.observe(owner, observer);
    }

    public void observeMyOrderDetail(LifecycleOwner owner, Observer<SecondMyOrderManager> observer) {
        myOrderDetailLiveData.observe(owner, observer);
    }

    public void observeRemoveOrderResult(LifecycleOwner owner, Observer<BaseResponse> observer) {
        removeOrderResultLiveData.observe(owner, observer);
    }

    public void observeStockUpdate(LifecycleOwner owner, Observer<SecondMyOrderManager> observer) {
        stockUpdateLiveData.observe(owner, observer);
    }

    public void observeOffSale(LifecycleOwner owner, Observer<SecondMyOrderManager> observer) {
        offSaleLiveData.observe(owner, observer);
    }

    public void observePriceUpdate(LifecycleOwner owner, Observer<SecondMyOrderManager> observer) {
        priceUpdateLiveData.observe(owner, observer);
    }

    /**
     * One holder per kind of result; values are set only from the onSuccess callbacks above, and
     * setValue is only allowed on the main thread.
     */
    private final MutableLiveData<BaseListResponse<SecondMyOrderManager>> myOrdersLiveData = new MutableLiveData<>();

    private final MutableLiveData<BaseListResponse<FreeTradeSoldOrder>> soldOrdersLiveData = new MutableLiveData<>();

    private final MutableLiveData<SecondMyOrderManager> stockUpdateLiveData = new MutableLiveData<>();

    private final MutableLiveData<SecondMyOrderManager> myOrderDetailLiveData = new MutableLiveData<>();

    private final MutableLiveData<SecondMyOrderManager> priceUpdateLiveData = new MutableLiveData<>();

    private final MutableLiveData<SecondMyOrderManager> offSaleLiveData = new MutableLiveData<>();

    private final MutableLiveData<BaseResponse> removeOrderResultLiveData = new MutableLiveData<>();

    private final MutableLiveData<BaseResponse> cancelSoldOrderResultLiveData = new MutableLiveData<>();

    /**
     * These two are public, so callers may observe or set them directly as well as through the
     * observe methods.
     */
    public final MutableLiveData<FreeTradeSoldOrder> soldOrderDetailLiveData = new MutableLiveData<>();

    public final MutableLiveData<FreeTradeSoldOrder> payPriceUpdateLiveData = new MutableLiveData<>();
}
