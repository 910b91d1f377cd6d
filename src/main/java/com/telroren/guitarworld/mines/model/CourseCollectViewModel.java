/*
 * Pages through the member's favorite courses and removes a chosen set of them from favorites.
 * loadCourses publishes each page's BaseListResponse as it arrives on courses, so the observer
 * decides from the page it asked for whether to replace or append. uncollect publishes only the
 * server's success flag on a separate stream, not the ids it removed, so the caller must keep
 * track of which rows it asked to remove.
 */
package com.telroren.guitarworld.mines.model;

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
import java.util.Set;

/**
 * The member's collected courses.
 */
public class CourseCollectViewModel extends BaseViewModel {

    /**
     * Holds one page at a time; each load overwrites the previous value.
     */
    private final MutableLiveData<BaseListResponse<CourseModel>> courses = new MutableLiveData<>();
    private final MutableLiveData<Boolean> uncollect = new MutableLiveData<>();

    public void observeCourses(LifecycleOwner owner, Observer<BaseListResponse<CourseModel>> observer) {
        courses.observe(owner, observer);
    }

    public void observeUncollect(LifecycleOwner owner, Observer<Boolean> observer) {
        uncollect.observe(owner, observer);
    }

    public void loadCourses(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size is fixed at 20 for every page of this list.
        params.put("pageSize", 20);
        ApiClient.getService().listFavoriteCourses(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CourseModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CourseModel>> response) {
                        courses.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    public void uncollect(Set<Integer> courseIds) {
        HashMap<String, Object> params = new HashMap<>();
        // The whole set goes in one request under list, with favorite false marking the courses as
        // removed; for example, {3, 7} removes both courses in a single call.
        params.put("list", courseIds);
        params.put("favorite", false);
        ApiClient.getService().setCourseFavorite(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // Publishes the server's flag as it is, so observers also receive false
                        // when the server refused.
                        uncollect.setValue(response.isSuccess());
                    }
                });
    }
}
