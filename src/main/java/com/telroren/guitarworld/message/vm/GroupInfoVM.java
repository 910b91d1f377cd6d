/*
 * Backs a group information screen. Each load or action method sends one request through ApiClient
 * and, on success, stores the response data in a MutableLiveData. A LifecycleOwner watches that
 * value through the matching observe method. Group detail, the member list, series detail and the
 * leave result each have their own LiveData, while content edits and month renewals both land in
 * groupUpdate. The calls are independent and may run in any order; between calls nothing is kept
 * except the last value in each LiveData.
 */
package com.telroren.guitarworld.message.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseDetailModel;
import com.telroren.models.CourseModel;
import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.models.SocialGroupModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.UserSession;

import java.util.Collections;
import java.util.HashMap;

public class GroupInfoVM extends BaseViewModel {

    /**
     * loadMembers asks only for page 1 with this many entries; no later page is requested here.
     */
    private static final int PAGE_SIZE = 20;

    private final MutableLiveData<SocialGroupModel> groupDetail = new MutableLiveData<>();
    /**
     * Shared by updateGroupContent and renewGroupMonths, so an observer gets the returned group
     * from either action without being told which one produced it.
     */
    private final MutableLiveData<SocialGroupModel> groupUpdate = new MutableLiveData<>();
    /**
     * The payload is typed Object, so observers react to the emission itself rather than to its
     * content.
     */
    private final MutableLiveData<Object> cancelResult = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<SocialGroupMemberUserInfo>> members = new MutableLiveData<>();
    private final MutableLiveData<CourseModel> seriesDetail = new MutableLiveData<>();

    public void observeGroupDetail(LifecycleOwner owner, Observer<SocialGroupModel> observer) {
        groupDetail.observe(owner, observer);
    }

    public void observeGroupUpdate(LifecycleOwner owner, Observer<SocialGroupModel> observer) {
        groupUpdate.observe(owner, observer);
    }

    public void observeCancelResult(LifecycleOwner owner, Observer<Object> observer) {
        cancelResult.observe(owner, observer);
    }

    public void observeMembers(LifecycleOwner owner, Observer<BaseListResponse<SocialGroupMemberUserInfo>> observer) {
        members.observe(owner, observer);
    }

    public void observeSeriesDetail(LifecycleOwner owner, Observer<CourseModel> observer) {
        seriesDetail.observe(owner, observer);
    }

    public void loadGroupDetail(int groupId) {
        // Raises the progress dialog before the request; loadMembers and loadSeriesDetail skip
        // this step and load without it.
        dialogEvents.showDialog(true);
        ApiClient.getService().getGroupDetail(groupId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        // Publishes whatever getData returns, with no null check.
                        groupDetail.setValue(response.getData());
                    }
                });
    }

    public void loadMembers(int groupId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", PAGE_SIZE);

        ApiClient.getService().listGroupMembers(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>>>() {
                    @Override
                    public void onError(Throwable error) {
                        // super.onError keeps the observer's shared error handling. The extra
                        // errorEvents post lets the screen react to a failed member load, which
                        // the other requests in this class do not post there.
                        super.onError(error);
                        errorEvents.setValue(error);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>> response) {
                        members.setValue(response.getData());
                    }
                });
    }

    public void loadSeriesDetail(int seriesId) {
        ApiClient.getService().viewCollectCourse(seriesId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CourseDetailModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CourseDetailModel> response) {
                        CourseDetailModel detailModel = response.getData();
                        // Unwraps the nested course. A null data body publishes null, so
                        // seriesDetail observers must handle null.
                        seriesDetail.setValue(detailModel == null ? null : detailModel.seriesDetailDto);
                    }
                });
    }

    public void cancelJoin(int groupId) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        // Leaves the group by asking the delete-member endpoint to remove only the current user:
        // cancel is true, and uidList is a one-element set holding UserSession's uid.
        params.put("cancel", true);
        params.put("uidList", Collections.singleton(UserSession.getUid()));
        RequestParams.create(params);

        ApiClient.getService().deleteGroupMember(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        cancelResult.setValue(response.getData());
                    }
                });
    }

    public void updateGroupContent(int groupId, String content) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        // Only the content key is sent, so no other group field is part of this request.
        params.put("content", content);
        RequestParams.create(params);

        ApiClient.getService().modifyGroupBaseInfo(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        groupUpdate.setValue(response.getData());
                    }
                });
    }

    public void renewGroupMonths(int groupId, int months) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        // months is sent as given, for example 3 stays 3. The returned group goes to groupUpdate,
        // the same as a content edit.
        params.put("months", months);
        RequestParams.create(params);

        ApiClient.getService().payGroupVip(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        groupUpdate.setValue(response.getData());
                    }
                });
    }
}
