/*
 * Fetches one page of the groups the current user belongs to and publishes each response through
 * joinedGroups. The caller picks the page number, while the page size is fixed at PAGE_SIZE. Each
 * call replaces the previous LiveData value, so observers see only the latest page and must
 * collect pages themselves if they need more than one. Failures go both to ResponseObserver's own
 * handling and to errorEvents.
 */
package com.telroren.guitarworld.message.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialGroupModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

public class GroupJoinedVM extends BaseViewModel {
    public static final int DEFAULT_LIMIT = 10;
    private static final int PAGE_SIZE = 20;

    private final MutableLiveData<BaseListResponse<SocialGroupModel>> joinedGroups = new MutableLiveData<>();

    public void observeJoinedGroups(LifecycleOwner owner, Observer<BaseListResponse<SocialGroupModel>> observer) {
        joinedGroups.observe(owner, observer);
    }

    public void loadJoinedGroups(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // page is sent as passed; for example, 2 with a pageSize of 20 asks for the second block
        // of 20 groups.
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);

        ApiClient.getService().listMemberGroups(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupModel>>>() {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        errorEvents.setValue(error);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupModel>> response) {
                        joinedGroups.setValue(response.getData());
                    }
                });
    }
}
