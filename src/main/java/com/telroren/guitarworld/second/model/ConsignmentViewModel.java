/*
 * Backs the screen where a user lists a second-hand item for consignment, keeping each part of the
 * listing in its own LiveData field so the form pages can read and fill them. loadOrder fills
 * those fields from an existing product when productId is set. submitConsignment reads them back
 * and sends one request, and the reply goes to submitResult. searchModels pages through models for
 * the brand currently in brand and posts each page to modelList. Views subscribe through the
 * observe methods, while the editable parts are public fields set directly or through setNote and
 * setDescription.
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
import com.telroren.models.SecondConfiguration;
import com.telroren.models.SecondModel;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.models.SecondPhotoInfo;
import com.telroren.models.SecondPurchaseInfo;
import com.telroren.models.SecondUsedInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class ConsignmentViewModel extends BaseViewModel {
    /**
     * Selected brand; its id both goes into the submit request and narrows the model search in
     * searchModels.
     */
    public MutableLiveData<SecondBrand> brand = new MutableLiveData<>();
    public MutableLiveData<SecondModel> model = new MutableLiveData<>();
    public MutableLiveData<SecondPurchaseInfo> purchaseInfo = new MutableLiveData<>();
    public MutableLiveData<SecondConfiguration> configuration = new MutableLiveData<>();
    public MutableLiveData<SecondUsedInfo> usedInfo = new MutableLiveData<>();
    public MutableLiveData<SecondPhotoInfo> photoInfo = new MutableLiveData<>();
    public boolean requesting = false;

    /**
     * 期望售价
     */
    public Integer expectPrice;

    /**
     * Id of an existing product; loadOrder needs it non-null and non-zero, and submitConsignment
     * sends it only when asked to.
     */
    public Long productId;

    /**
     * 描述
     */
    public MutableLiveData<String> description = new MutableLiveData<>();

    /**
     * 备注
     */
    public MutableLiveData<String> note = new MutableLiveData<>();

    /**
     * Sent to the server as "isFast" when it holds a value.
     */
    public MutableLiveData<Boolean> fast = new MutableLiveData<>();

    /**
     * One page of model search results, written only by searchModels and exposed only through
     * observeModels.
     */
    private final MutableLiveData<BaseListResponse<SecondModel>> modelList = new MutableLiveData<>();

    /**
     * Raw server reply to the last submit, written only in the success branch of
     * submitConsignment.
     */
    private final MutableLiveData<BaseResponse> submitResult = new MutableLiveData<>();

    public void observeSubmitResult(LifecycleOwner owner, Observer<BaseResponse> observer) {
        submitResult.observe(owner, observer);
    }

    public void observeFast(LifecycleOwner owner, Observer<Boolean> observer) {
        fast.observe(owner, observer);
    }

    public void observeModels(LifecycleOwner owner, Observer<BaseListResponse<SecondModel>> observer) {
        modelList.observe(owner, observer);
    }

    /**
     * Builds the request from whatever the form fields hold, putting a key only when its value is
     * non-null, so an unfilled section is left out rather than sent as null. addProductId lets the
     * caller choose whether the request carries productId; with productId null the key is left out
     * either way. The progress dialog opens here and is closed in the failure and success
     * callbacks.
     */
    public void submitConsignment(boolean addProductId) {
        dialogEvents.showDialog(true);

        HashMap<String, Object> params = new HashMap<>();

        if (productId != null && addProductId) {
            params.put("productId", productId);
        }

        if (expectPrice != null) {
            params.put("expectPrice", expectPrice);
        }

        if (fast.getValue() != null) {
            params.put("isFast", fast.getValue());
        }

        SecondBrand secondBrand = brand.getValue();
        if (secondBrand != null) {
            params.put("brandId", secondBrand.getBrandId());
        }

        SecondModel secondModel = model.getValue();
        if (secondModel != null) {
            params.put("modelId", secondModel.getModelId());
        }

        SecondPurchaseInfo secondPurchaseInfo = purchaseInfo.getValue();
        if (secondPurchaseInfo != null) {
            params.put("purchaseInfo", secondPurchaseInfo);
        }

        SecondConfiguration secondConfiguration = configuration.getValue();
        if (secondConfiguration != null) {
            // The configuration goes in as the result of copyData() rather than as the LiveData's
            // own object.
            params.put("configurationInfo", secondConfiguration.copyData());
        }

        SecondUsedInfo secondUsedInfo = usedInfo.getValue();
        if (secondUsedInfo != null) {
            params.put("usedInfo", secondUsedInfo);
        }

        SecondPhotoInfo secondPhotoInfo = photoInfo.getValue();
        if (secondPhotoInfo != null) {
            params.put("photoInfo", secondPhotoInfo);
        }

        RequestParams.create(params);

        ApiClient.getService().addSecondProduct(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    // A login-required reply is passed to the view through loginRequired, and
                    // submitResult is left unchanged.
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(Boolean.TRUE);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        submitResult.setValue(response);

                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Does nothing for a new listing: a null or zero productId means there is no stored product to
     * load.
     */
    public void loadOrder() {
        if (productId == null || productId == 0) {
            return;
        }

        ApiClient.getService().getMemberProductDetail(productId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondMyOrderManager>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondMyOrderManager> response) {
                        SecondMyOrderManager orderInfo = response.data;

                        // expectPrice is a plain field, not LiveData, so views are not notified of
                        // this value; they read it when needed.
                        expectPrice = orderInfo.expectPrice;
                        brand.setValue(orderInfo.brand);
                        model.setValue(orderInfo.model);

                        // The purchase info is flagged by whether the stored order already has a
                        // model, before it is published, so observers of purchaseInfo see the flag
                        // already set.
                        SecondPurchaseInfo secondPurchaseInfo = orderInfo.purchaseInfo;
                        if (secondPurchaseInfo != null) {
                            secondPurchaseInfo.setModelSelect(orderInfo.model != null);
                        }

                        purchaseInfo.setValue(secondPurchaseInfo);
                        configuration.setValue(orderInfo.configurationInfo);
                        usedInfo.setValue(orderInfo.usedInfo);
                        photoInfo.setValue(orderInfo.photoInfo);
                    }
                });
    }

    /**
     * page is passed through as given and the page size is fixed at 20. Without a selected brand
     * the search is not narrowed by brand, and a null or empty keyword is left out.
     */
    public void searchModels(int page, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        if (brand.getValue() != null) {
            params.put("brandId", brand.getValue().getBrandId());
        }
        params.put("page", page);
        params.put("pageSize", 20);

        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        RequestParams.create(params);

        ApiClient
                .getService()
                .listSecondModels(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SecondModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SecondModel>> response) {
                        modelList.setValue(response.getData());
                    }

                    // Search errors are also forwarded to errorEvents so the view can report them.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * LiveData.setValue must run on the main thread, so these setters are meant for UI callbacks.
     */
    public void setNote(String note) {
        this.note.setValue(note);
    }

    public void setDescription(String description) {
        this.description.setValue(description);
    }
}
