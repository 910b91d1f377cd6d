/*
 * Fetches second-hand product lists. It serves the index, filtered by category, a seller's home
 * page and a seller-scoped search, all through one list request, plus a separate clearance list
 * that supports sorting and brand and model filters. The index and home-page lists share the
 * products LiveData, while search and clearance results each have their own, so a search never
 * overwrites the list behind it. Both seller calls share buildSellerParams, and both index-style
 * calls share request.
 */
package com.telroren.guitarworld.second.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondProductResponse;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Product lists of the second-hand index, of a member's home page and of its product search, and
 * the clearance products of the index banner.
 */
public class SecondIndexViewModel extends BaseViewModel {

    private final MutableLiveData<SecondProductResponse> products = new MutableLiveData<>();
    private final MutableLiveData<SecondProductResponse> clearanceProducts = new MutableLiveData<>();
    /**
     * Kept apart from products so results of a search and the seller's full list can be shown at
     * the same time.
     */
    private final MutableLiveData<SecondProductResponse> searchResult = new MutableLiveData<>();

    public void observeProducts(LifecycleOwner owner, Observer<SecondProductResponse> observer) {
        products.observe(owner, observer);
    }

    public void observeClearanceProducts(LifecycleOwner owner, Observer<SecondProductResponse> observer) {
        clearanceProducts.observe(owner, observer);
    }

    public void observeSearchResult(LifecycleOwner owner, Observer<SecondProductResponse> observer) {
        searchResult.observe(owner, observer);
    }

    /**
     * @param page     页码
     * @param category 分类，0为全部
     */
    public void loadProducts(int page, int category) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        // Category 0 sends no type, so the server returns every category.
        if (category != 0) {
            params.put("type", category);
        }
        request(params, products);
    }

    /**
     * 用户主页的商品
     *
     * @param uid     卖家uid
     * @param keyword 关键字，为空时不筛选
     * @param page    页码
     */
    public void loadProducts(int uid, String keyword, int page) {
        request(buildSellerParams(uid, keyword, page), products);
    }

    /**
     * Same parameters as the seller overload of loadProducts, but the page is published to
     * searchResult instead of products.
     */
    public void search(int uid, String keyword, int page) {
        request(buildSellerParams(uid, keyword, page), searchResult);
    }

    /**
     * 清仓商品
     */
    public void loadClearanceProducts() {
        // An empty parameter map lets the server apply its own default order and no filters.
        loadClearanceProducts(new HashMap<>());
    }

    /**
     * @param order    排序：0默认，1最新，2价格升序，3价格降序（同二手搜索的排序）
     * @param brandIds 选中的整个品牌
     * @param modelIds 选中的型号
     */
    public void loadClearanceProducts(int order, List<Integer> brandIds, List<Long> modelIds) {
        HashMap<String, Object> params = new HashMap<>();
        // order indexes this table, so it must be 0 to 3; any other value throws
        // ArrayIndexOutOfBoundsException. Example: order 2 sends one SortModel("price", "asc").
        String[][] orders = {{"default", "desc"}, {"confirm_time", "desc"}, {"price", "asc"}, {"price", "desc"}};
        params.put("orderByDtoList", Collections.singleton(new SortModel(orders[order][0], orders[order][1])));
        // Both lists must be non-null; an empty list leaves its filter out instead of sending an
        // empty list.
        if (!brandIds.isEmpty()) {
            params.put("brandIdList", brandIds);
        }
        if (!modelIds.isEmpty()) {
            params.put("modelIdList", modelIds);
        }
        loadClearanceProducts(params);
    }

    private void loadClearanceProducts(HashMap<String, Object> params) {
        ApiClient.getService().listGoodProducts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondProductResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondProductResponse> response) {
                        clearanceProducts.setValue(response.data);
                    }
                });
    }

    private static HashMap<String, Object> buildSellerParams(int uid, String keyword, int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("sellerUid", uid);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        return params;
    }

    private void request(HashMap<String, Object> params, MutableLiveData<SecondProductResponse> target) {
        ApiClient.getService().listSecondProducts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondProductResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondProductResponse> response) {
                        // target picks which LiveData the page goes to, so one request method
                        // serves products and searchResult.
                        target.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }
}
