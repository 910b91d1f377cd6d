/*
 * Fetches the ranking collection in one unpaged request and keeps the latest reply in rankData,
 * which views read through observeRank.
 */
package com.telroren.guitarworld.music.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarRank;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

public class GuitarRankViewModel extends BaseViewModel {
    private final MutableLiveData<BaseListResponse<GuitarRank>> rankData = new MutableLiveData<>();

    public void observeRank(LifecycleOwner owner, Observer<BaseListResponse<GuitarRank>> observer) {
        rankData.observe(owner, observer);
    }

    /**
     * 加载排行榜
     */
    public void loadRanks() {
        // Each successful call replaces rankData; a failed request leaves the previous value in
        // place, as no failure hook is overridden.
        ApiClient.getService().listRankCollect(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarRank>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarRank>> response) {
                        rankData.setValue(response.data);
                    }
                });
    }
}
