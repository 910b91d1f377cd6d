/*
 * Holds the points center data shared by its pages: account info, the task list and the paged
 * points history, each in its own LiveData. A page registers through an observe method and then
 * calls the matching load method. Each load sends a request through ApiClient, composed with
 * bindLifecycle. On success it puts the response's data into the LiveData, so every registered
 * observer receives it. signIn calls completePointsTask and does nothing with the result.
 */
package com.telroren.guitarworld.IntegralCenter.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.IntegralAccountInfoModel;
import com.telroren.models.IntegralDetailModel;
import com.telroren.models.IntegralTaskModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

public class IntegralCenterViewModel extends BaseViewModel {

    // 积分账户信息
    private final MutableLiveData<IntegralAccountInfoModel> accountInfo = new MutableLiveData<>();

    // 积分任务列表
    private final MutableLiveData<BaseListResponse<IntegralTaskModel>> taskList = new MutableLiveData<>();

    // 积分明细列表
    private final MutableLiveData<BaseListResponse<IntegralDetailModel>> detailList = new MutableLiveData<>();

    /**
     * Observers are bound to the owner's lifecycle, so they receive values only while the owner is
     * active.
     */
    public void observeAccountInfo(LifecycleOwner owner, Observer<IntegralAccountInfoModel> observer) {
        accountInfo.observe(owner, observer);
    }

    public void observeDetails(LifecycleOwner owner, Observer<BaseListResponse<IntegralDetailModel>> observer) {
        detailList.observe(owner, observer);
    }

    public void observeTasks(LifecycleOwner owner, Observer<BaseListResponse<IntegralTaskModel>> observer) {
        taskList.observe(owner, observer);
    }

    public void loadAccountInfo() {
        // Asks for the loading dialog through the base class's dialogEvents before the request
        // starts.
        dialogEvents.showDialog(true);

        RequestParams params = RequestParams.create();
        ApiClient.getService().getIntegralAccountInfo(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<IntegralAccountInfoModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<IntegralAccountInfoModel> response) {
                        accountInfo.setValue(response.data);
                    }
                });
    }

    public void signIn() {
        RequestParams params = RequestParams.create();
        // Results and errors get only ResponseObserver's default handling; no LiveData is updated
        // here.
        ApiClient.getService().completePointsTask(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {

                    }
                });
    }

    public void loadDetails(int targetPage) {
        HashMap<String, Object> args = new HashMap<>();
        // The caller chooses the page: 1 for the first load or a refresh, and the current page
        // plus one for load more. Each request asks for 20 rows.
        args.put("page", targetPage);
        args.put("pageSize", 20);

        HashMap<String, Object> params = RequestParams.create(args);
        ApiClient.getService().listPoints(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<IntegralDetailModel>>>() {
                    @Override
                    public void onFailure(Throwable th) {
                        // Runs the base failure handling first, then passes the error to
                        // errorEvents; this is the only load here that forwards failures that way.
                        super.onFailure(th);

                        errorEvents.setValue(th);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<IntegralDetailModel>> response) {
                        // Posts the whole page object, including the pagebar that the history page
                        // uses for its paging state.
                        detailList.setValue(response.data);
                    }
                });
    }

    public void loadTasks() {
        RequestParams params = RequestParams.create();
        ApiClient.getService().listPointTasks(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<IntegralTaskModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<IntegralTaskModel>> response) {
                        // Called on every resume of the earn page; unlike loadAccountInfo, it
                        // shows no loading dialog.
                        taskList.setValue(response.data);
                    }
                });
    }
}
