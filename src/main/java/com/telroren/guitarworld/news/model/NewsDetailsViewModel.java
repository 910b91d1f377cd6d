/*
 * Holds the state of one news article screen in four LiveData fields that views attach to through
 * the observe methods. Loads post whatever the server returns. Like and favourite actions go
 * through one shared helper, which writes the new boolean only when the response reports success.
 * Nothing is set ahead of the answer, so a rejected request leaves the previous state in place.
 */
package com.telroren.guitarworld.news.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.NewsCommonItem;
import com.telroren.models.NewsDetailsResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Backs a news article: the article with its related news, its comments page by page, and liking
 * and collecting it. Like and favourite changes post the new state only once the server took it.
 */
public class NewsDetailsViewModel extends BaseViewModel {
    /**
     * Sent as pageSize for each comment page.
     */
    private static final int PAGE_SIZE = 20;

    private final MutableLiveData<NewsDetailsResponse> newsDetail = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<NewsCommonItem>> comments = new MutableLiveData<>();
    /**
     * Holds true after a like is accepted and false after a cancel is accepted. It starts with no
     * value until one of those calls succeeds.
     */
    private final MutableLiveData<Boolean> zan = new MutableLiveData<>();
    private final MutableLiveData<Boolean> favorite = new MutableLiveData<>();

    public void observeNewsDetail(LifecycleOwner owner, Observer<NewsDetailsResponse> observer) {
        newsDetail.observe(owner, observer);
    }

    public void observeComments(LifecycleOwner owner, Observer<BaseListResponse<NewsCommonItem>> observer) {
        comments.observe(owner, observer);
    }

    public void observeZan(LifecycleOwner owner, Observer<Boolean> observer) {
        zan.observe(owner, observer);
    }

    public void observeFavorite(LifecycleOwner owner, Observer<Boolean> observer) {
        favorite.observe(owner, observer);
    }

    public void loadNewsDetail(int newsId) {
        ApiClient.getService().getNewsDetails(newsId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<NewsDetailsResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<NewsDetailsResponse> response) {
                        // A null payload is ignored, so the screen keeps whatever detail it
                        // already had.
                        if (response.getData() != null) {
                            newsDetail.setValue(response.getData());
                        }
                    }
                });
    }

    public void loadComments(int page, int newsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        ApiClient.getService().listNewsComments(newsId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<NewsCommonItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<NewsCommonItem>> response) {
                        // Unlike the detail load, this posts the data even when it is null, so
                        // comment observers must handle null.
                        comments.setValue(response.getData());
                    }
                });
    }

    public void addZan(int newsId) {
        post(ApiClient.getService().likeNews(newsId, RequestParams.create()), zan, true);
    }

    public void cancelZan(int newsId) {
        post(ApiClient.getService().cancelNewsZan(newsId, RequestParams.create()), zan, false);
    }

    public void addFavorite(int newsId) {
        post(ApiClient.getService().addNewsFavorite(RequestParams.create(newsIds(newsId))), favorite, true);
    }

    public void cancelFavorite(int newsId) {
        post(ApiClient.getService().removeNewsFavorite(RequestParams.create(newsIds(newsId))), favorite, false);
    }

    /**
     * The favourite endpoints take a list of ids. Example: newsId 42 becomes {"list": [42]}.
     */
    private static HashMap<String, Object> newsIds(int newsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list", Collections.singletonList(newsId));
        return params;
    }

    /**
     * Each action passes in the value it stands for, and that value is posted only if isSuccess()
     * holds. Errors, and responses the server marked as failed, leave the target unchanged.
     */
    private void post(Observable<BaseResponse> request, MutableLiveData<Boolean> target, boolean value) {
        request.compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            target.setValue(value);
                        }
                    }
                });
    }
}
