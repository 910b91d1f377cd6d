/*
 * Pages of clubs go to clubList, with null for a failed load. joinClub and cancelApply show the
 * loading dialog and hide it in onFinish. On success they change the SocialClubModel the caller
 * passed and then post that same object, so anything holding it can redraw from its own fields.
 */
package com.telroren.guitarworld.community.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialClubModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.UserSession;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Backs the club list: pages of clubs, joining a club (directly or by an application with text
 * and pictures) and withdrawing an application. A join copies the member count, application and
 * membership from the answer into the caller's club and posts that same club.
 */
public class ClubListVM extends BaseViewModel {
    private static final int PAGE_SIZE = 20;

    private final MutableLiveData<BaseListResponse<SocialClubModel>> clubList = new MutableLiveData<>();
    /**
     * Carries the caller's own club after the three fields are merged, not the server's copy.
     */
    private final MutableLiveData<SocialClubModel> joinResult = new MutableLiveData<>();
    private final MutableLiveData<SocialClubModel> cancelApply = new MutableLiveData<>();

    public void observeClubList(LifecycleOwner owner, Observer<BaseListResponse<SocialClubModel>> observer) {
        clubList.observe(owner, observer);
    }

    public void observeJoinResult(LifecycleOwner owner, Observer<SocialClubModel> observer) {
        joinResult.observe(owner, observer);
    }

    public void observeCancelApply(LifecycleOwner owner, Observer<SocialClubModel> observer) {
        cancelApply.observe(owner, observer);
    }

    /**
     * A failed load posts null.
     */
    public void loadClubs(int page) {
        // The page number goes to the server as given, with 20 clubs per page.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        ApiClient.getService().listTeams(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialClubModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialClubModel>> response) {
                        // Posted without a null check, so a success without data also reaches
                        // observers as null, the same as a failure.
                        clubList.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        clubList.setValue(null);
                    }
                });
    }

    /**
     * content and picList are sent only when they are not empty.
     */
    public void joinClub(SocialClubModel club, String content, List<String> picList) {
        HashMap<String, Object> params = new HashMap<>();
        // Keys go in only when they are not empty, so a call with neither sends an empty map.
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if (picList != null && !picList.isEmpty()) {
            params.put("picList", picList);
        }
        dialogEvents.showDialog(true);
        // The club's own teamId is read here, so club must not be null.
        ApiClient.getService().applyJoinTeam(club.teamId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialClubModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialClubModel> response) {
                        SocialClubModel data = response.getData();
                        // Both the success flag and data are needed; otherwise the club stays
                        // unchanged and nothing is posted.
                        if (response.isSuccess() && data != null) {
                            // Only these three fields are copied from the answer, and everything
                            // else in the caller's club stays as it was.
                            club.memberTotal = data.memberTotal;
                            club.applyInfo = data.applyInfo;
                            club.teamMemberInfo = data.teamMemberInfo;
                            joinResult.setValue(club);
                        }
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }

    /**
     * Sets the current user's application to state 3 (withdrawn).
     */
    public void cancelApply(SocialClubModel club) {
        HashMap<String, Object> params = new HashMap<>();
        // State 3 marks the application withdrawn, and the uid list holds only the current user.
        params.put("applyState", 3);
        params.put("uidList", Collections.singleton(UserSession.getUid()));
        dialogEvents.showDialog(true);
        ApiClient.getService().manageTeamApply(club.teamId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            // A club with no applyInfo is still posted; only an existing applyInfo
                            // has its state set to 3, matching what was sent.
                            if (club.applyInfo != null) {
                                club.applyInfo.applyState = 3;
                            }
                            cancelApply.setValue(club);
                        }
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }
}
