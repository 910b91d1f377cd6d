/*
 * Loads the instrument brands of one type and then the models of a chosen brand, page by page with
 * an optional name filter. Each request publishes into its own LiveData, and failures of both go
 * to the base errorEvents.
 */
package com.telroren.guitarworld.second.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondBrand;
import com.telroren.models.SecondModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;
import java.util.List;

/**
 * Brands of one instrument type and the models of a brand.
 */
public class SecondBrandChoiceViewModel extends BaseViewModel {

    private final MutableLiveData<List<SecondBrand>> brandList = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<SecondModel>> modelList = new MutableLiveData<>();

    public void observeBrandList(LifecycleOwner owner, Observer<List<SecondBrand>> observer) {
        brandList.observe(owner, observer);
    }

    public void observeModelList(LifecycleOwner owner, Observer<BaseListResponse<SecondModel>> observer) {
        modelList.observe(owner, observer);
    }

    /**
     * An empty list is not published, as the screen selects the first brand.
     */
    public void loadBrandList(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        ApiClient.getService().listSecondBrands(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SecondBrand>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SecondBrand>> response) {
                        // A null body, a missing list or an empty list publishes nothing. The
                        // observer then keeps its previous value, or gets none at all, instead of
                        // receiving a list with no first brand.
                        if (response.data != null && response.data.list != null && !response.data.list.isEmpty()) {
                            brandList.setValue(response.data.list);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * @param keyword 为空时不按名称筛选
     */
    public void loadModelList(int page, int brandId, int type, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size is fixed at 20, so a page with fewer than 20 models means the last page
        // has been reached.
        params.put("pageSize", 20);
        params.put("brandId", brandId);
        params.put("type", type);
        // A null or empty keyword, as TextUtils.isEmpty checks it, leaves the keyword parameter
        // out entirely, so the brand's whole model list is returned.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        ApiClient.getService().listSecondModels(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SecondModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SecondModel>> response) {
                        // The whole page response is published, possibly null, and the observer
                        // decides whether to append it or replace its list.
                        modelList.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }
}
