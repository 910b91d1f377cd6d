/*
 * Three LiveData fields carry results: groups for list pages, joinResult for the group a join
 * returns, and actionResult for the id of a group whose application was withdrawn. Failures of the
 * list load go to the inherited errorEvents instead of posting null, so observers of groups only
 * ever see a real page. Every join or cancel shows the inherited dialog before the request and
 * hides it in the observer's onFinish. Both join paths share JoinObserver, so paying and applying
 * report their outcome the same way.
 */
package com.telroren.guitarworld.message.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialGroupModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.UserSession;

import java.util.Collections;
import java.util.HashMap;

/**
 * Backs the list of a user's public groups: pages of groups, and joining one by application or
 * payment, or cancelling an application. Joins post the group as returned by the server; a
 * cancel posts the group id.
 */
public class PublicGroupVM extends BaseViewModel {
    private static final int PAGE_SIZE = 20;

    private final MutableLiveData<BaseListResponse<SocialGroupModel>> groups = new MutableLiveData<>();
    private final MutableLiveData<SocialGroupModel> joinResult = new MutableLiveData<>();
    private final MutableLiveData<Integer> actionResult = new MutableLiveData<>();

    public void observeGroups(LifecycleOwner owner, Observer<BaseListResponse<SocialGroupModel>> observer) {
        groups.observe(owner, observer);
    }

    public void observeJoinResult(LifecycleOwner owner, Observer<SocialGroupModel> observer) {
        joinResult.observe(owner, observer);
    }

    public void observeActionResult(LifecycleOwner owner, Observer<Integer> observer) {
        actionResult.observe(owner, observer);
    }

    /**
     * Groups created by uid.
     */
    public void loadGroups(int page, int uid) {
        // The uid is sent with page and pageSize; the caller passes the page number and keeps
        // track of it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        ApiClient.getService().listGroups(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupModel>> response) {
                        // A response without data becomes an IllegalStateException carrying the
                        // server message on errorEvents, so groups keeps its last page instead of
                        // being cleared.
                        if (response.getData() != null) {
                            groups.setValue(response.getData());
                        } else {
                            errorEvents.setValue(new IllegalStateException(response.getMsg()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Pays for months of a VIP group.
     */
    public void payJoin(int groupId, int months) {
        HashMap<String, Object> params = new HashMap<>();
        // Only months goes in the body; the group id is a separate argument of payGroupVip and no
        // price is sent from here.
        params.put("months", months);
        dialogEvents.showDialog(true);
        ApiClient.getService().payGroupVip(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new JoinObserver());
    }

    /**
     * Joins, or applies to join with remark where the group asks for approval.
     */
    public void applyJoin(int groupId, String remark) {
        HashMap<String, Object> params = new HashMap<>();
        // The remark is sent as content exactly as given, empty or null included.
        params.put("content", remark);
        dialogEvents.showDialog(true);
        ApiClient.getService().applyJoinGroup(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new JoinObserver());
    }

    /**
     * Withdraws the current user's application to the group.
     */
    public void cancelApply(int groupId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cancel", true);
        // The list holds only the signed-in user's uid from UserSession, so this withdraws that
        // user's own application and no one else's.
        params.put("uidList", Collections.singleton(UserSession.getUid()));
        dialogEvents.showDialog(true);
        ApiClient.getService().manageGroupApply(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            // The group id from the call is posted, not anything from the
                            // response, whose data is ignored.
                            actionResult.setValue(groupId);
                        }
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Shared result handling for payJoin and applyJoin.
     */
    private class JoinObserver extends ResponseObserver<BaseResponse<SocialGroupModel>> {
        @Override
        public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
            // Three outcomes: success with data posts the group; success without data posts
            // nothing and shows nothing; a failed response shows the server message as a toast
            // without posting.
            if (response.isSuccess() && response.getData() != null) {
                joinResult.setValue(response.getData());
            } else if (!response.isSuccess()) {
                ToastUtils.showShort(response.getMsg());
            }
        }

        @Override
        public void onFinish() {
            // Hides the dialog that payJoin or applyJoin showed before sending, so the two calls
            // stay paired.
            dialogEvents.showDialog(false);
        }
    }
}
