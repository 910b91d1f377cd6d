/*
 * Loads pages of cash-log entries for the product account and publishes each page to a LiveData
 * that screens subscribe to through observeAccountDetails.
 */
package com.telroren.guitarworld.second.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.ProductAccountDetails;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class ProductAccountVM extends BaseViewModel {
    /**
     * Holds only the most recent page; each load replaces it, so joining pages together is up to
     * the observer.
     */
    private final MutableLiveData<BaseListResponse<ProductAccountDetails>> accountDetailsList = new MutableLiveData<>();

    public void observeAccountDetails(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<ProductAccountDetails>> observer) {
        accountDetailsList.observe(lifecycleOwner, observer);
    }

    /**
     * Requests a fixed page size of 20: for page 3 the body is page 3 with pageSize 20. The page
     * number is passed on unchanged, with no range check.
     */
    public void loadAccountDetails(int page) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("page", page);
        request.put("pageSize", 20);

        ApiClient.getService()
                .listCashLogs(RequestParams.create(request))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<ProductAccountDetails>>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        // Failures are posted to errorEvents after the base onFailure handling; a
                        // successful page never touches errorEvents.
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<ProductAccountDetails>> response) {
                        accountDetailsList.setValue(response.data);
                    }
                });
    }
}
