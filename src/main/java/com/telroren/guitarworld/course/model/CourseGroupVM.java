/*
 * Handles the social groups of a course: it pages through a course's groups, sends content tied to
 * a course, and removes the current user from a group. Each method sends one request bound to this
 * model's lifecycle and, on success, posts the result to its own LiveData, which views follow
 * through the observe methods. Only loadGroups also posts failures on errorEvents.
 */
package com.telroren.guitarworld.course.model;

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
import com.telroren.utils.UserSession;

import java.util.Collections;
import java.util.HashMap;

public class CourseGroupVM extends BaseViewModel {
    private final MutableLiveData<BaseListResponse<SocialGroupModel>> groupList = new MutableLiveData<>();
    private final MutableLiveData<SocialGroupModel> createdGroup = new MutableLiveData<>();
    private final MutableLiveData<Integer> leftGroupId = new MutableLiveData<>();

    public void observeCreatedGroup(LifecycleOwner owner, Observer<SocialGroupModel> observer) {
        createdGroup.observe(owner, observer);
    }

    public void observeLeftGroupId(LifecycleOwner owner, Observer<Integer> observer) {
        leftGroupId.observe(owner, observer);
    }

    public void observeGroupList(LifecycleOwner owner, Observer<BaseListResponse<SocialGroupModel>> observer) {
        groupList.observe(owner, observer);
    }

    /**
     * Requests page number page, with 20 groups per page, filtered by courseId, and posts the
     * returned list wrapper as it is.
     */
    public void loadGroups(int page, int courseId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("courseId", courseId);

        ApiClient.getService().listGroups(RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupModel>> response) {
                        groupList.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Shows the dialog, sends content to the applyJoinGroup endpoint for courseId, and publishes
     * the returned group model on createdGroup.
     */
    public void createGroup(int courseId, String content) {
        dialogEvents.showDialog(true);

        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);

        RequestParams.create(params);

        ApiClient.getService().applyJoinGroup(courseId, params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        createdGroup.setValue(response.getData());
                    }
                });
    }

    /**
     * Sends cancel set to true, with a uidList holding only the current user's uid from
     * UserSession, to modifyGroupInfo for groupId. The response body is not used; the groupId
     * argument itself is posted, so the view can drop that group by id.
     */
    public void leaveGroup(int groupId) {
        dialogEvents.showDialog(true);

        HashMap<String, Object> params = new HashMap<>();
        params.put("cancel", true);
        params.put("uidList", Collections.singleton(UserSession.getUid()));

        RequestParams.create(params);

        ApiClient.getService().modifyGroupInfo(groupId, params).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        leftGroupId.setValue(groupId);
                    }
                });
    }
}
