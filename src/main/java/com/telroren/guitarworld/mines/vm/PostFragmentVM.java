/*
 * Drives a post list screen. It loads a user's posts or the posts that user liked, loads the
 * current user's favourite posts, and changes favourite or like state on the server. List loads
 * publish whole list responses to postList or favorPosts, and setFavor publishes the affected post
 * ids to favorIds once the server accepts the change. setFavor and likePost do nothing unless
 * LoginUtils reports a logged-in user.
 */
package com.telroren.guitarworld.mines.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.PostModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.telroren.net.CallbackLiveData;
import com.telroren.utils.UserSession;

import java.util.HashMap;
import java.util.Set;

public class PostFragmentVM extends BaseViewModel {
    /**
     * Page size used by both loadPosts and loadFavorPosts.
     */
    private final int pageSize = 20;
    public final int smallPageSize = 10;

    private final MutableLiveData<BaseListResponse<PostModel>> postList = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<PostModel>> favorPosts = new MutableLiveData<>();
    /**
     * Built as a CallbackLiveData rather than a plain MutableLiveData; it carries the ids whose
     * favourite state last changed.
     */
    private final MutableLiveData<Set<Integer>> favorIds = new CallbackLiveData<>();

    /**
     * Favourites or unfavourites every id in postIds in one managePost call. With no logged-in
     * user it returns with no request, no dialog and no value.
     */
    public void setFavor(Set<Integer> postIds, boolean isFavor) {
        if (LoginUtils.isLogin()) {
            dialogEvents.showDialog(true);

            HashMap<String, Object> params = new HashMap<>();
            params.put("postIdList", postIds);
            params.put("favor", isFavor);

            ApiClient.getService().managePost(RequestParams.create(params))
                    .compose(bindLifecycle())
                    .subscribe(new ResponseObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(@NonNull BaseResponse response) {
                            dialogEvents.showDialog(false);
                            // The same set that was passed in is published. It does not say
                            // whether those posts were favourited or unfavourited.
                            favorIds.setValue(postIds);
                        }

                        @Override
                        public void onFailure(@NonNull Throwable e) {
                            // A failure hides the dialog but leaves favorIds unchanged.
                            super.onFailure(e);

                            dialogEvents.showDialog(false);
                        }
                    });
        }
    }

    public void observePostList(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<PostModel>> observer) {
        postList.observe(lifecycleOwner, observer);
    }

    public void observeFavorIds(LifecycleOwner lifecycleOwner, Observer<Set<Integer>> observer) {
        favorIds.observe(lifecycleOwner, observer);
    }

    public void observeFavorPosts(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<PostModel>> observer) {
        favorPosts.observe(lifecycleOwner, observer);
    }

    public void loadFavorPosts(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // Filters by the current user from UserSession, so the list is that user's favourites, not
        // friendId's.
        params.put("favorOnUid", UserSession.getUid());
        params.put("page", page);
        params.put("pageSize", pageSize);
        RequestParams.create(params);

        ApiClient.getService().listPosts(params).compose(bindLifecycle()).subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
            @Override
            public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                favorPosts.setValue(response.data);
            }
        });
    }

    /**
     * @param friendId 好友id
     */
    public void loadPosts(int page, int friendId, boolean isFriendZan) {
        // isFriendZan picks the filter: true asks for posts liked by friendId under zanOnUid,
        // false for posts of friendId under uid. For example, loadPosts(2, 88, false) sends
        // uid=88, page=2, pageSize=20.
        HashMap<String, Object> params = new HashMap<>();
        if (isFriendZan) {
            params.put("zanOnUid", friendId);
        } else {
            params.put("uid", friendId);
        }

        params.put("page", page);
        params.put("pageSize", pageSize);
        RequestParams.create(params);

        ApiClient.getService().listPosts(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
                    @Override
                    protected void onNeedLogin() {
                        // loginRequired goes true when the server asks for login. Only this list
                        // load sets it here.
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        // Failures are published to errorEvents after the base handler, and
                        // postList is left as it was.
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                        postList.setValue(response.data);
                    }
                });
    }

    /**
     * Sends one like or unlike for postId, and only when a user is logged in. The success callback
     * is empty, so no LiveData changes and no dialog appears.
     */
    public void likePost(int postId, boolean isZan) {
        if (LoginUtils.isLogin()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("postId", postId);
            params.put("zan", isZan);

            RequestParams.create(params);

            ApiClient.getService().managePost(params)
                    .compose(bindLifecycle())
                    .subscribe(new ResponseObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(@NonNull BaseResponse response) {

                        }
                    });
        }
    }

}
