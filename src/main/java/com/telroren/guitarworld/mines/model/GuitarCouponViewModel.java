/*
 * Loads pages of coupons filtered by validity and toggles a coupon's note open or closed. The page
 * list and the single-coupon update travel on separate LiveData, so a toggle can redraw one row
 * without reloading the page. updateCoupon sends no request; it only flips a field on the object
 * it is given and publishes that object.
 */
package com.telroren.guitarworld.mines.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarCoupon;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * The member's coupons, valid or used/expired.
 */
public class GuitarCouponViewModel extends BaseViewModel {

    private final MutableLiveData<BaseListResponse<GuitarCoupon>> couponList = new MutableLiveData<>();
    private final MutableLiveData<GuitarCoupon> couponUpdate = new MutableLiveData<>();

    public void observeCouponList(LifecycleOwner owner, Observer<BaseListResponse<GuitarCoupon>> observer) {
        couponList.observe(owner, observer);
    }

    public void observeCouponUpdate(LifecycleOwner owner, Observer<GuitarCoupon> observer) {
        couponUpdate.observe(owner, observer);
    }

    /**
     * Both the valid and the used or expired lists arrive on the same couponList, so the observer
     * must tell them apart by the call it made.
     */
    public void loadCoupons(int page, boolean valid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        // valid true asks for usable coupons and false for used or expired ones.
        params.put("isValid", valid);
        ApiClient.getService().listCoupons(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarCoupon>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarCoupon>> response) {
                        couponList.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Opens or folds the coupon's note, and hands the coupon back for its row to be redrawn.
     */
    public void updateCoupon(GuitarCoupon coupon) {
        // Flips the flag on the caller's own object, so a second call on the same coupon folds the
        // note again; the same instance is published, not a copy.
        coupon.isExportedNote = !coupon.isExportedNote;
        couponUpdate.setValue(coupon);
    }
}
