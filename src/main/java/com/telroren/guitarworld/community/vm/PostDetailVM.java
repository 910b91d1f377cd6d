/*
 * Backs the post detail screen. Each public method builds a HashMap of request fields, sends it
 * through ApiClient's service bound to this view model's lifecycle, and puts the response into one
 * of four LiveData holders that screens subscribe to through the observe methods. Six list loaders
 * (team, search, paged, related, topic, user) all write the same postListLiveData, so an observer
 * sees whichever request finished last and cannot tell which loader produced it. tagPost,
 * followUser and likePost ignore their results, while releaseComment and loadPost show the shared
 * dialogEvents for the length of the request.
 */
package com.telroren.guitarworld.community.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.guitarworld.IntegralCenter.toast.IntegralPrizeToast;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.PagebarModel;
import com.telroren.models.PostCommentModel;
import com.telroren.models.PostModel;
import com.telroren.models.ReleaseCommentResponse;
import com.telroren.models.SocialRelationshipFrom;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.Collections;
import java.util.HashMap;

public class PostDetailVM extends BaseViewModel {
    /**
     * Filled only by loadPost with a single post's detail.
     */
    private final MutableLiveData<PostModel> postLiveData = new MutableLiveData<>();
    /**
     * Shared target of every post list loader below, so switching list sources replaces the
     * previous page instead of merging with it.
     */
    private final MutableLiveData<BaseListResponse<PostModel>> postListLiveData = new MutableLiveData<>();
    /**
     * The request size for the team, search, related, topic and user loaders, and the threshold
     * loadPagedPosts uses to decide hasNextPage; loadComments uses its own literal 20 instead.
     */
    private final int pageSize = 10;
    /**
     * Receives the created comment's response with noTaskPrize already set by releaseComment.
     */
    private final MutableLiveData<ReleaseCommentResponse> releaseCommentLiveData = new MutableLiveData<>();
    /**
     * Fed only by loadComments, one page per call.
     */
    private final MutableLiveData<BaseListResponse<PostCommentModel>> commentListLiveData = new MutableLiveData<>();

    /**
     * 给帖子打标签
     * @param postId 帖子id
     * @param tag 标签
     */
    public void tagPost(int postId, int tag){
        // When the user is not logged in this returns without a request and without any event, so
        // the caller gets no signal at all.
        if(!LoginUtils.isLogin()){
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("postId", postId);
        params.put("tag", tag);
        // managePost is also used by likePost; which action happens depends on whether the map
        // carries tag or zan.
        ApiClient.getService().managePost(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    // The result is discarded and no LiveData is updated, so any change shown on
                    // screen comes from the caller, not from this response.
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {

                    }
                });
    }

