/*
 * Loads social profiles, clubs and follower or following lists, and changes relationships by
 * blocking, removing fans or following. loadUserInfo and loadUserDetail call the same endpoint
 * with the same uid but write different LiveData holders, so separate observers can each get their
 * own copy. loadUserInfoByName also writes userInfoLiveData. The three relationship actions send
 * the inverse of the user's current flag, or a fixed removeFans, and on success post back the same
 * SocialUserInfo object, whose relationship fields are not changed here. Only loadUserClubs
 * forwards failures to errorEvents.
 */
package com.telroren.guitarworld.community.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialClubModel;
import com.telroren.models.SocialUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.Collections;
import java.util.HashMap;

public class SocialUserVM extends BaseViewModel {
    private final MutableLiveData<BaseListResponse<SocialUserInfo>> userListLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<SocialClubModel>> clubListLiveData = new MutableLiveData<>();
    private final MutableLiveData<SocialUserInfo> userInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<SocialUserInfo> userDetailLiveData = new MutableLiveData<>();
    /**
     * The follow, block and remove-fan results each have their own holder, so one screen can react
     * differently to each action.
     */
    private final MutableLiveData<SocialUserInfo> followResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<SocialUserInfo> blackResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<SocialUserInfo> removeFansResultLiveData = new MutableLiveData<>();

    /**
     * 获取用户的俱乐部列表
     */
    public void loadUserClubs(int page, long uid){
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Clubs page by a fixed 20.
        params.put("pageSize", 20);
        params.put("uid", uid);

        RequestParams.create(params);

        ApiClient.getService().listTeams(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialClubModel>>>(){

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialClubModel>> response) {
                        clubListLiveData.setValue(response.data);
                    }
                });
    }

    /**
     * 获取 player 的详细信息
     */
    public void loadUserInfo(int uid){
        ApiClient.getService().getSocialUserDetail(uid, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialUserInfo>>(){
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialUserInfo> response) {
                        // Writes userInfoLiveData; loadUserDetail below calls the same endpoint
                        // but writes userDetailLiveData instead.
                        userInfoLiveData.setValue(response.getData());
                    }
                });
    }

    /**
     * 按用户名获取 player 的详细信息
     */
    public void loadUserInfoByName(String username){
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", username);

        RequestParams.create(params);

        ApiClient.getService().getSocialMemberInfo(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialUserInfo>>(){
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialUserInfo> response) {
                        // Shares userInfoLiveData with loadUserInfo, so whichever lookup finishes
                        // last is the one observers see.
                        userInfoLiveData.setValue(response.getData());
                    }
                });
    }

    /**
     * 获取 粉丝 或 关注 的用户列表
     */
    public void loadFansOrFollowing(int getFansOnUid, int getFollowedOnUid, int page, String keyword){
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        // 0 means "not given" for either uid. For example, getFansOnUid 5 and getFollowedOnUid 0
        // sends only getFansOnUid=5. If both are non-zero, both are sent.
        if(getFansOnUid != 0){
            params.put("getFansOnUid", getFansOnUid);
        }
        if(getFollowedOnUid != 0){
            params.put("getFollowedOnUid", getFollowedOnUid);
        }
        // TextUtils.isEmpty is true for null and for "", so either one leaves the keyword out.
        if(!TextUtils.isEmpty(keyword)){
            params.put("keyword", keyword);
        }

        ApiClient.getService().listSocialRelationships(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialUserInfo>>>(){
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialUserInfo>> response) {
                        userListLiveData.setValue(response.getData());
                    }
                });
    }

    /**
     * 获取 player 的详细信息
     */
    public void loadUserDetail(int uid){
        ApiClient.getService().getSocialUserDetail(uid, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialUserInfo>>(){
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialUserInfo> response) {
                        userDetailLiveData.setValue(response.getData());
                    }
                });
    }

    public void observeClubs(LifecycleOwner owner, Observer<BaseListResponse<SocialClubModel>> observer) {
        clubListLiveData.observe(owner, observer);
    }

    public void observeBlackResult(LifecycleOwner owner, Observer<SocialUserInfo> observer) {
        blackResultLiveData.observe(owner, observer);
    }

    public void observeRemoveFansResult(LifecycleOwner owner, Observer<SocialUserInfo> observer) {
        removeFansResultLiveData.observe(owner, observer);
    }

    public void observeFollowResult(LifecycleOwner owner, Observer<SocialUserInfo> observer) {
        followResultLiveData.observe(owner, observer);
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<SocialUserInfo> observer){
        userInfoLiveData.observe(owner, observer);
    }

    public void observeUserList(LifecycleOwner owner, Observer<BaseListResponse<SocialUserInfo>> observer){
        userListLiveData.observe(owner, observer);
    }

    public void observeUserDetail(LifecycleOwner owner, Observer<SocialUserInfo> observer){
        userDetailLiveData.observe(owner, observer);
    }

    /**
     * 拉黑 或者 取消 拉黑
     */
    public void toggleBlack(SocialUserInfo user){
        // user.getRelationship() is dereferenced directly, so callers must pass a user whose
        // relationship is loaded. The request carries the opposite flag: a blocked user sends
        // inBlack=false.
        boolean inBlack = user.getRelationship().getBlack();
        HashMap<String, Object> params = new HashMap<>();
        params.put("inBlack", !inBlack);
        params.put("uidList", Collections.singletonList(user.uid));
        ApiClient.getService().manageSocialRelationship(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>(){

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // Posts the very object that was passed in. Its relationship still shows
                        // the state from before the request, so observers must flip it themselves.
                        blackResultLiveData.setValue(user);
                    }
                });
    }

    /**
     * 移除 粉丝
     */
    public void removeFan(SocialUserInfo user){
        HashMap<String, Object> params = new HashMap<>();
        // removeFans is always true, and nothing in this class sends the reverse.
        params.put("removeFans", true);
        params.put("uidList", Collections.singletonList(user.uid));
        ApiClient.getService().manageSocialRelationship(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>(){

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        removeFansResultLiveData.setValue(user);
                    }
                });
    }

    /**
     * 关注 或者 取关 用户
     */
    public void toggleFollow(SocialUserInfo user){
        // Mirrors toggleBlack: a followed user sends follow=false, and an unfollowed one sends
        // follow=true.
        boolean isFollowed = user.getRelationship().getFollowed();
        HashMap<String, Object> params = new HashMap<>();
        params.put("follow", !isFollowed);
        params.put("uidList", Collections.singletonList(user.uid));
        ApiClient.getService().manageSocialRelationship(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>(){

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // As with toggleBlack, the unchanged user object is posted, and its
                        // followed flag is left for the observer to update.
                        followResultLiveData.setValue(user);
                    }
                });
    }
}
