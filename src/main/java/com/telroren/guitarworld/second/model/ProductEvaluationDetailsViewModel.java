/*
 * Manages the evaluation page of a bought second-hand item. loadOrderInfo fetches the product,
 * publishes its buy-order info and then chains loadEvaluationList for that order's comments;
 * submitEvaluation sends a boolean evaluation for an order and deleteEvaluation removes one.
 * Results reach the screen through four LiveData fields, which screens subscribe to through the
 * observe methods. The comment load needs the order id from the first response, so it runs only
 * after a product with buyOrderInfo arrives.
 */
package com.telroren.guitarworld.second.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseCommentModel;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondProductOrderInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class ProductEvaluationDetailsViewModel extends BaseViewModel {
    /**
     * 订单信息
     */
    private final MutableLiveData<SecondProductOrderInfo> orderInfo = new MutableLiveData<>();
    /**
     * 评论列表
     */
    private final MutableLiveData<BaseListResponse<CourseCommentModel>> evaluationList = new MutableLiveData<>();
    /**
     * Together with removeResult, holds the raw response of a write call, not unwrapped data.
     */
    private final MutableLiveData<BaseResponse> evaluationResult = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> removeResult = new MutableLiveData<>();

    public void observeEvaluationResult(LifecycleOwner lifecycleOwner, Observer<BaseResponse> observer) {
        evaluationResult.observe(lifecycleOwner, observer);
    }

    public void observeEvaluationList(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<CourseCommentModel>> observer) {
        evaluationList.observe(lifecycleOwner, observer);
    }

    public void observeRemoveResult(LifecycleOwner lifecycleOwner, Observer<BaseResponse> observer) {
        removeResult.observe(lifecycleOwner, observer);
    }

    public void observeOrderInfo(LifecycleOwner lifecycleOwner, Observer<SecondProductOrderInfo> observer) {
        orderInfo.observe(lifecycleOwner, observer);
    }

    /**
     * Sends the request map directly: bool carries zan and number carries the buy-order id.
     */
    public void submitEvaluation(boolean zan, int buyOrderId) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("bool", zan);
        request.put("number", buyOrderId);

        RequestParams.create(request);

        ApiClient.getService()
                .addBuyOrderEvaluation(request)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        evaluationResult.setValue(response);
                    }
                });
    }

    /**
     * Sends only buyOrderId; the reply goes to removeResult and evaluationList is left unchanged,
     * so reloading the comments is up to the caller.
     */
    public void deleteEvaluation(int buyOrderId) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("buyOrderId", buyOrderId);

        RequestParams.create(request);

        ApiClient.getService()
                .deleteBuyOrderEvaluation(request)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        removeResult.setValue(response);
                    }
                });
    }

    /**
     * 加载订单信息
     *
     * @param productId 产品id
     */
    public void loadOrderInfo(long productId) {
        dialogEvents.showDialog(true);
        ApiClient.getService()
                .getSecondProductDetail(productId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondProduct>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondProduct> response) {
                        SecondProduct product = response.getData();
                        // Without buyOrderInfo nothing is published and no comment load starts, so
                        // observers of orderInfo and evaluationList get no new value.
                        if (product.buyOrderInfo != null) {
                            orderInfo.setValue(product.buyOrderInfo);
                            // 加载评论
                            loadEvaluationList(product.buyOrderInfo.getBuyOrderId());
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // Hiding the dialog from onFinish rather than onSuccess keeps it from
                        // depending on buyOrderInfo being present; the chained comment request
                        // shows no dialog of its own.
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * 加载评论列表
     */
    private void loadEvaluationList(int buyOrderId) {
        // Called only from loadOrderInfo once the order id is known; it shows no dialog and leaves
        // failures to ResponseObserver's own handling.
        ApiClient.getService()
                .listBuyOrderComments(buyOrderId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CourseCommentModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CourseCommentModel>> response) {
                        evaluationList.setValue(response.data);
                    }
                });
    }
}