    public void releaseComment(int postId, int repeatId, String content){
        // onSuccess and onFailure below set this back to false.
        dialogEvents.showDialog(true);

        // postId, repeatId and content are all sent as given, with no check for empty content
        // here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("postId", postId);
        params.put("repeatId", repeatId);
        params.put("content", content);

        RequestParams.create(params);

        ApiClient.getService().addPostComment(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<ReleaseCommentResponse>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        // The progress dialog is hidden before the error is published, so the
                        // error does not arrive while the dialog is still showing.
                        dialogEvents.showDialog(false);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<ReleaseCommentResponse> response) {
                        dialogEvents.showDialog(false);

                        // The prize flag is computed from response.extra and stored on the data
                        // object before posting, so the observer reads it together with the
                        // comment in one value.
                        response.data.noTaskPrize = IntegralPrizeToast.isPointsTipsEmpty(response.extra);
                        releaseCommentLiveData.setValue(response.data);
                    }
                });
    }

    /**
     * 关注或取关用户
     * @param fromPostId 从哪条帖子过来
     * @param followUid 要关注 or 取关 用户的 id
     * @param isFollow true-关注
     */
    public void followUser(int fromPostId, int followUid, boolean isFollow){
        HashMap<String, Object> params = new HashMap<>();
        // true follows and false unfollows the user given by followUid.
        params.put("follow", isFollow);
        // manageSocialRelationship takes a list of uids, so the single user is wrapped in a
        // one-element list. SocialUserVM uses the same endpoint this way.
        params.put("uidList", Collections.singletonList(followUid));
        // Records where the follow came from: the post id paired with the fixed source tag
        // "social.post".
        params.put("from", new SocialRelationshipFrom(fromPostId, "social.post"));

        ApiClient.getService().manageSocialRelationship(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {

                    }
                });
    }

    /**
     * The observe methods only register with LiveData. A newly registered observer receives the
     * latest value once its owner is active, so a screen that rotates sees the last result again
     * without a new request.
     */
    public void observeReleaseComment(LifecycleOwner owner, Observer<ReleaseCommentResponse> observer){
        releaseCommentLiveData.observe(owner, observer);
    }

    public void observeComments(LifecycleOwner owner, Observer<BaseListResponse<PostCommentModel>> observer){
        commentListLiveData.observe(owner, observer);
    }

    public void observePost(LifecycleOwner owner, Observer<PostModel> observer){
        postLiveData.observe(owner, observer);
    }

    public void observePostList(LifecycleOwner owner, Observer<BaseListResponse<PostModel>> observer){
        postListLiveData.observe(owner, observer);
    }
    /**
     * 加载 指定俱乐部的帖子
     */
    public void loadTeamPosts(int page, long clubId, int fromPostId){
        HashMap<String, Object> params = new HashMap<>();
        // The club id is a long and is sent under the field name teamId.
        params.put("teamId", clubId);
        params.put("fromPostId", fromPostId);
        // type is fixed at 2 here, as in the search, paged, topic and user loaders.
        // loadRelatedPosts does not send it.
        params.put("type", 2);

        // 帖子列表
        params.put("page", page);
        params.put("pageSize", pageSize);

        ApiClient.getService().listPosts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
                    @Override
                    protected void onNeedLogin() {
                        // A login-required reply is turned into the shared loginRequired event, so
                        // the observer sees no error for it and the list is left unchanged.
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                        postListLiveData.setValue(response.data);
                    }
                });
    }

    /**
     * 获取帖子评论列表
     * @param postId 帖子id
     * @param page 页数
     */
    public void loadComments(int postId, int positionCommentId, int page, boolean onlyAuthor, boolean sortByHot){
        HashMap<String, Object> params = new HashMap<>();
        params.put("postId", postId);
        // 0 or a negative id leaves positionCommentId out of the request entirely.
        if (positionCommentId > 0) {
            params.put("positionCommentId", positionCommentId);
        }
        params.put("onlyAuthor", onlyAuthor);

        if (sortByHot) {
            // Adds a one-element list sorting by "hot" in descending order. When sortByHot is
            // false, no ordering field is sent.
            params.put("orderByDtoList", Collections.singleton(new SortModel("hot", "desc")));
        }

        params.put("page", page);
        // Comments page by 20, not by the class's pageSize of 10.
        params.put("pageSize", 20);

        RequestParams.create(params);

        ApiClient.getService().listPostComments(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostCommentModel>>>() {

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostCommentModel>> response) {
                        commentListLiveData.setValue(response.data);
                    }
                });
    }

    /**
     * 搜索帖子
     */
    public void searchPosts(int page, int fromPostId, String keyWord){
        HashMap<String, Object> params = new HashMap<>();
        // The keyword goes in as passed. HashMap accepts a null value, so a null keyword is still
        // put into the map.
        params.put("keyword", keyWord);
        params.put("fromPostId", fromPostId);
        params.put("type", 2);

        // 帖子列表
        params.put("page", page);
        params.put("pageSize", pageSize);

        RequestParams.create(params);

        ApiClient.getService().listPosts(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                        postListLiveData.setValue(response.data);
                    }
                });
    }
    /**
     * 加载分页帖子数据
     * @param pageIndex 页数
     * @param fromPostId 从哪条帖子过来(第一页需传)
     */
    public void loadPagedPosts(int pageIndex, int fromPostId){
        HashMap<String, Object> params = new HashMap<>();
        // fromPostId is only sent for the first page. Later pages omit it.
        if(pageIndex == 1){
            params.put("fromPostId", fromPostId);
        }

        // pageIndex is not put into the map. It is only used below to fill the locally built
        // pagebar.
        params.put("type", 2);

        ApiClient.getService().listPosts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                        // 接口不返回分页信息，按本页条数推算是否还有下一页
                        PagebarModel pagebarModel = new PagebarModel();
                        pagebarModel.currentPageIndex = pageIndex;
                        // Without server paging the next-page guess is based on fullness. With
                        // pageSize 10, a page of 10 items gives true and a page of 7 gives false.
                        // A last page of exactly 10 items still gives true, and only the
                        // following, shorter page ends the list.
                        pagebarModel.hasNextPage = response.data.list.size() >= pageSize;

                        // Replaces whatever pagebar the response carried, so observers always see
                        // the locally computed values.
                        response.data.pagebar = pagebarModel;

                        postListLiveData.setValue(response.data);
                    }
                });
    }

    /**
     * 获取指定id的帖子
     * @param id 帖子id
     */
    public void loadPost(int id){
        // The dialog stays up until onFailure or onSuccess hides it.
        dialogEvents.showDialog(true);

        // The post id is passed as its own argument, and RequestParams.create() is called with no
        // field map.
        ApiClient.getService().getPostDetail(id, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PostModel>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        dialogEvents.showDialog(false);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<PostModel> response) {
                        dialogEvents.showDialog(false);

                        postLiveData.setValue(response.data);
                    }
                });
    }

    /**
     * 加载 关联同一曲谱 的帖子
     */
    public void loadRelatedPosts(int page, int qupuId){
        HashMap<String, Object> params = new HashMap<>();
        // Filters by the linked qupu id only. Unlike the other list loaders, no type or fromPostId
        // is sent.
        params.put("relationQupuId", qupuId);

        // 帖子列表
        params.put("page", page);
        params.put("pageSize", pageSize);

        ApiClient.getService().listPosts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                        postListLiveData.setValue(response.data);
                    }
                });
    }

    /**
     * 加载 同一 话题 下 的帖子
     * @param fromPostId 从哪条帖子过来
     */
    public void loadTopicPosts(int page, int fromPostId, String topic){
        HashMap<String, Object> params = new HashMap<>();
        // topic is sent as given. A null or empty topic is not rejected here, unlike in
        // PostTopicDetailVM.
        params.put("topic", topic);
        params.put("fromPostId", fromPostId);
        params.put("type", 2);

        // 帖子列表
        params.put("page", page);
        params.put("pageSize", pageSize);

        ApiClient.getService().listPosts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                        postListLiveData.setValue(response.data);
                    }
                });
    }

    /**
     * 加载指定用户的帖子
     * @param userId 用户id
     * @param zanOnUid true-按 zanOnUid 查询 false-按 uid 查询
     * @param fromPostId 从哪条帖子过来
     */
    public void loadUserPosts(int page, int userId, boolean zanOnUid, int fromPostId){
        HashMap<String, Object> params = new HashMap<>();
        // Exactly one of zanOnUid or uid is sent, depending on the flag. For example, userId 42
        // with zanOnUid true sends zanOnUid=42 and no uid.
        if(zanOnUid){
            params.put("zanOnUid", userId);
        }else{
            params.put("uid", userId);
        }
        params.put("fromPostId", fromPostId);
        params.put("type", 2);

        params.put("page", page);
        params.put("pageSize", pageSize);

        ApiClient.getService().listPosts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                        postListLiveData.setValue(response.data);
                    }
                });
    }

    /**
     * 赞或取消赞
     * @param positionId 帖子id
     * @param zan true-赞 false-取消赞
     */
    public void likePost(int positionId, boolean zan){
        HashMap<String, Object> params = new HashMap<>();
        // The positionId argument is sent under the field name postId.
        params.put("postId", positionId);
        params.put("zan", zan);

        // This uses the same endpoint as tagPost, but there is no login check first, so the
        // request goes out either way.
        ApiClient.getService().managePost(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    // The result is discarded. The caller's own like state is not corrected if the
                    // request fails.
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {

                    }
                });
    }
}
