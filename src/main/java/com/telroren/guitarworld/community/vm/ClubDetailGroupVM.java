/*
 * Three group actions follow one pattern: show the loading dialog, call a group endpoint, and hide
 * the dialog in onFinish. Paying and applying both end in JoinObserver, which posts the returned
 * group to groupJoined only when the response succeeds and carries data. Withdrawing does not use
 * the response data; it posts the group id it was given to payResult.
 */
package com.telroren.guitarworld.community.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialGroupModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.UserSession;

import java.util.Collections;
import java.util.HashMap;

/**
 * Backs the group tab of a club: joining a group by paying for it or by applying (with an
 * optional message), and withdrawing an application. Joins post the group the server returns, a
 * withdrawal posts the group id.
 */
public class ClubDetailGroupVM extends BaseViewModel {

    private final MutableLiveData<SocialGroupModel> groupJoined = new MutableLiveData<>();
    /**
     * Receives the group id after a successful withdrawal in performMemberAction and is posted
     * nowhere else in this class.
     */
    private final MutableLiveData<Integer> payResult = new MutableLiveData<>();

    public void observeGroupJoined(LifecycleOwner owner, Observer<SocialGroupModel> observer) {
        groupJoined.observe(owner, observer);
    }

    public void observePayResult(LifecycleOwner owner, Observer<Integer> observer) {
        payResult.observe(owner, observer);
    }

    /**
     * Pays for months of a VIP group.
     */
    public void payForGroup(int groupId, int months) {
        HashMap<String, Object> params = new HashMap<>();
        // months is sent as given, and the group returned on success reaches groupJoined.
        params.put("months", months);
        dialogEvents.showDialog(true);
        ApiClient.getService().payGroupVip(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new JoinObserver());
    }

    /**
     * Joins, or applies with message where the group asks for approval.
     */
    public void performGroupAction(int groupId, String message) {
        HashMap<String, Object> params = new HashMap<>();
        // message is put in as content even when it is null or empty.
        params.put("content", message);
        dialogEvents.showDialog(true);
        ApiClient.getService().applyJoinGroup(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new JoinObserver());
    }

    /**
     * Withdraws the current user's application.
     */
    public void performMemberAction(int groupId) {
        HashMap<String, Object> params = new HashMap<>();
        // cancel, with a one-element uid list, withdraws only the current user's application.
        params.put("cancel", true);
        params.put("uidList", Collections.singleton(UserSession.getUid()));
        dialogEvents.showDialog(true);
        ApiClient.getService().manageGroupApply(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            // The id posted is the argument captured by this call, not anything
                            // read from the response.
                            payResult.setValue(groupId);
                        }
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Shared by payForGroup and performGroupAction, with a new instance per request; it is inner
     * so it can reach groupJoined and dialogEvents.
     */
    private class JoinObserver extends ResponseObserver<BaseResponse<SocialGroupModel>> {
        @Override
        public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
            // A success without data closes the dialog but posts nothing.
            if (response.isSuccess() && response.getData() != null) {
                groupJoined.setValue(response.getData());
            }
        }

        @Override
        public void onFinish() {
            dialogEvents.showDialog(false);
        }
    }
}
