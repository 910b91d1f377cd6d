/*
 * Supplies the invite page with invite info and the points task list, each in a LiveData the page
 * observes. Both loads ask for the loading dialog and send their request through ApiClient with
 * bindLifecycle. On success they post the response data. Failures get only ResponseObserver's
 * default handling.
 */
package com.telroren.guitarworld.IntegralCenter.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.IntegralInviteInfoModel;
import com.telroren.models.IntegralTaskModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

public class InviteFriendsEarnIntegralViewModel extends BaseViewModel {

    private final MutableLiveData<IntegralInviteInfoModel> inviteInfo = new MutableLiveData<>();

    private final MutableLiveData<BaseListResponse<IntegralTaskModel>> taskList = new MutableLiveData<>();

    /**
     * Observers are tied to the owner's lifecycle and get the latest value once the owner is
     * active.
     */
    public void observeInviteInfo(@NonNull LifecycleOwner owner, Observer<IntegralInviteInfoModel> observer) {
        inviteInfo.observe(owner, observer);
    }

    public void observeTasks(@NonNull LifecycleOwner owner, Observer<BaseListResponse<IntegralTaskModel>> observer) {
        taskList.observe(owner, observer);
    }

    public void loadInviteInfo() {
        dialogEvents.showDialog(true);

        RequestParams params = RequestParams.create();
        ApiClient.getService().getInviteInfo(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<IntegralInviteInfoModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<IntegralInviteInfoModel> response) {
                        // response.data is posted as it is, so observers receive whatever the
                        // server returned, null included.
                        inviteInfo.setValue(response.data);
                    }
                });
    }

    public void loadTasks() {
        dialogEvents.showDialog(true);

        RequestParams params = RequestParams.create();
        // Sends the same listPointTasks request as IntegralCenterViewModel.loadTasks, but this
        // model keeps its own copy of the result.
        ApiClient.getService().listPointTasks(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<IntegralTaskModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<IntegralTaskModel>> response) {
                        taskList.setValue(response.data);
                    }
                });
    }
}
