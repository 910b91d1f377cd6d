/*
 * Loads one user's social profile and creates a group from the values of a creation form. Each
 * request writes its own LiveData, and createGroup also writes null to groupResult on failure, so
 * its observer hears about both outcomes.
 */
package com.telroren.guitarworld.message.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.SocialGroupModel;
import com.telroren.models.SocialUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

public class CreateNewGroupVM extends BaseViewModel {

    private final MutableLiveData<SocialUserInfo> userInfo = new MutableLiveData<>();
    private final MutableLiveData<SocialGroupModel> groupResult = new MutableLiveData<>();

    public void observeUserInfo(LifecycleOwner lifecycleOwner, Observer<SocialUserInfo> observer) {
        userInfo.observe(lifecycleOwner, observer);
    }

    public void observeGroupResult(LifecycleOwner lifecycleOwner, Observer<SocialGroupModel> observer) {
        groupResult.observe(lifecycleOwner, observer);
    }

    /**
     * uid is passed straight to the detail endpoint; userInfo changes only on success.
     */
    public void fetchUserInfo(int uid) {
        ApiClient.getService()
                .getSocialUserDetail(uid, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialUserInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialUserInfo> bean) {
                        userInfo.setValue(bean.getData());
                    }
                });
    }

    /**
     * avatar, name, introduction and groupPublic are always sent, even when null; course and
     * vipPrice add keys only when they hold usable values.
     */
    public void createGroup(String avatar, String name, String introduction, boolean groupPublic, CourseModel course, Integer vipPrice) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("faceUrl", avatar);
        params.put("name", name);
        params.put("introduction", introduction);
        params.put("groupPublic", groupPublic);
        // A null course or an id of 0 or less sends no courseId, so the group is created with no
        // linked course.
        if (course != null && course.id > 0) {
            params.put("courseId", course.id);
        }

        // A null or negative vipPrice sends neither key; 0 still sends vipPrice 0 with FreeAccess,
        // and 12 sends 120.
        if (vipPrice != null && vipPrice >= 0) {
            params.put("vipPrice", vipPrice * 10);
            params.put("applyJoinOption", "FreeAccess");
        }

        ApiClient.getService()
                .createGroup(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        // null is the failure signal here, so observers of groupResult must treat
                        // a null value as a failed creation.
                        groupResult.setValue(null);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> bean) {
                        groupResult.setValue(bean.data);
                    }
                });
    }
}
