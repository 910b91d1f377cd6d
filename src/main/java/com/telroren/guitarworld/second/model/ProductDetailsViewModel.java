/*
 * Backs the second-hand product detail screen and its order-management views. Each load or update
 * method sends one API request, or two chained ones in loadProductWithEvaluation, and publishes
 * the result to a dedicated LiveData that screens subscribe to through the matching observe
 * method. Some streams share sources: loadBuyOrderManager, loadSellOrderManager and
 * updateProductPrice all write myOrderManager, and loadProductResponse and loadProductSummary call
 * the same listRelatedProducts endpoint but publish to separate streams. productDetails is written
 * by both loadProductDetails and loadProductWithEvaluation, the latter with the buyer's comments
 * attached when the order has an evaluation.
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
import com.telroren.models.SecondConsult;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondProductResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;

public class ProductDetailsViewModel extends BaseViewModel {
    private final MutableLiveData<SecondProduct> productDetails = new MutableLiveData<>();
    /**
     * Filled from the same listRelatedProducts call as productResponse; as separate fields they
     * let two observers receive that data independently.
     */
    private final MutableLiveData<SecondProductResponse> productSummary = new MutableLiveData<>();
    private final MutableLiveData<SecondProductResponse> productResponse = new MutableLiveData<>();
    /**
     * Raw response of the favorite change in updateProductStatus.
     */
    private final MutableLiveData<BaseResponse> operationResult = new MutableLiveData<>();
    private final MutableLiveData<SecondConsult> consult = new MutableLiveData<>();
    /**
     * Written by three methods; the last response to arrive is the value observers see.
     */
    private final MutableLiveData<SecondMyOrderManager> myOrderManager = new MutableLiveData<>();
    /**
     * Raw response of viewBuyOrder, passed through without unwrapping its data.
     */
    private final MutableLiveData<BaseResponse> orderResult = new MutableLiveData<>();

    public void observeOrderResult(LifecycleOwner lifecycleOwner, Observer<BaseResponse> observer) {
        orderResult.observe(lifecycleOwner, observer);
    }

    public void observeProductDetails(LifecycleOwner lifecycleOwner, Observer<SecondProduct> observer) {
        productDetails.observe(lifecycleOwner, observer);
    }

    public void observeProductResponse(LifecycleOwner lifecycleOwner, Observer<SecondProductResponse> observer) {
        productResponse.observe(lifecycleOwner, observer);
    }

    public void observeProductSummary(LifecycleOwner lifecycleOwner, Observer<SecondProductResponse> observer) {
        productSummary.observe(lifecycleOwner, observer);
    }

    public void observeConsult(LifecycleOwner lifecycleOwner, Observer<SecondConsult> observer) {
        consult.observe(lifecycleOwner, observer);
    }

    public void observeOperationResult(LifecycleOwner lifecycleOwner, Observer<BaseResponse> observer) {
        operationResult.observe(lifecycleOwner, observer);
    }

    public void observeMyOrderManager(LifecycleOwner lifecycleOwner, Observer<SecondMyOrderManager> observer) {
        myOrderManager.observe(lifecycleOwner, observer);
    }

    /**
     * Views the buy order with the given id and publishes the whole BaseResponse, so observers
     * read its fields themselves.
     */
    public void loadOrderResult(long newTradeOrderId) {
        ApiClient.getService()
                .viewBuyOrder(newTradeOrderId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        orderResult.setValue(response);
                    }
                });
    }

    /**
     * Fetches the member product detail for productId into myOrderManager.
     */
    public void loadBuyOrderManager(long productId) {
        ApiClient.getService()
                .getMemberProductDetail(productId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondMyOrderManager>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondMyOrderManager> response) {
                        myOrderManager.setValue(response.data);
                    }
                });
    }

    /**
     * Writes the same stream as loadBuyOrderManager, but from getFreeProductDetail.
     */
    public void loadSellOrderManager(long productId) {
        ApiClient.getService()
                .getFreeProductDetail(productId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondMyOrderManager>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondMyOrderManager> response) {
                        myOrderManager.setValue(response.data);
                    }
                });
    }

    /**
     * Each null argument is left out of the body, so the body holds only the fields the caller
     * supplied: for price 120 with expressPrice and stock null, the body is just price 120.
     */
    public void updateProductPrice(long productId, Integer price, Integer expressPrice, Integer stock) {
        HashMap<String, Object> param = new HashMap<>();
        if (price != null) {
            param.put("price", price);
        }
        if (expressPrice != null) {
            param.put("expressPrice", expressPrice);
        }
        if (stock != null) {
            param.put("stock", stock);
        }
        ApiClient.getService()
                .updateSaleFreeProduct(productId, RequestParams.create(param))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondMyOrderManager>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondMyOrderManager> response) {
                        // The returned manager data replaces myOrderManager, so its observers see
                        // the values after the update.
                        myOrderManager.setValue(response.data);
                    }
                });
    }

    /**
     * Fetches the product, then, through buildProductWithEvaluation, may also fetch the order's
     * comments before anything is published, so observers get the product with its comments
     * already in place.
     */
    public void loadProductWithEvaluation(long productId) {
        dialogEvents.showDialog(true);
        ApiClient.getService()
                .getSecondProductDetail(productId, RequestParams.create())
                .flatMap(response -> buildProductWithEvaluation(response))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<SecondProduct>() {
                    @Override
                    public void onSuccess(@NonNull SecondProduct response) {
                        productDetails.setValue(response);
                    }
                });
    }

    /**
     * Publishes related products to productResponse; loadProductSummary makes the same call but
     * feeds productSummary.
     */
    public void loadProductResponse(long productId) {
        ApiClient.getService()
                .listRelatedProducts(productId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondProductResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondProductResponse> response) {
                        productResponse.setValue(response.getData());
                    }
                });
    }

    /**
     * The product id travels in the request body under productId rather than as a path argument.
     */
    public void loadConsult(long productId) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("productId", productId);

        ApiClient.getService()
                .getSecondConsult(RequestParams.create(request))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondConsult>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondConsult> response) {
                        consult.setValue(response.data);
                    }
                });
    }

    /**
     * Plain detail load with no comment lookup; loadProductWithEvaluation is the variant that
     * attaches comments.
     */
    public void loadProductDetails(long productId) {
        dialogEvents.showDialog(true);
        ApiClient.getService()
                .getSecondProductDetail(productId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondProduct>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondProduct> response) {
                        productDetails.setValue(response.getData());
                    }
                });
    }

    /**
     * Sends the request map itself: bool holds the favor flag and list holds productId.
     */
    public void updateProductStatus(boolean favor, int productId) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("bool", favor);
        // Collections.singleton yields an immutable set of exactly one element, so the body names
        // only this product.
        request.put("list", Collections.singleton(productId));

        RequestParams.create(request);

        ApiClient.getService()
                .setProductFavorite(request)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onFinish() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        operationResult.setValue(response);
                    }
                });
    }

    public void loadProductSummary(long productId) {
        ApiClient.getService()
                .listRelatedProducts(productId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondProductResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondProductResponse> response) {
                        productSummary.setValue(response.getData());
                    }
                });
    }

    /**
     * A second request is made only when the product has buyOrderInfo and that info carries
     * evaluation info; then the buy order's comments are fetched and mapped onto the product.
     * Otherwise the product is emitted at once through Observable.just. Either way the subscriber
     * receives a SecondProduct and doesn't need to know which path ran.
     */
    private static ObservableSource buildProductWithEvaluation(@NonNull BaseResponse<SecondProduct> response) throws Exception {
        SecondProduct product = response.getData();
        if (product.buyOrderInfo != null && product.buyOrderInfo.getEvaluationInfo() != null) {
            return ApiClient.getService()
                    .listBuyOrderComments(product.buyOrderInfo.getBuyOrderId(), RequestParams.create())
                    .map(commentsResponse -> attachComments(product, commentsResponse));
        }

        return Observable.just(product);
    }

    /**
     * Changes and returns the same product instance. An empty or null comment list leaves
     * commentModelList as it was, so that field is only ever replaced by a non-empty list.
     */
    private static SecondProduct attachComments(SecondProduct product, BaseResponse<BaseListResponse<CourseCommentModel>> response) throws Exception {
        if (response.getData().list != null && !response.getData().list.isEmpty()) {
            product.commentModelList = response.getData().list;
        }

        return product;
    }
}
