package com.telroren.guitarworld.message.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.models.SocialGroupModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Backs the group member list: the member count, pages of members (optionally filtered by a
 * keyword), and the owner's actions on members. Role and mute changes are posted as members
 * added, removals as members removed; the list reloads on either.
 */
public class GroupMemberListVM extends BaseViewModel {
    private static final int PAGE_SIZE = 20;

    private final MutableLiveData<Integer> memberCount = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<SocialGroupMemberUserInfo>> members = new MutableLiveData<>();
    private final MutableLiveData<List<SocialGroupMemberUserInfo>> membersAdded = new MutableLiveData<>();
    private final MutableLiveData<List<SocialGroupMemberUserInfo>> membersRemoved = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> ownerTransfer = new MutableLiveData<>();

    public void observeMemberCount(LifecycleOwner owner, Observer<Integer> observer) {
        memberCount.observe(owner, observer);
    }

    public void observeMembers(LifecycleOwner owner, Observer<BaseListResponse<SocialGroupMemberUserInfo>> observer) {
        members.observe(owner, observer);
    }

    public void observeMembersAdded(LifecycleOwner owner, Observer<List<SocialGroupMemberUserInfo>> observer) {
        membersAdded.observe(owner, observer);
    }

    public void observeMembersRemoved(LifecycleOwner owner, Observer<List<SocialGroupMemberUserInfo>> observer) {
        membersRemoved.observe(owner, observer);
    }

    public void observeOwnerTransfer(LifecycleOwner owner, Observer<BaseResponse> observer) {
        ownerTransfer.observe(owner, observer);
    }

    /**
     * Starts over: loads the group's member count again.
     */
    public void clearMembers(int groupId) {
        ApiClient.getService().getGroupDetail(groupId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        if (response.getData() != null) {
                            memberCount.setValue(response.getData().memberNum);
                        }
                    }
                });
    }

    /**
     * An empty keyword lists all members.
     */
    public void loadMembers(int groupId, int page, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        if (keyword != null && !keyword.isEmpty()) {
            params.put("keyword", keyword);
        }
        ApiClient.getService().listGroupMembers(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>> response) {
                        members.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    public void deleteMembers(int groupId, List<Integer> uidList) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uidList", uidList);
        dialogEvents.showDialog(true);
        ApiClient.getService().deleteGroupMember(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ActionObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            membersRemoved.setValue(Collections.emptyList());
                        }
                    }
                });
    }

    public void transferOwner(int groupId, int newOwnerUid) {
        dialogEvents.showDialog(true);
        ApiClient.getService().changeGroupOwner(groupId, newOwnerUid, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ActionObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            ownerTransfer.setValue(response);
                        }
                    }
                });
    }

    public void setAdminRole(int groupId, int uid, boolean admin) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("manage", admin);
        manageMember(groupId, uid, params);
    }

    public void setMuteState(int groupId, int uid, boolean muted) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("muted", muted);
        manageMember(groupId, uid, params);
    }

    private void manageMember(int groupId, int uid, HashMap<String, Object> params) {
        params.put("uidList", Collections.singletonList(uid));
        dialogEvents.showDialog(true);
        ApiClient.getService().manageGroupMember(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ActionObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            membersAdded.setValue(Collections.emptyList());
                        }
                    }
                });
    }

    /**
     * Hides the loading dialog when an action ends.
     */
    private class ActionObserver<T> extends ResponseObserver<T> {
        @Override
        public void onFinish() {
            dialogEvents.showDialog(false);
        }
    }
}
