/*
 * Backs a second-hand product search screen with two LiveData streams, one for hot keyword tags
 * and one for paged product results. Callers register through the observe methods and then call
 * loadSearchTags or searchProducts. Each call sends a request through ApiClient, bound to the view
 * model's lifecycle by bindLifecycle, and on success publishes the response data into its
 * LiveData. searchProducts builds its request map from its arguments: keyword, sort and filter
 * entries in keyword mode, otherwise a fixed recommend sort. Search failures are also pushed into
 * the inherited errorEvents.
 */
package com.telroren.guitarworld.second.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondProductResponse;
import com.telroren.models.SortModel;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SecondSearchViewModel extends BaseViewModel {

    private final MutableLiveData<SecondProductResponse> productResult = new MutableLiveData<>();

    private final MutableLiveData<List<String>> stringList = new MutableLiveData<>();

    public void observeProducts(LifecycleOwner owner, Observer<SecondProductResponse> observer) {
        productResult.observe(owner, observer);
    }

    public void observeStringList(LifecycleOwner owner, Observer<List<String>> observer) {
        stringList.observe(owner, observer);
    }

    /**
     * Turns the response's stringList array into a fixed-size list with Arrays.asList. Only
     * success is overridden, so a failed request leaves the tag list unchanged.
     */
    public void loadSearchTags() {
        ApiClient.getService().getSecondHotKeywords(RequestParams.create()).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<UploadResultModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<UploadResultModel> response) {
                        stringList.setValue( Arrays.asList(response.getData().stringList));
                    }
                });
    }

    /**
     * @param page           页码
     * @param keyword        关键字
     * @param hasKeyword     为true时按关键字及筛选条件搜索，否则按推荐排序
     * @param sortType       排序：0默认，1按confirm_time，2价格升序，3价格降序
     * @param qualities      成色
     * @param itemLocationId 发货地
     * @param priceSections  价格区间
     * @param filterCodes    其他筛选条件
     */
    public void searchProducts(int page, String keyword, boolean hasKeyword, int sortType, List<Integer> qualities, int itemLocationId, List<String> priceSections, List<String> filterCodes) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size is fixed at 20, and typeList is always sent with the values 2 and 3.
        params.put("pageSize", 20);
        params.put("typeList", Arrays.asList(2, 3));
        if (hasKeyword) {
            params.put("keyword", keyword);
            // A sortType outside 0 to 3 leaves orderByDtoList out of the request entirely.
            if (sortType == 0) {
                params.put("orderByDtoList", Collections.singleton(new SortModel("default", "desc")));
            } else if (sortType == 1) {
                params.put("orderByDtoList", Collections.singleton(new SortModel("confirm_time", "desc")));
            } else if (sortType == 2) {
                params.put("orderByDtoList", Collections.singleton(new SortModel("price", "asc")));
            } else if (sortType == 3) {
                params.put("orderByDtoList", Collections.singleton(new SortModel("price", "desc")));
            }
            // Null or empty filter lists are left out of the map rather than sent empty.
            if (qualities != null && !qualities.isEmpty()) {
                params.put("qualityList", qualities);
            }
            // An itemLocationId of 0 means no location filter. Any other id is sent as a
            // one-element collection.
            if (itemLocationId != 0) {
                params.put("deliveryDistrictIdList", Collections.singleton(itemLocationId));
            }
            if (priceSections != null && !priceSections.isEmpty()) {
                params.put("priceRangeList", priceSections);
            }
            if (filterCodes != null && !filterCodes.isEmpty()) {
                params.put("optionList", filterCodes);
            }
        } else {
            // Without a keyword, sortType and every filter argument are ignored.
            params.put("orderByDtoList", Collections.singleton(new SortModel("recommend", "desc")));
        }

        RequestParams.create(params);
        ApiClient.getService().listSecondProducts(params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondProductResponse>>() {

                    // Calls super first, then posts the throwable so errorEvents observers see the
                    // failure.
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondProductResponse> response) {
                        productResult.setValue(response.getData());
                    }
                });
    }

}
