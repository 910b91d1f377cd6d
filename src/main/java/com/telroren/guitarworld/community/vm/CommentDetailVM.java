/*
 * Backs the comment detail screen. loadComments fetches a page of replies to a post into
 * commentDetailLiveData. releaseComment posts a new comment and hands the server's result to
 * releaseCommentLiveData. Screens subscribe through the two observe methods.
 */
package com.telroren.guitarworld.community.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.guitarworld.IntegralCenter.toast.IntegralPrizeToast;
import com.telroren.models.BaseResponse;
import com.telroren.models.PostCommentDetailResponse;
import com.telroren.models.ReleaseCommentResponse;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.Collections;
import java.util.HashMap;

public class CommentDetailVM extends BaseViewModel {
    private final MutableLiveData<PostCommentDetailResponse> commentDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<ReleaseCommentResponse> releaseCommentLiveData = new MutableLiveData<>();

    public void releaseComment(int postId, String content) {
        // The loading dialog opened here is closed in onSuccess or onError.
        dialogEvents.showDialog(true);

        HashMap<String, Object> params = new HashMap<>();
        // The post id is sent under the field name repeatId.
        params.put("repeatId", postId);
        params.put("content", content);

        RequestParams.create(params);
        ApiClient.getService().addPostComment(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<ReleaseCommentResponse>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Only the dialog is closed on failure; releaseCommentLiveData is not set
                        // and errorEvents is not used here.
                        dialogEvents.showDialog(false);
                    }
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ReleaseCommentResponse> response) {
                        dialogEvents.showDialog(false);

                        // noTaskPrize is filled from whether the points tips in extra were empty,
                        // before the data reaches observers.
                        response.data.noTaskPrize = IntegralPrizeToast.isPointsTipsEmpty(response.extra);
                        releaseCommentLiveData.setValue(response.data);
                    }
                });
    }

    public void observeReleaseComment(LifecycleOwner provider, Observer<ReleaseCommentResponse> observer) {
        releaseCommentLiveData.observe(provider, observer);
    }

    public void observeCommentDetail(LifecycleOwner provider, Observer<PostCommentDetailResponse> observer) {
        commentDetailLiveData.observe(provider, observer);
    }

    public void loadComments(int postId, int commentId, int page, boolean isHotSort) {
        HashMap<String, Object> params = new HashMap<>();
        // Only positive comment ids are sent as positionCommentId; 0 or a negative value leaves
        // the field out.
        if (commentId > 0) {
            params.put("positionCommentId", commentId);
        }
        // Without hot sort no orderByDtoList is sent at all, so the order is whatever the server
        // applies by default.
        if (isHotSort) {
            // 按热度排序
            params.put("orderByDtoList", Collections.singleton(new SortModel("hot", "desc")));
        }
        params.put("page", page);
        params.put("pageSize", 20);
        ApiClient.getService().getPostCommentReplies(postId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PostCommentDetailResponse>>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Failures go to errorEvents, and commentDetailLiveData keeps its previous
                        // value.
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<PostCommentDetailResponse> response) {
                        commentDetailLiveData.setValue(response.data);
                    }
                });
    }
}
