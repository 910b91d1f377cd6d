/*
 * Fetches courses one page at a time and publishes each page through relatedCourses, or the
 * failure through errorEvents.
 */
package com.telroren.guitarworld.message.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.UserSession;

import java.util.HashMap;

import constants.CourseTypeConstants;

/**
 * Lists courses a group can be linked to: only the current user's own courses, limited to the
 * types in CourseTypeConstants.COURSE_TYPE_LIST.
 */
public class GroupFindRelatedVM extends BaseViewModel {

    /**
     * Holds only the latest page; each load replaces the value instead of appending to it.
     */
    private final MutableLiveData<BaseListResponse<CourseModel>> relatedCourses = new MutableLiveData<>();

    public void observeCourses(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<CourseModel>> observer) {
        relatedCourses.observe(lifecycleOwner, observer);
    }

    /**
     * page is sent as given with a fixed size of 20, so the caller decides when to load the next
     * page and when to stop.
     */
    public void loadRelatedCourses(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", 20);
        params.put("page", page);
        params.put("teacherUid", UserSession.getUid());
        // The allowed types are sent as one list value, so the server filters by every listed type
        // in a single request.
        params.put("typeList", CourseTypeConstants.COURSE_TYPE_LIST);
        ApiClient.getService()
                .listCourses(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CourseModel>>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        // The base failure handling runs first, and the error is then passed to
                        // errorEvents so the screen can react; relatedCourses keeps its previous
                        // value.
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CourseModel>> bean) {
                        relatedCourses.setValue(bean.getData());
                    }
                });
    }
}
