/*
 * Manages the member's list of consignment products and three actions on a product. loadOrders
 * fetches one page into orderList. agreeOnSale, deleteOrder and retrieveProduct all go through
 * runAction, which shows the dialog and posts each raw response to the shared actionResult.
 * Because the actions share one LiveData, an observer learns only that some action finished, not
 * which one.
 */
package com.telroren.guitarworld.second.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * The member's consignment products and the actions on them: agree to the sale, delete, retrieve.
 */
public class ConsignmentOrderManagerViewModel extends BaseViewModel {

    private final MutableLiveData<BaseListResponse<SecondMyOrderManager>> orderList = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> actionResult = new MutableLiveData<>();

    public void observeOrderList(LifecycleOwner owner, Observer<BaseListResponse> observer) {
        // The method reference adapts the raw Observer<BaseListResponse> to the typed LiveData, so
        // observers lose the element type and must cast items to SecondMyOrderManager.
        orderList.observe(owner, observer::onChanged);
    }

    public void observeActionResult(LifecycleOwner owner, Observer<BaseResponse> observer) {
        actionResult.observe(owner, observer);
    }

    /**
     * page is sent as given and the page size is fixed at 20. Each result replaces the previous
     * value, so combining pages is left to the observer. No dialog is shown and onFinish is not
     * overridden.
     */
    public void loadOrders(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        ApiClient.getService().listMemberSecondProducts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SecondMyOrderManager>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SecondMyOrderManager>> response) {
                        orderList.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * 同意按估价上架
     */
    public void agreeOnSale(long productId) {
        runAction(ApiClient.getService().acceptProductSale(productId, RequestParams.create()));
    }

    public void deleteOrder(long productId) {
        runAction(ApiClient.getService().deleteSecondProduct(productId, RequestParams.create()));
    }

    /**
     * 取回商品
     */
    public void retrieveProduct(long productId) {
        runAction(ApiClient.getService().retrieveSecondProduct(productId, RequestParams.create()));
    }

    /**
     * One path serves all three actions: they differ only in the service call passed in, and each
     * response is posted without an isSuccess check.
     */
    private void runAction(Observable<BaseResponse> request) {
        dialogEvents.showDialog(true);
        request.compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // A later action's response overwrites an earlier one, and only the latest
                        // value is replayed to new observers.
                        actionResult.setValue(response);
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
