/*
 * Manages join requests for groups: it lists them a page at a time, lets the owner agree or refuse
 * a request, and marks a request as viewed. Each call posts to its own LiveData. respondToApply
 * and markViewed change the SocialGroupApplyInfo they were given in place and post that same
 * object, so a list holding it already shows the new state when observers run.
 */
package com.telroren.guitarworld.message.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialGroupApplyInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;


import java.util.Collections;
import java.util.HashMap;

public class GroupApplyVM extends BaseViewModel {

    /**
     * Receives one page per loadApplies call; each call replaces the previous value, so joining
     * pages together is up to the observer.
     */
    private final MutableLiveData<BaseListResponse<SocialGroupApplyInfo>> applyList = new MutableLiveData<>();
    private final MutableLiveData<SocialGroupApplyInfo> agreeResult = new MutableLiveData<>();
    private final MutableLiveData<SocialGroupApplyInfo> viewedResult = new MutableLiveData<>();

    public void observeApplyList(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<SocialGroupApplyInfo>> observer) {
        applyList.observe(lifecycleOwner, observer);
    }

    public void observeAgreeResult(LifecycleOwner lifecycleOwner, Observer<SocialGroupApplyInfo> observer) {
        agreeResult.observe(lifecycleOwner, observer);
    }

    public void observeViewedResult(LifecycleOwner lifecycleOwner, Observer<SocialGroupApplyInfo> observer) {
        viewedResult.observe(lifecycleOwner, observer);
    }

    /**
     * 加载申请列表
     */
    public void loadApplies(int page) {
        // Page size is fixed at 20 and page is passed through as given, so the caller keeps track
        // of which page comes next.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        ApiClient.getService()
                .listGroupApplies(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupApplyInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupApplyInfo>> bean) {
                        applyList.setValue(bean.data);
                    }
                });
    }

    /**
     * A single request both decides the application and marks it viewed, addressed by the
     * application's groupId with its applicant's uid as the only entry in uidList.
     */
    public void respondToApply(boolean agree, SocialGroupApplyInfo applyInfo) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("agree", agree);
        params.put("uidList", Collections.singleton(applyInfo.uid));
        params.put("viewed", true);
        ApiClient.getService()
                .manageGroupApply(applyInfo.groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> bean) {
                        // On success the local copy records agree as state 1 and refusal as state
                        // 2, matching what was sent, without reading it back from the server.
                        applyInfo.state = agree ? 1 : 2;
                        applyInfo.viewed = true;
                        agreeResult.setValue(applyInfo);
                    }
                });
    }

    /**
     * The request sends viewed with no agree key, so only the viewed flag is updated; the local
     * state field is left as it was.
     */
    public void markViewed(SocialGroupApplyInfo applyInfo) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uidList", Collections.singleton(applyInfo.uid));
        params.put("viewed", true);
        ApiClient.getService()
                .manageGroupApply(applyInfo.groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> bean) {
                        applyInfo.viewed = true;
                        // viewedResult is separate from agreeResult, so an observer can tell a
                        // plain view from a decision.
                        viewedResult.setValue(applyInfo);
                    }
                });
    }
}
