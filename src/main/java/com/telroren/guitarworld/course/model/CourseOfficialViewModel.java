/*
 * Loads the first 100 courses with no type, category or ordering filter and publishes the result
 * to a single LiveData that views watch through observeOfficialCourses. Request failures go to the
 * inherited errorEvents after the base ResponseObserver handling.
 */
package com.telroren.guitarworld.course.model;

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

import java.util.HashMap;

public class CourseOfficialViewModel extends BaseViewModel {
    private final MutableLiveData<BaseListResponse<CourseModel>> officialCoursesLiveData = new MutableLiveData<>();

    /**
     * The observer is bound to the lifecycle owner, so it only receives values while that owner is
     * active, and a late observer still receives the last published list.
     */
    public void observeOfficialCourses(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<CourseModel>> officialCoursesObserver) {
        officialCoursesLiveData.observe(lifecycleOwner, officialCoursesObserver);
    }

    public void loadOfficialCourses() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize",100);
        RequestParams.create(params);

        ApiClient.getService()
                .listCourses(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CourseModel>>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CourseModel>> response) {
                        // The data is published as given, so an empty list still notifies
                        // observers.
                        officialCoursesLiveData.setValue(response.getData());
                    }
                });
    }
}
