/*
 * Pages through a blocked-user list. loadBlacklist requests one page of 20 entries and publishes
 * the list response to observers registered through observeBlacklist. Failures go to errorEvents
 * after the base observer has handled them.
 */
package com.telroren.guitarworld.mines.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class BlacklistVM extends BaseViewModel {
    private final MutableLiveData<BaseListResponse<SocialUserInfo>> blacklist = new MutableLiveData<>();

    public void observeBlacklist(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<SocialUserInfo>> observer) {
        blacklist.observe(lifecycleOwner, observer);
    }

    /**
     * page is sent unchanged and no dialog is shown for this load.
     */
    public void loadBlacklist(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);

        ApiClient.getService().listBlacklist(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialUserInfo>>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);

                        // A failure leaves blacklist unchanged and only sets errorEvents.
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialUserInfo>> response) {
                        // The whole list response, not just its items, is published so that paging
                        // data reaches the observer.
                        blacklist.setValue(response.data);
                    }
                });
    }
}
