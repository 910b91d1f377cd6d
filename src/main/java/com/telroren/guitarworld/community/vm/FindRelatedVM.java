/*
 * Loads three paged lists, of CourseModel, GuitarChordItem and SecondProduct, in pages of 20 with
 * an optional keyword. Each loader sends its request under bindLifecycle() and posts failures to
 * errorEvents. Successes go to that loader's own LiveData, which screens reach through the
 * matching observe method.
 */
package com.telroren.guitarworld.community.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondProductResponse;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.telroren.utils.UserSession;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

public class FindRelatedVM extends BaseViewModel {

    /**
     * Each field holds only the latest page returned; a failed load leaves the previous value in
     * place.
     */
    private final MutableLiveData<BaseListResponse<GuitarChordItem>> chordListLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<SecondProduct>> productListLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<CourseModel>> courseListLiveData = new MutableLiveData<>();

    public void observeCourses(LifecycleOwner provider, Observer<BaseListResponse<CourseModel>> observer) {
        courseListLiveData.observe(provider, observer);
    }

    public void observeChords(LifecycleOwner provider, Observer<BaseListResponse<GuitarChordItem>> observer) {
        chordListLiveData.observe(provider, observer);
    }

    public void observeProducts(LifecycleOwner provider, Observer<BaseListResponse<SecondProduct>> observer) {
        productListLiveData.observe(provider, observer);
    }

    public void loadCourses(int page, String key) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", 20);
        params.put("page", page);
        // keyword is added only for a non-empty key, so null or "" returns the unfiltered list.
        if (!TextUtils.isEmpty(key)) {
            params.put("keyword", key);
        }

        RequestParams.create(params);
        ApiClient.getService().listCourses(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CourseModel>>>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // All three loaders report to the same errorEvents, so an observer of it
                        // cannot tell from the event which list failed.
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CourseModel>> response) {
                        courseListLiveData.setValue(response.getData());
                    }
                });
    }

    public void loadChords(int page, String word) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        // Sorts by buy_time descending under the myOrderByDtoList field, unlike loadProducts,
        // which uses orderByDtoList.
        params.put("myOrderByDtoList", Collections.singleton(new SortModel("buy_time", "desc")));
        params.put("typeList", Arrays.asList(0, 2, 1));
        // As in the other loaders, keyword is omitted for a null or empty word.
        if (!TextUtils.isEmpty(word)) {
            params.put("keyword", word);
        }
        ApiClient.getService().listMemberPu(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        chordListLiveData.setValue(response.getData());
                    }
                });
    }

    public void loadProducts(int page, String word) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        // Sends typeList holding 3 and the current user's uid as the only seller, then orders by
        // default descending.
        params.put("typeList", Collections.singletonList(3));
        params.put("sellerUidList", Collections.singletonList(UserSession.getUid()));
        if (!TextUtils.isEmpty(word)) {
            params.put("keyword", word);
        }
        params.put("orderByDtoList", Collections.singleton(new SortModel("default", "desc")));
        RequestParams.create(params);
        ApiClient.getService().listSecondProducts(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondProductResponse>>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondProductResponse> response) {
                        // SecondProductResponse is repacked into a BaseListResponse by copying its
                        // pagebar and list. This way productListLiveData carries the same shape as
                        // the other two lists.
                        BaseListResponse<SecondProduct> listResponse = new BaseListResponse<>();
                        listResponse.pagebar = response.data.getPagebar();
                        listResponse.list = response.data.getList();
                        productListLiveData.setValue(listResponse);
                    }
                });
    }

}
