/*
 * Backs a screen that trades a coupon for a chord sheet. loadCoupons fills the coupon list,
 * loadChords pages through sheets the user has not bought, and exchangeCoupon submits the chosen
 * pair and publishes the pay result. Each request goes through ApiClient, is bound to the view
 * model lifecycle, and on success writes into one of three LiveData fields that the screen reads
 * through the matching observe method. Only exchangeCoupon shows the blocking dialog, and only
 * loadChords forwards failures to errorEvents.
 */
package com.telroren.guitarworld.mines.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.PayResultModel;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class RedemptionMusicViewModel extends BaseViewModel {
    private final MutableLiveData<List<GuitarCoupon>> couponList = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<GuitarChordItem>> chordList = new MutableLiveData<>();
    private final MutableLiveData<PayResultModel> payResult = new MutableLiveData<>();

    public void observeCoupons(LifecycleOwner lifecycleOwner, Observer<List<GuitarCoupon>> observer) {
        couponList.observe(lifecycleOwner, observer);
    }

    public void observeChords(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<GuitarChordItem>> observer) {
        chordList.observe(lifecycleOwner, observer);
    }

    public void observePayResult(LifecycleOwner lifecycleOwner, Observer<PayResultModel> observer) {
        payResult.observe(lifecycleOwner, observer);
    }

    /**
     * Both arguments must be non-null, because their id fields are read before the request is
     * built.
     */
    public void exchangeCoupon(GuitarCoupon coupon, GuitarChordItem chordItem) {
        dialogEvents.showDialog(true);
        HashMap<String, String> exchangeMap = new HashMap<>();
        // The map links a coupon id to a sheet id, both as strings, with one pair per call. For
        // example, coupon 12 and sheet 345 give {"12":"345"} under exchangeMap.
        exchangeMap.put(String.valueOf(coupon.id), String.valueOf(chordItem.id));

        HashMap<String, Object> params = new HashMap<>();
        params.put("exchangeMap", exchangeMap);

        ApiClient.getService().exchangePuOrder(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PayResultModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PayResultModel> response) {
                        dialogEvents.showDialog(false);

                        // Success publishes the PayResultModel held in the response data.
                        payResult.setValue(response.getData());
                    }

                    // On error the base handler runs first and then the dialog is hidden.
                    // payResult is not set, so observers see no new value for a failed exchange.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Only page 1 is requested, with up to 100 valid coupons of type 4, sorted by expire_time
     * ascending so the soonest to expire come first. This method never asks for a second page.
     */
    public void loadCoupons() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 100);
        params.put("isValid", true);
        params.put("typeList", Collections.singleton(4));
        params.put("orderByDtoList", Collections.singleton(new SortModel("expire_time", "asc")));

        ApiClient.getService().listCoupons(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarCoupon>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarCoupon>> response) {
                        // Only the inner item list is published, not the paging wrapper around it.
                        couponList.setValue(response.getData().getList());
                    }
                });
    }

    /**
     * Loads one page of 20 sheets, sorted by sales_week descending and restricted by isNoBought. A
     * null or empty keyword leaves the keyword field out of the request. page is sent unchanged,
     * so callers choose where numbering starts.
     */
    public void loadChords(int page, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("orderByDtoList", Collections.singletonList(new SortModel("sales_week", "desc")));
        params.put("isNoBought", true);

        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        ApiClient.getService().listPu(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    // A failure is handled by the base observer and is also published to
                    // errorEvents; chordList stays unchanged.
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);

                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        // The whole list response is kept, so the observer gets the paging data
                        // along with the items.
                        chordList.setValue(response.getData());
                    }
                });
    }
}
