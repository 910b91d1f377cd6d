/*
 * Wraps the team endpoints behind one LiveData per kind of result, each exposed only through an
 * observe method. The two loads run without a dialog. updateApplyDesc and handleApply show the
 * shared loading dialog before the request and hide it in onFinish. handleApply and markViewed
 * both call manageTeamApply with the one applicant's uid. On success they change the passed
 * SocialClubApplyInfo itself before posting it, so anything holding that object sees the new
 * state.
 */
package com.telroren.guitarworld.community.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialClubApplyInfo;
import com.telroren.models.SocialClubModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.Collections;
import java.util.HashMap;

/**
 * Backs a club's list of join applications: the club, its applications page by page, approving
 * (applyState 1) or rejecting (2) one, marking one viewed, and editing the club's application
 * note. The changed application is posted as the same object, updated in place.
 */
public class ClubApplyVM extends BaseViewModel {
    private static final int PAGE_SIZE = 20;

    private final MutableLiveData<SocialClubModel> clubLoaded = new MutableLiveData<>();
    /**
     * Kept apart from clubLoaded so that observers can tell the first load from the club returned
     * after the application note is edited.
     */
    private final MutableLiveData<SocialClubModel> clubRefreshed = new MutableLiveData<>();
    /**
     * applyPassed carries approvals only; rejections and viewed marks both go to applyUpdated.
     */
    private final MutableLiveData<SocialClubApplyInfo> applyPassed = new MutableLiveData<>();
    private final MutableLiveData<SocialClubApplyInfo> applyUpdated = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<SocialClubApplyInfo>> applyList = new MutableLiveData<>();

    public void observeClubLoaded(LifecycleOwner owner, Observer<SocialClubModel> observer) {
        clubLoaded.observe(owner, observer);
    }

    public void observeClubRefreshed(LifecycleOwner owner, Observer<SocialClubModel> observer) {
        clubRefreshed.observe(owner, observer);
    }

    public void observeApplyPassed(LifecycleOwner owner, Observer<SocialClubApplyInfo> observer) {
        applyPassed.observe(owner, observer);
    }

    public void observeApplyUpdated(LifecycleOwner owner, Observer<SocialClubApplyInfo> observer) {
        applyUpdated.observe(owner, observer);
    }

    public void observeApplyList(LifecycleOwner owner, Observer<BaseListResponse<SocialClubApplyInfo>> observer) {
        applyList.observe(owner, observer);
    }

    public void loadClub(long teamId) {
        ApiClient.getService().getTeamDetail(teamId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialClubModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialClubModel> response) {
                        // A success with no data posts nothing, so observers of clubLoaded never
                        // receive null from this call.
                        if (response.getData() != null) {
                            clubLoaded.setValue(response.getData());
                        }
                    }
                });
    }

    /**
     * A failed load posts null.
     */
    public void loadApplyList(int page, long teamId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        ApiClient.getService().listTeamApplies(teamId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialClubApplyInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialClubApplyInfo>> response) {
                        // Posted without a null check, so a success without data also reaches
                        // observers as null, the same as a failure.
                        applyList.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        applyList.setValue(null);
                    }
                });
    }

    public void updateApplyDesc(long teamId, String applyDesc) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("applyDesc", applyDesc);
        dialogEvents.showDialog(true);
        ApiClient.getService().editTeam(teamId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialClubModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialClubModel> response) {
                        // The club is refreshed only when the flag says success and data is
                        // present; otherwise only the dialog closes.
                        if (response.isSuccess() && response.getData() != null) {
                            clubRefreshed.setValue(response.getData());
                        }
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Approves (1) or rejects (2) the application. An approval is posted as passed, a rejection
     * as updated.
     */
    public void handleApply(int applyState, SocialClubApplyInfo info) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("applyState", applyState);
        // Handling an application also marks it viewed, which matches the local viewed = true
        // below.
        params.put("viewed", true);
        // The endpoint takes a list of uids; a one-element set limits the change to this
        // applicant.
        params.put("uidList", Collections.singleton(info.user.uid));
        dialogEvents.showDialog(true);
        ApiClient.getService().manageTeamApply(info.teamId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            // The object changes only after the server reports success, so a
                            // failed call leaves the item as it was. applyState 1 is then posted
                            // to applyPassed and any other value to applyUpdated; for example, 2
                            // updates the row in place.
                            info.applyState = applyState;
                            info.viewed = true;
                            (applyState == 1 ? applyPassed : applyUpdated).setValue(info);
                        }
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Sends only viewed, with no applyState. It shows no dialog and overrides no failure handling,
     * so nothing is posted when the call fails.
     */
    public void markViewed(SocialClubApplyInfo info) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("viewed", true);
        params.put("uidList", Collections.singleton(info.user.uid));
        ApiClient.getService().manageTeamApply(info.teamId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            info.viewed = true;
                            applyUpdated.setValue(info);
                        }
                    }
                });
    }
}
