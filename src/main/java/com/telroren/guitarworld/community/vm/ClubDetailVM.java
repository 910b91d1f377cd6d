/*
 * Each load writes one LiveData through its own observer. loadClubList and loadClubPosts both
 * write posts, so within one instance the later result replaces the earlier one for every observer
 * of posts. Joining, leaving and withdrawing show the loading dialog and report through
 * ActionObserver subclasses, whose onFinish hides the dialog. They post to joinResult, clubExited
 * or operationSucceeded only when the response succeeds. Errors from post loads go to errorEvents,
 * while a failed club-list load posts null to posts.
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
import com.telroren.models.PostModel;
import com.telroren.models.SocialClubModel;
import com.telroren.models.SocialGroupModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.UserSession;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Backs a club's page and its post list. The screen uses it for the club, the strip of other
 * clubs (posted as "posts", with a null on failure), joining, leaving and withdrawing, and the
 * groups of the club's president (posted as "members"); the post list fragment uses its own
 * instance for pages of the club's posts.
 */
public class ClubDetailVM extends BaseViewModel {
    private static final int PAGE_SIZE = 20;

    private final MutableLiveData<SocialClubModel> clubLoaded = new MutableLiveData<>();
    private final MutableLiveData<SocialClubModel> clubExited = new MutableLiveData<>();
    private final MutableLiveData<SocialClubModel> joinResult = new MutableLiveData<>();
    private final MutableLiveData<SocialClubModel> operationSucceeded = new MutableLiveData<>();
    /**
     * Raw type, so the same LiveData can hold a page of clubs or a page of PostModel; observers
     * have to know which load filled it.
     */
    private final MutableLiveData<BaseListResponse> posts = new MutableLiveData<>();
    /**
     * Holds pages of groups and is filled only by changeTabType.
     */
    private final MutableLiveData<BaseListResponse<SocialGroupModel>> members = new MutableLiveData<>();

    public void observeClubLoaded(LifecycleOwner owner, Observer<SocialClubModel> observer) {
        clubLoaded.observe(owner, observer);
    }

    public void observeClubExited(LifecycleOwner owner, Observer<SocialClubModel> observer) {
        clubExited.observe(owner, observer);
    }

    public void observeJoinResult(LifecycleOwner owner, Observer<SocialClubModel> observer) {
        joinResult.observe(owner, observer);
    }

    public void observeOperationSucceeded(LifecycleOwner owner, Observer<SocialClubModel> observer) {
        operationSucceeded.observe(owner, observer);
    }

    public void observePosts(LifecycleOwner owner, Observer<BaseListResponse> observer) {
        posts.observe(owner, observer);
    }

    public void observeMembers(LifecycleOwner owner, Observer<BaseListResponse<SocialGroupModel>> observer) {
        members.observe(owner, observer);
    }

    public void loadClubDetail(long clubId) {
        ApiClient.getService().getTeamDetail(clubId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialClubModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialClubModel> response) {
                        // Posted without a null check, so a success without data posts null to
                        // clubLoaded.
                        clubLoaded.setValue(response.getData());
                    }
                });
    }

    /**
     * The first page of clubs, for the club strip.
     */
    public void loadClubList() {
        HashMap<String, Object> params = new HashMap<>();
        // Always the first page of 20, so the strip gets no further pages.
        params.put("page", 1);
        params.put("pageSize", PAGE_SIZE);
        // ListObserver posts the page to posts, or null when the request fails.
        ApiClient.getService().listTeams(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ListObserver<>(posts));
    }

    /**
     * A page of the club's posts, the hot ones first when hot is set.
     */
    public void loadClubPosts(int page, long clubId, boolean hot) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("teamId", clubId);
        params.put("hot", hot);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        ApiClient.getService().listPosts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                        // A success without data becomes an error carrying the server's message,
                        // so from this method posts only receives non-null pages.
                        if (response.getData() != null) {
                            posts.setValue(response.getData());
                        } else {
                            errorEvents.setValue(new IllegalStateException(response.getMsg()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        // A failure goes to errorEvents and leaves posts untouched, unlike
                        // loadClubList, which posts null.
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Loads the groups created by uid (the club's president).
     */
    public void changeTabType(int uid) {
        // Asks only for the first page of 20 groups for this uid.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("page", 1);
        params.put("pageSize", PAGE_SIZE);
        ApiClient.getService().listGroups(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupModel>> response) {
                        // A response without data leaves members unchanged.
                        if (response.getData() != null) {
                            members.setValue(response.getData());
                        }
                    }
                });
    }

    /**
     * Joins the club, or applies with content and pictures (each sent only when not empty).
     */
    public void submitJoin(long teamId, String content, List<String> picList) {
        HashMap<String, Object> params = new HashMap<>();
        // Keys are added only when there is something to send, so a call with neither sends an
        // empty map.
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if (picList != null && !picList.isEmpty()) {
            params.put("picList", picList);
        }
        dialogEvents.showDialog(true);
        ApiClient.getService().applyJoinTeam(teamId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ActionObserver<BaseResponse<SocialClubModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialClubModel> response) {
                        if (response.isSuccess()) {
                            // The returned club is posted as is, possibly null; unlike
                            // ClubListVM.joinClub, nothing is copied into a local club.
                            joinResult.setValue(response.getData());
                        }
                    }
                });
    }

    public void leaveClub(SocialClubModel club) {
        dialogEvents.showDialog(true);
        ApiClient.getService().quitTeam(club.teamId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ActionObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            // Posts the club that was passed in, unchanged; nothing from the
                            // response is used.
                            clubExited.setValue(club);
                        }
                    }
                });
    }

    /**
     * Withdraws the current user's application (applyState 3).
     */
    public void cancelApply(SocialClubModel club) {
        HashMap<String, Object> params = new HashMap<>();
        // State 3 withdraws the application, and the uid list holds only the current user.
        params.put("applyState", 3);
        params.put("uidList", Collections.singleton(UserSession.getUid()));
        dialogEvents.showDialog(true);
        ApiClient.getService().manageTeamApply(club.teamId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ActionObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            // The club is posted as it was passed. Its applyInfo is not updated
                            // here, unlike in ClubListVM.cancelApply.
                            operationSucceeded.setValue(club);
                        }
                    }
                });
    }

    /**
     * Adds only the dialog hiding; each use overrides onSuccess with its own posting. It is inner
     * so it can reach dialogEvents.
     */
    private class ActionObserver<T> extends ResponseObserver<T> {
        @Override
        public void onFinish() {
            dialogEvents.showDialog(false);
        }
    }

    /**
     * Static, with the target LiveData passed in, so it holds no reference to the ViewModel. T
     * only types the response, while target takes the raw BaseListResponse.
     */
    private static class ListObserver<T> extends ResponseObserver<BaseResponse<BaseListResponse<T>>> {
        private final MutableLiveData<BaseListResponse> target;

        ListObserver(MutableLiveData<BaseListResponse> target) {
            this.target = target;
        }

        @Override
        public void onSuccess(@NonNull BaseResponse<BaseListResponse<T>> response) {
            // Posted without a null check, so a success without data also posts null.
            target.setValue(response.getData());
        }

        @Override
        public void onFailure(@NonNull Throwable e) {
            target.setValue(null);
        }
    }
}
