/*
 * Holds the state that GuitarPrintActivity's steps share and sends the requests between those
 * steps. loadPrintList pages the member's collected sheets, the chosen sheets are kept in
 * chordItems, loadPageCount sums their pages, loadCoupons and loadAddresses fill the checkout
 * choices, and submitOrder creates the print order. Because one instance serves every step,
 * chordItems, selectedTemplate and titleLiveData are public and are written by the steps directly.
 * setPageSize changes the page size of both the sheet list and the coupon list, so it only affects
 * the loads that come after it.
 */
package com.telroren.guitarworld.mines.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.BindingTemplateModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.PayResultModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Shared by the print steps of GuitarPrintActivity: the sheets chosen for printing, the cover, the
 * delivery address, the coupons and the order.
 */
public class GuitarPrintViewModel extends BaseViewModel {

    /**
     * The coupon types that pay for printing.
     */
    private static final List<Integer> PRINT_COUPON_TYPES = Arrays.asList(1, 2, 3, 6);

    /**
     * The title of the step shown.
     */
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    /**
     * The sheets chosen in the select step.
     */
    public final List<GuitarChordItem> chordItems = new ArrayList<>();
    /**
     * The chosen binding cover; null prints without a cover.
     */
    public final MutableLiveData<BindingTemplateModel> selectedTemplate = new MutableLiveData<>();
    /**
     * Public so a step can read the last coupon page directly; only loadCoupons writes it.
     */
    public final MutableLiveData<BaseListResponse<GuitarCoupon>> couponData = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<GuitarChordItem>> printList = new MutableLiveData<>();
    private final MutableLiveData<Integer> pageCount = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<AddressModel>> addressList = new MutableLiveData<>();
    private final MutableLiveData<PayResultModel> paymentResult = new MutableLiveData<>();
    /**
     * Default 20, used by both loadPrintList and loadCoupons.
     */
    private int pageSize = 20;

    public void observePrintList(LifecycleOwner owner, Observer<BaseListResponse<GuitarChordItem>> observer) {
        printList.observe(owner, observer);
    }

    public void observePageCount(LifecycleOwner owner, Observer<Integer> observer) {
        pageCount.observe(owner, observer);
    }

    /**
     * observeCouponList and observeCoupons register on the same couponData, so each of them
     * receives every coupon page.
     */
    public void observeCouponList(LifecycleOwner owner, Observer<BaseListResponse<GuitarCoupon>> observer) {
        couponData.observe(owner, observer);
    }

    public void observeCoupons(LifecycleOwner owner, Observer<BaseListResponse<GuitarCoupon>> observer) {
        couponData.observe(owner, observer);
    }

    public void observeAddressList(LifecycleOwner owner, Observer<BaseListResponse<AddressModel>> observer) {
        addressList.observe(owner, observer);
    }

    public void observePaymentResult(LifecycleOwner owner, Observer<PayResultModel> observer) {
        paymentResult.observe(owner, observer);
    }

    /**
     * The value is not checked; it is sent as it is with the next list request.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * @param printedOnly only the sheets printed before
     */
    public void loadPrintList(int page, String keyword, boolean printedOnly) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // A null or empty keyword sends no keyword field, so no text filter is applied.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        // printed is sent only when true; false leaves the field out rather than sending false.
        if (printedOnly) {
            params.put("printed", true);
        }
        // The sheets offered for printing are drawn from the member's collection.
        ApiClient.getService().listMyCollect(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        printList.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Publishes the number of pages of the chosen sheets.
     */
    public void loadPageCount() {
        // Sums pageCount over chordItems as they stand now, so it should be called after the
        // selection changes; for example, sheets of 2, 3 and 4 pages publish 9, and an empty
        // selection publishes 0.
        int pages = 0;
        for (GuitarChordItem item : chordItems) {
            pages += item.pageCount;
        }
        pageCount.setValue(pages);
    }

    /**
     * The valid print coupons.
     */
    public void loadCoupons(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("isValid", true);
        // Combined with isValid true, only valid coupons of the types in PRINT_COUPON_TYPES are
        // listed.
        params.put("typeList", PRINT_COUPON_TYPES);
        ApiClient.getService().listCoupons(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarCoupon>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarCoupon>> response) {
                        couponData.setValue(response.data);
                    }
                });
    }

    public void loadAddresses() {
        ApiClient.getService().listAddresses(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<AddressModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<AddressModel>> response) {
                        addressList.setValue(response.data);
                    }
                });
    }

    /**
     * @param templateId -1 when no cover is chosen
     */
    public void submitOrder(int addressId, int templateId, List<Long> couponIds, List<Integer> chordIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("addressId", addressId);
        // templateId is sent as given, including -1.
        params.put("bindingTemplateId", templateId);
        // couponIds and the sheet ids under puIds are sent as the caller gives them, empty lists
        // included.
        params.put("couponIds", couponIds);
        params.put("puIds", chordIds);
        // Shown before the order is sent and hidden again in onFinish, after the answer or the
        // failure.
        dialogEvents.showDialog(true);
        ApiClient.getService().addPrintOrder(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PayResultModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PayResultModel> response) {
                        // Publishes the order's payment data for the next step exactly as the
                        // server returned it.
                        paymentResult.setValue(response.data);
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
