/*
 * Exposes reply pages and like state only through observe methods, so screens read the LiveData
 * but cannot set it. loadCommentDetail posts each fetched page as a whole value, replacing the
 * previous one rather than appending. addZan and cancelZan share post, which publishes true or
 * false respectively. Every request is composed with bindLifecycle before subscribing.
 */
package com.telroren.guitarworld.news.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.NewCommentDetailResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Backs one news comment with its replies, page by page, and liking the comment. A like change
 * posts the new state only once the server took it.
 */
public class CommentDetailViewModel extends BaseViewModel {
    /**
     * Sent as pageSize on every reply request; the page number comes from the caller.
     */
    private static final int PAGE_SIZE = 20;

    private final MutableLiveData<NewCommentDetailResponse> commentDetail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> zan = new MutableLiveData<>();

    public void observeCommentDetail(LifecycleOwner owner, Observer<NewCommentDetailResponse> observer) {
        commentDetail.observe(owner, observer);
    }

    public void observeZan(LifecycleOwner owner, Observer<Boolean> observer) {
        zan.observe(owner, observer);
    }

    /**
     * The caller tracks which page to ask for, and observers get each page separately, so merging
     * pages is up to them.
     */
    public void loadCommentDetail(int newsId, int commentId, int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        ApiClient.getService().getNewsCommentReplies(newsId, commentId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<NewCommentDetailResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<NewCommentDetailResponse> response) {
                        // Only a successful response reaches this point, so the last value stays
                        // in place otherwise.
                        commentDetail.setValue(response.getData());
                    }
                });
    }

    public void addZan(int newsId, int commentId) {
        post(ApiClient.getService().likeNewsComment(newsId, commentId, RequestParams.create()), true);
    }

    public void cancelZan(int newsId, int commentId) {
        post(ApiClient.getService().cancelNewsCommentZan(newsId, commentId, RequestParams.create()), false);
    }

    /**
     * value is the like state to publish, fixed by the caller: true from addZan, false from
     * cancelZan.
     */
    private void post(Observable<BaseResponse> request, boolean value) {
        request.compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // A response that arrives but does not report success leaves zan
                        // unchanged, so observers keep the old state.
                        if (response.isSuccess()) {
                            zan.setValue(value);
                        }
                    }
                });
    }
}
