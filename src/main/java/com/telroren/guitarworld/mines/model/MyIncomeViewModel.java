/*
 * Loads a teacher's info and a paged income log into two separate LiveData objects. loadPayDetail
 * keeps the last type and month filters in fields, so a later page can pass null and still request
 * with the same filters. Each page replaces the payDetail value and is not merged with earlier
 * pages. Log failures go to errorEvents, while the teacher-info request adds no failure handling
 * here.
 */
package com.telroren.guitarworld.mines.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.PayDetailResponse;
import com.telroren.models.TeacherInfoModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;
import java.util.List;

/**
 * The income log of a teacher or sheet maker, and the teacher's info.
 */
public class MyIncomeViewModel extends BaseViewModel {

    private final MutableLiveData<PayDetailResponse> payDetail = new MutableLiveData<>();
    private final MutableLiveData<TeacherInfoModel> teacherInfo = new MutableLiveData<>();
    /**
     * The filters of the last first-page request, reused when a later page passes null.
     */
    private List<Integer> types;
    /**
     * Paired with types; both are sent with every page request until a non-null value replaces
     * them.
     */
    private String month;

    public void observePayDetail(LifecycleOwner owner, Observer<PayDetailResponse> observer) {
        payDetail.observe(owner, observer);
    }

    public void observe(LifecycleOwner owner, Observer<TeacherInfoModel> observer) {
        teacherInfo.observe(owner, observer);
    }

    /**
     * This observer overrides only onSuccess, so this class posts nothing to errorEvents when the
     * teacher-info request fails.
     */
    public void loadData() {
        ApiClient.getService().getTeacherInfo(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<TeacherInfoModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<TeacherInfoModel> response) {
                        teacherInfo.setValue(response.data);
                    }
                });
    }

    /**
     * @param types null keeps the type filter of the previous request
     * @param month null keeps the month of the previous request
     */
    public void loadPayDetail(List<Integer> types, String month, int page) {
        // Example: loadPayDetail(list, m, 1) followed by loadPayDetail(null, null, 2) requests
        // page 2 with the same list and m.
        if (types != null) {
            this.types = types;
        }
        if (month != null) {
            this.month = month;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        // An empty list is stored but not sent, which drops the type filter for this call and for
        // later calls that pass null. A month cannot be cleared this way, because a null month
        // keeps the old one.
        if (this.types != null && !this.types.isEmpty()) {
            params.put("typeList", this.types);
        }
        if (this.month != null) {
            params.put("month", this.month);
        }
        ApiClient.getService().listBalanceLogs(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PayDetailResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PayDetailResponse> response) {
                        payDetail.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }
}
