/*
 * Feeds a page with two independent loads: bought sheets in pages of 20, and user detail info.
 * Each load writes to its own LiveData, read through the matching observe method. Neither load
 * shows a dialog or adds failure handling, so a failed request leaves the previous value in place
 * and only the base observer reacts.
 */
package com.telroren.guitarworld.mines.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.PuSheetModel;
import com.telroren.models.UserDetailInfoModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class HomePageBoughtVM extends BaseViewModel {
    private final MutableLiveData<BaseListResponse<PuSheetModel>> boughtSheets = new MutableLiveData<>();
    private final MutableLiveData<UserDetailInfoModel> userDetail = new MutableLiveData<>();

    public void observeUserDetail(LifecycleOwner lifecycleOwner, Observer<UserDetailInfoModel> observer) {
        userDetail.observe(lifecycleOwner, observer);
    }

    public void observeBoughtSheets(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<PuSheetModel>> observer) {
        boughtSheets.observe(lifecycleOwner, observer);
    }

    /**
     * page is sent unchanged; pageSize is fixed at 20, the same size as the other paged lists in
     * this package.
     */
    public void loadBoughtSheets(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);

        ApiClient.getService().listPuSheets(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PuSheetModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PuSheetModel>> response) {
                        // The full list response is published, paging data included.
                        boughtSheets.setValue(response.data);
                    }
                });
    }

    /**
     * The request carries nothing beyond what RequestParams.create() builds. On success the
     * response data replaces userDetail.
     */
    public void loadUserDetail() {
        ApiClient.getService().collectInfo(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<UserDetailInfoModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<UserDetailInfoModel> response) {
                        userDetail.setValue(response.getData());
                    }
                });
    }
}
