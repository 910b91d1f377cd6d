/*
 * Shows the member's collected second-hand products page by page and removes a chosen set of them.
 * Each loadPage result replaces the products value, and removal reports the server's success flag
 * through a separate Boolean LiveData. The two calls share no state, so after a removal the screen
 * must reload the list itself to see the change.
 */
package com.telroren.guitarworld.mines.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondProduct;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;
import java.util.Set;

/**
 * The member's collected second-hand products.
 */
public class ProductCollectViewModel extends BaseViewModel {

    private final MutableLiveData<BaseListResponse<SecondProduct>> products = new MutableLiveData<>();
    /**
     * Carries the server's isSuccess for the last removal; a failed request posts nothing here,
     * because only onSuccess is overridden.
     */
    private final MutableLiveData<Boolean> removed = new MutableLiveData<>();

    public void observeProducts(LifecycleOwner owner, Observer<BaseListResponse<SecondProduct>> observer) {
        products.observe(owner, observer);
    }

    public void observeRemoved(LifecycleOwner owner, Observer<Boolean> observer) {
        removed.observe(owner, observer);
    }

    /**
     * Sends the page number as given with a fixed pageSize of 20.
     */
    public void loadPage(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        ApiClient.getService().listFavoriteProducts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SecondProduct>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SecondProduct>> response) {
                        products.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    public void deleteCollections(Set<Integer> productIds) {
        HashMap<String, Object> params = new HashMap<>();
        // All selected ids go in one request, and favorite false asks the endpoint to unset the
        // collection rather than set it.
        params.put("list", productIds);
        params.put("favorite", false);
        ApiClient.getService().setProductFavorite(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // A refused response posts false, so observers can tell a refusal from
                        // success without inspecting the response.
                        removed.setValue(response.isSuccess());
                    }
                });
    }
}
