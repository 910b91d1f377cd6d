/*
 * Fetches course lists, a category id list and teacher application info from the API service, and
 * publishes each result to its own LiveData, which views subscribe to through the observe methods.
 * Each load method builds a parameter map and sends it through the service call, passed through
 * the inherited bindLifecycle transformer. The matching LiveData is set in the success callback.
 * The category ids from loadCategories feed loadRecommendCourses: the leading id 0 selects
 * recommend ordering across all categories instead of a single category filter. Load and observe
 * calls are independent, since an observer registered after a load still receives the latest value
 * the LiveData holds.
 */
package com.telroren.guitarworld.course.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseCategory;
import com.telroren.models.CourseCategoryResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.SortModel;
import com.telroren.models.TeacherApplyResponse;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.net.ApiClient;
import constants.CourseTypeConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CourseListViewModel extends BaseViewModel {
    private final MutableLiveData<TeacherApplyResponse> teacherApplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<CourseModel>> courseListLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<Integer>> categoryIdsLiveData = new MutableLiveData<>();
    private final MutableLiveData<CourseModel> firstCourseLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<CourseModel>> recommendCoursesLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<CourseModel>> teacherCoursesLiveData = new MutableLiveData<>();

    /**
     * Requests a single course (page 1, page size 1) sorted by the learn field descending within
     * the configured course types, so the result is the top course of that order.
     */
    public void loadFirstCourse() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 1);
        params.put("typeList", CourseTypeConstants.COURSE_TYPE_LIST);
        params.put("orderByDtoList", Collections.singleton(new SortModel("learn","desc")));
        ApiClient.getService().listCourses(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CourseModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CourseModel>> response) {
                        // Only a non-empty list publishes a value; an empty or null list leaves
                        // firstCourseLiveData untouched, so observers see no update rather than a
                        // null course.
                        if (response.data.list != null && response.data.list.size() > 0) {
                            firstCourseLiveData.setValue(response.data.list.get(0));
                        }
                    }
                });
    }

    /**
     * Loads page 1 with up to 100 entries, with no typeList or ordering, and publishes whatever
     * getData returns; failures get only the base ResponseObserver handling.
     */
    public void loadBoughtCourses() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize",100);
        params.put("bought", false);

        ApiClient.getService().listCourses(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CourseModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CourseModel>> response) {
                        courseListLiveData.setValue(response.getData());
                    }
                });
    }

    /**
     * The inherited dialogEvents shows the dialog before the request, and both the success and the
     * failure callback hide it, so every completed request closes it.
     */
    public void loadTeacherApply() {
        dialogEvents.showDialog(true);

        ApiClient.getService().getTeacherApplyInfo(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TeacherApplyResponse>>() {

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse<TeacherApplyResponse> response) {
                        teacherApplyLiveData.setValue(response.data);

                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Fetches the given page of one teacher's courses, 20 per page; orderByBuy true sorts by sales
     * descending and false by create_time descending, e.g. loadTeacherCourses(2, 15, true) asks
     * for the second page of teacher 15 ordered by sales.
     */
    public void loadTeacherCourses(int page, int teacherId, boolean orderByBuy) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("teacherUid", teacherId);
        params.put("typeList", CourseTypeConstants.COURSE_TYPE_LIST);
        params.put("orderByDtoList", Collections.singleton(orderByBuy ? new SortModel("sales", "desc") : new SortModel("create_time", "desc")));
        ApiClient.getService().listCourses(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CourseModel>>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        // Failures are forwarded to the inherited errorEvents after the base
                        // handling, so the view can react to them.
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CourseModel>> response) {
                        // A response that is not successful or carries no data publishes nothing,
                        // so teacherCoursesLiveData keeps its previous page.
                        if (response.isSuccess() && response.data != null) {
                            teacherCoursesLiveData.setValue(response.getData());
                        }
                    }
                });
    }

    /**
     * Builds the category id list from the course count response; on failure an empty list is
     * published instead, so observers receive a value either way.
     */
    public void loadCategories() {
        ApiClient.getService().getCourseCount(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CourseCategoryResponse>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        categoryIdsLiveData.setValue(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(BaseResponse<CourseCategoryResponse> response) {
                        // Keeps only categories with total > 0, in response order; e.g. [{category
                        // 3, total 5}, {category 7, total 0}, {category 2, total 1}] yields [3,
                        // 2], which becomes [0, 3, 2] after the insert below.
                        List<Integer> categories = new ArrayList<>();
                        if (response.data.categoryList != null && !response.data.categoryList.isEmpty()) {
                            for (CourseCategory category : response.data.categoryList) {
                                if (category.total > 0) {
                                    categories.add(category.category);
                                }
                            }
                        }

                        // 第一个添加占位ID
                        if (!categories.isEmpty()) {
                            // The 0 matches the categoryId == 0 branch of loadRecommendCourses,
                            // which loads recommended courses without a category filter; a list
                            // with no qualifying category gets no placeholder and is published as
                            // [].
                            categories.add(0, 0);
                        }

                        categoryIdsLiveData.setValue(categories);
                    }

        });
    }

    /**
     * The observe methods expose the private LiveData fields for reading only; each observer is
     * tied to the given lifecycle owner, so it gets updates only while that owner is active and is
     * removed when the owner is destroyed.
     */
    public void observeRecommendCourses(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<CourseModel>> recommendCoursesObserver) {
        recommendCoursesLiveData.observe(lifecycleOwner, recommendCoursesObserver);
    }

    public void observeCategoryIds(LifecycleOwner lifecycleOwner, Observer<List<Integer>> categoryListObserver) {
        categoryIdsLiveData.observe(lifecycleOwner, categoryListObserver);
    }

    public void observeFirstCourse(LifecycleOwner lifecycleOwner, Observer<CourseModel> firstCourseObserver) {
        firstCourseLiveData.observe(lifecycleOwner, firstCourseObserver);
    }

    public void observeBoughtCourses(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<CourseModel>> courseListObserver) {
        courseListLiveData.observe(lifecycleOwner, courseListObserver);
    }

    public void observeTeacherApply(LifecycleOwner lifecycleOwner, Observer<TeacherApplyResponse> teacherApplyObserver) {
        teacherApplyLiveData.observe(lifecycleOwner, teacherApplyObserver);
    }

    public void observeTeacherCourses(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<CourseModel>> teacherCoursesObserver) {
        teacherCoursesLiveData.observe(lifecycleOwner, teacherCoursesObserver);
    }

    /**
     * Loads the given page of recommended types, 20 per page. categoryId 0 adds no category filter
     * and sorts by recommend descending; any other id filters to that one category with no
     * explicit order, e.g. loadRecommendCourses(1, 4) sends categoryList [4] and no
     * orderByDtoList.
     */
    public void loadRecommendCourses(int page, int categoryId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize",20);
        if (categoryId == 0) {
            params.put("orderByDtoList",Collections.singleton(new SortModel("recommend", "desc")));
        } else {
            params.put("categoryList", Collections.singleton(categoryId));
        }
        // This query sends RECOMMEND_TYPE_LIST, while the other course queries here send
        // COURSE_TYPE_LIST.
        params.put("typeList", CourseTypeConstants.RECOMMEND_TYPE_LIST);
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
                        // response.data is published without a null check, unlike
                        // loadTeacherCourses, so a response without data reaches observers as
                        // null.
                        recommendCoursesLiveData.setValue(response.data);
                    }
                });
    }
}
