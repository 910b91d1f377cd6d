/*
 * Holds the club member screen's network actions: paging members, following users, and switching a
 * member's manager or mute flags. Each action builds a HashMap of request fields and calls
 * ApiClient with bindLifecycle() applied. On success it pushes a result into one of four LiveData
 * fields, which the screen subscribes to through the observe methods. The manage and mute calls
 * edit the passed SocialClubUserInfo in place before posting it, so observers receive the same
 * instance the caller handed in.
 */
package com.telroren.guitarworld.community.vm;

import com.telroren.base.BaseViewModel;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialClubUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.Collections;
import java.util.HashMap;

public class ClubMemberVM extends BaseViewModel {

    /**
     * Receives each loaded page as the server returned it; failures go to errorEvents instead, so
     * this field is set only on success.
     */
    private final MutableLiveData<BaseListResponse<SocialClubUserInfo>> memberListLiveData = new MutableLiveData<>();
    /**
     * This and the next two fields carry the user object a request was made for, posted once its
     * request succeeds; none of them is set on failure.
     */
    private final MutableLiveData<SocialClubUserInfo> manageLiveData = new MutableLiveData<>();
    private final MutableLiveData<SocialClubUserInfo> muteLiveData = new MutableLiveData<>();
    private final MutableLiveData<SocialClubUserInfo> followLiveData = new MutableLiveData<>();

    public void observeManage(LifecycleOwner provider, Observer<SocialClubUserInfo> observer) {
        manageLiveData.observe(provider, observer);
    }

    public void observeMute(LifecycleOwner provider, Observer<SocialClubUserInfo> observer) {
        muteLiveData.observe(provider, observer);
    }

    public void observeMemberList(LifecycleOwner provider, Observer<BaseListResponse<SocialClubUserInfo>> observer) {
        memberListLiveData.observe(provider, observer);
    }

    public void observeFollow(LifecycleOwner provider, Observer<SocialClubUserInfo> observer) {
        followLiveData.observe(provider, observer);
    }

    /**
     * 关注/取消关注用户
     */
    public void toggleFollow(SocialClubUserInfo user) {
        // Reads the current follow state so the request asks for the opposite: a followed user
        // sends follow=false, an unfollowed one follow=true.
        boolean isFollow = user.getRelationship().getFollowed();

        HashMap<String, Object> params = new HashMap<>();
        params.put("follow", !isFollow);
        // uidList is a one-element list holding only this user's uid.
        params.put("uidList", Collections.singletonList(user.uid));

        ApiClient.getService().manageSocialRelationship(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // The user is posted unchanged, so its relationship still reports the
                        // state from before the toggle. There is no onError override, so a failed
                        // request posts nothing here.
                        followLiveData.setValue(user);
                    }
                });
    }

    /**
     * Requests one page of 20 members; keyword is sent only when word is non-empty, so null or ""
     * lists every member.
     */
    public void loadMembers(long clubId, int page, String word) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        if (!TextUtils.isEmpty(word)) {
            params.put("keyword", word);
        }
        ApiClient.getService().listTeamMembers(clubId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialClubUserInfo>>>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialClubUserInfo>> response) {
                        memberListLiveData.setValue(response.data);
                    }
                });
    }

    /**
     * 修改某个成员在社团中的管理员标识/成员标识
     *
     * @param clubId 社团ID
     * @param manage 是否为管理员
     * @param user   成员
     */
    public void setManager(long clubId,
                           boolean manage,
                           SocialClubUserInfo user) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("manage", manage);
        params.put("uidList", Collections.singletonList(user.uid));

        ApiClient.getService().manageTeamMember(clubId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // The action flags are rewritten to match the new role. A promoted member
                        // (identity 1) can be demoted but not promoted or muted. A demoted member
                        // (identity 0) can be promoted and muted again.
                        if (manage) {
                            user.identity = 1;
                            user.action.setManageEnable(false);
                            user.action.setManageRelieve(true);
                            user.action.setMutedEnable(false);
                        } else {
                            user.identity = 0;
                            user.action.setManageEnable(true);
                            user.action.setManageRelieve(false);
                            user.action.setMutedEnable(true);
                        }
                        // Either way the member ends up unmuted with no unmute option, whatever
                        // its mute state was before.
                        user.muted = false;
                        user.action.setMutedRelieve(false);

                        manageLiveData.setValue(user);
                    }
                });
    }

    /**
     * 修改某个成员在社团中的禁言标识
     *
     * @param clubId 社团ID
     * @param muted  是否禁言
     * @param user   成员
     */
    public void setMuted(long clubId,
                         boolean muted,
                         SocialClubUserInfo user) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("muted", muted);
        params.put("uidList", Collections.singletonList(user.uid));

        ApiClient.getService().manageTeamMember(clubId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // The assignment stores the new state on the user and the branch tests
                        // that stored value. Muting (true) turns off the mute option and turns on
                        // unmute; unmuting does the reverse.
                        if (user.muted = muted) {
                            user.action.setMutedEnable(false);
                            user.action.setMutedRelieve(true);
                        } else {
                            user.action.setMutedEnable(true);
                            user.action.setMutedRelieve(false);
                        }
                        muteLiveData.setValue(user);
                    }
                });
    }

}
