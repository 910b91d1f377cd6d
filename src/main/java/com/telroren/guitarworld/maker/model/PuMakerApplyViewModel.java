/*
 * Loads the maker profile, submits an application form, pages the maker's posts and toggles their
 * top and show flags, and pages evaluations and posts replies to them. Each public call builds a
 * parameter map and sends one request through ApiClient, wrapped with bindLifecycle. On success it
 * writes the result into a private LiveData, which screens subscribe to through the matching
 * observe method. Post flag changes alter the passed post only after the server accepts them.
 * Evaluation and reply results have platform replies moved out of replyList before publishing, and
 * only the two list loads forward failures to errorEvents.
 */
package com.telroren.guitarworld.maker.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.MakeEvaluation;
import com.telroren.models.PostShow;
import com.telroren.models.PuMakerProfile;
import com.telroren.net.ApiClient;
import com.telroren.net.CallbackLiveData;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PuMakerApplyViewModel extends BaseViewModel {

    /**
     * The LiveData fields are written only by the request callbacks in this class; screens reach
     * them through the observe methods, which register an observer bound to the given lifecycle
     * owner.
     */
    private final MutableLiveData<PuMakerProfile> profileLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<MakeEvaluation>> evaluationsLiveData = new CallbackLiveData<>();
    private final MutableLiveData<MakeEvaluation> replyResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> submitResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<PostShow>> postsLiveData = new MutableLiveData<>();
    /**
     * Holds a post whose top flag just changed only for the moment between the two setValue calls
     * in setPostTop, then settles back to null.
     */
    private final MutableLiveData<PostShow> topPostLiveData = new MutableLiveData<>();
    /**
     * Works like topPostLiveData, but for the show flag changed through setPostShown.
     */
    private final MutableLiveData<PostShow> showPostLiveData = new MutableLiveData<>();

    public void observeProfile(LifecycleOwner owner, Observer<PuMakerProfile> observer) {
        profileLiveData.observe(owner, observer);
    }

    public void observeSubmitResult(LifecycleOwner owner, Observer<BaseResponse> observer) {
        submitResultLiveData.observe(owner, observer);
    }

    public void observePosts(LifecycleOwner owner, Observer<BaseListResponse<PostShow>> observer) {
        postsLiveData.observe(owner, observer);
    }

    public void observeTopPost(LifecycleOwner owner, Observer<PostShow> observer) {
        topPostLiveData.observe(owner, observer);
    }

    public void observeShownPost(LifecycleOwner owner, Observer<PostShow> observer) {
        showPostLiveData.observe(owner, observer);
    }

    /**
     * Sends no extra parameters and publishes only the data part of the response; there is no
     * failure override, so errors are not posted to errorEvents.
     */
    public void loadProfile() {
        ApiClient.getService().getMakerProfile(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PuMakerProfile>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuMakerProfile> data) {
                        profileLiveData.setValue(data.data);
                    }
                });
    }

    /**
     * The caller's map is sent as the request parameters, and the whole BaseResponse is published
     * rather than its data.
     */
    public void submitApplication(HashMap<String, Object> params) {
        ApiClient.getService().applyMaker(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse data) {
                        submitResultLiveData.setValue(data);
                    }
                });
    }

    public void loadPosts(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // Page size is fixed at 20; the page number is passed through as given, so the caller must
        // use the numbering the server expects.
        params.put("page", page);
        params.put("pageSize", 20);

        ApiClient.getService().listQupuRelationPosts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostShow>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostShow>> result) {
                        postsLiveData.setValue(result.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable error) {
                        // super runs ResponseObserver's own failure handling first, then the error
                        // is also posted to the inherited errorEvents so the screen can react.
                        super.onFailure(error);
                        errorEvents.setValue(error);
                    }
                });
    }

    /**
     * Sends both flags each time: the new top value plus the post's current show value, so the
     * server receives the full pair and the show state stays as it was.
     */
    public void setPostTop(final PostShow post, boolean top) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("postId", post.postId);
        map.put("top", top);
        map.put("show", post.show);

        ApiClient.getService().manageQupuRelation(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse data) {
                        // The local post is changed only after the server accepts, so it stays in
                        // step with the server; top is stored as an int, so true becomes 1 and
                        // false becomes 0.
                        post.top = top ? 1 : 0;
                        topPostLiveData.setValue(post);
                        // Posting null right after means an active observer sees the post and then
                        // null, while an observer that attaches later receives null instead of a
                        // replay of the old change; observers must therefore ignore null.
                        topPostLiveData.setValue(null);
                    }
                });
    }

    public void setPostShown(final PostShow post, boolean show) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("postId", post.postId);
        // The current top flag is derived from the int field, where any value above 0 counts as
        // true: top = 1 sends true and top = 0 sends false.
        map.put("top", post.top > 0);
        map.put("show", show);

        ApiClient.getService().manageQupuRelation(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse data) {
                        post.show = show;
                        showPostLiveData.setValue(post);
                        // Uses the same post-then-null reset as setPostTop, so late observers get
                        // null and not a stale post.
                        showPostLiveData.setValue(null);
                    }
                });
    }

    // ==================== 评价管理 ====================

    public void observeEvaluations(LifecycleOwner owner, Observer<BaseListResponse<MakeEvaluation>> observer) {
        evaluationsLiveData.observe(owner, observer);
    }

    public void observeReplyResult(LifecycleOwner owner, Observer<MakeEvaluation> observer) {
        replyResultLiveData.observe(owner, observer);
    }

    /**
     * allowReply is unboxed, so it must not be null. It takes priority: when it is true, score is
     * ignored; otherwise a score above 0 adds a scoreLevel filter, and 0 or less sends no filter.
     * For example, allowReply false, score 3 and page 2 send scoreLevel 3, page 2 and pageSize 20.
     */
    public void loadEvaluations(Boolean allowReply, int score, int page) {
        HashMap<String, Object> map = new HashMap<>();
        if (allowReply) {
            map.put("allowReply", true);
        } else if (score > 0) {
            map.put("scoreLevel", score);
        }
        map.put("page", page);
        map.put("pageSize", 20);

        ApiClient.getService().listMakerComments(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<MakeEvaluation>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<MakeEvaluation>> result) {
                        // 前端分离 replyList 中的平台回复（commentCategory == 4）到 platformReplyList
                        if (result.data != null && result.data.list != null) {
                            // Replies with category 4 move to platformReplyList and the rest stay
                            // in replyList, each in the original order. For example, replies with
                            // categories 1, 4, 2 end up as replyList [1, 2] and platformReplyList
                            // [4]. An evaluation whose replyList is null or empty is left as
                            // received, so its platformReplyList is not set here.
                            for (MakeEvaluation evaluation : result.data.list) {
                                if (evaluation.replyList != null && !evaluation.replyList.isEmpty()) {
                                    List<MakeEvaluation> normalReplies = new ArrayList<>();
                                    List<MakeEvaluation> platformReplies = new ArrayList<>();
                                    for (MakeEvaluation reply : evaluation.replyList) {
                                        if (reply.commentCategory == 4) {
                                            platformReplies.add(reply);
                                        } else {
                                            normalReplies.add(reply);
                                        }
                                    }
                                    evaluation.replyList = normalReplies;
                                    evaluation.platformReplyList = platformReplies;
                                }
                            }
                        }
                        // Runs even when data or its list is null, so the observer must cope with
                        // a null or empty result.
                        evaluationsLiveData.setValue(result.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable error) {
                        super.onFailure(error);
                        errorEvents.setValue(error);
                    }
                });
    }

    /**
     * Posts a reply to one comment and publishes the returned reply after the same category 4
     * split used in loadEvaluations; failures are not forwarded to errorEvents.
     */
    public void replyToEvaluation(Long commentId, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("content", content);

        ApiClient.getService().replyMakerComment(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<MakeEvaluation>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MakeEvaluation> result) {
                        MakeEvaluation reply = result.data;
                        // 前端分离 replyList 中的平台回复（commentCategory == 4）到 platformReplyList
                        if (reply.replyList != null && !reply.replyList.isEmpty()) {
                            List<MakeEvaluation> normalReplies = new ArrayList<>();
                            List<MakeEvaluation> platformReplies = new ArrayList<>();
                            for (MakeEvaluation r : reply.replyList) {
                                if (r.commentCategory == 4) {
                                    platformReplies.add(r);
                                } else {
                                    normalReplies.add(r);
                                }
                            }
                            reply.replyList = normalReplies;
                            reply.platformReplyList = platformReplies;
                        }
                        replyResultLiveData.setValue(reply);
                    }
                });
    }
}
