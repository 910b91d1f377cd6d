/*
 * createClub and editClub both build the same four fields through clubParams and show the shared
 * loading dialog. Both report through a new SubmitObserver, which posts the server's club to
 * submitResult on a successful response and hides the dialog in onFinish. editClub also sends
 * applyDesc and targets an existing teamId. loadClubInfo fills clubInfo separately, with no
 * dialog.
 */
package com.telroren.guitarworld.community.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialClubModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * Backs creating a club and editing one: the club's current info, and the submitted club as the
 * server returns it (with its review info while the change waits for review).
 */
public class ClubCreateVM extends BaseViewModel {

    private final MutableLiveData<SocialClubModel> clubInfo = new MutableLiveData<>();
    private final MutableLiveData<SocialClubModel> submitResult = new MutableLiveData<>();

    public void observeClubInfo(LifecycleOwner owner, Observer<SocialClubModel> observer) {
        clubInfo.observe(owner, observer);
    }

    public void observeSubmitResult(LifecycleOwner owner, Observer<SocialClubModel> observer) {
        submitResult.observe(owner, observer);
    }

    public void loadClubInfo(long teamId) {
        ApiClient.getService().getTeamDetail(teamId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialClubModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialClubModel> response) {
                        // Posted without a null check, so a success without data reaches observers
                        // of clubInfo as null.
                        clubInfo.setValue(response.getData());
                    }
                });
    }

    /**
     * joinType 0 lets anyone join, 1 asks for approval.
     */
    public void createClub(int joinType, String name, String note, String pic) {
        // The dialog stays up until SubmitObserver.onFinish runs.
        dialogEvents.showDialog(true);
        ApiClient.getService().createTeam(RequestParams.create(clubParams(joinType, name, note, pic)))
                .compose(bindLifecycle())
                .subscribe(new SubmitObserver());
    }

    public void editClub(long teamId, int joinType, String name, String note, String pic, String applyDesc) {
        // Starts from the same map that a create sends and only adds the application note.
        HashMap<String, Object> params = clubParams(joinType, name, note, pic);
        params.put("applyDesc", applyDesc);
        dialogEvents.showDialog(true);
        ApiClient.getService().editTeam(teamId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new SubmitObserver());
    }

    /**
     * Values are put in as given, nulls included, and nothing is checked here.
     */
    private static HashMap<String, Object> clubParams(int joinType, String name, String note, String pic) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("joinType", joinType);
        params.put("name", name);
        params.put("note", note);
        params.put("pic", pic);
        return params;
    }

    /**
     * Inner and not static so it can reach submitResult and dialogEvents; each request gets its
     * own instance.
     */
    private class SubmitObserver extends ResponseObserver<BaseResponse<SocialClubModel>> {
        @Override
        public void onSuccess(@NonNull BaseResponse<SocialClubModel> response) {
            if (response.isSuccess()) {
                // A successful response may still carry null data, and observers then receive that
                // null.
                submitResult.setValue(response.getData());
            }
        }

        @Override
        public void onFinish() {
            dialogEvents.showDialog(false);
        }
    }
}
