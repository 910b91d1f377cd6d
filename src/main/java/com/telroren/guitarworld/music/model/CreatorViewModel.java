/*
 * Loads creator data for list, ranking, detail and custom-comment screens, and follows or
 * unfollows a creator. Each load method builds a parameter map, wraps it with
 * RequestParams.create, calls one service endpoint and pushes the response data into its own
 * private LiveData, which screens reach through the matching observe method. listMakers answers
 * both the paged creator list and the sales ranking, but the results go to separate LiveData, so
 * the two never overwrite each other. Several loads also report failures through the inherited
 * errorEvents, and the ranking load raises the inherited loading dialog.
 */
package com.telroren.guitarworld.music.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CreatorCustomCommentResponse;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.QuCommentLabel;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CreatorViewModel extends BaseViewModel {
    private final MutableLiveData<BaseListResponse<CreatorItemModel>> creatorPage = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<CreatorItemModel>> salesRankingList = new MutableLiveData<>();
    /**
     * Receives the very CreatorItemModel passed to toggleFollow, not a fresh copy from the server.
     */
    private final MutableLiveData<CreatorItemModel> followResult = new MutableLiveData<>();
    private final MutableLiveData<CreatorItemModel> creatorDetail = new MutableLiveData<>();
    private final MutableLiveData<CreatorCustomCommentResponse> customCommentPage = new MutableLiveData<>();

    public void observeCustomComments(LifecycleOwner owner, Observer<CreatorCustomCommentResponse> observer) {
        customCommentPage.observe(owner, observer);
    }

    public void observeCreatorDetail(LifecycleOwner owner, Observer<CreatorItemModel> observer) {
        creatorDetail.observe(owner, observer);
    }

    public void observeSalesRanking(LifecycleOwner owner, Observer<BaseListResponse<CreatorItemModel>> observer) {
        salesRankingList.observe(owner, observer);
    }

    public void observeCreatorPage(LifecycleOwner owner, Observer<BaseListResponse<CreatorItemModel>> observer) {
        creatorPage.observe(owner, observer);
    }

    public void observeFollowResult(LifecycleOwner owner, Observer<CreatorItemModel> observer) {
        followResult.observe(owner, observer);
    }

    // 关注/取关
    public void toggleFollow(final CreatorItemModel creatorItem) {
        // creatorItem and its relationship must be non-null; the request asks for the opposite of
        // the current state, so a followed creator is unfollowed and an unfollowed one is
        // followed.
        boolean followed = creatorItem.getRelationship().getFollowed();
        Map<String, Object> params = new HashMap<>();
        params.put("follow", !followed);
        params.put("uidList", Collections.singletonList(creatorItem.uid));
        Map<String, Object> requestParams = RequestParams.create(params);

        ApiClient.getService().manageSocialRelationship(requestParams)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        // The item's relationship is not changed here, so observers still see the
                        // pre-request followed value and must flip it themselves to show the new
                        // state.
                        followResult.setValue(creatorItem);
                    }
                });
    }

    public void loadCustomComments(int page, int uid, QuCommentLabel commentLabel) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Pages are fixed at 20 comments; page is passed through unchecked.
        params.put("pageSize", 20);

        // At most one filter is sent, in priority order: pictures, then a non-empty score-level
        // array, then a non-empty label. For example, isPic false, an empty scoreLevels array and
        // label "good" send only label; a null commentLabel sends no filter at all.
        if (commentLabel != null) {
            if (commentLabel.isPic()) {
                params.put("isPic", true);
            } else if (commentLabel.getScoreLevels() != null && commentLabel.getScoreLevels().length > 0) {
                params.put("scoreLevels", commentLabel.getScoreLevels());
            } else if (!TextUtils.isEmpty(commentLabel.getLabel())) {
                params.put("label", commentLabel.getLabel());
            }
        }

        Map<String, Object> requestParams = RequestParams.create(params);

        ApiClient.getService().listMakerCustomComments(uid, requestParams)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CreatorCustomCommentResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CreatorCustomCommentResponse> baseResponse) {
                        customCommentPage.setValue(baseResponse.data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Errors are forwarded to errorEvents after the base handling runs.
                        errorEvents.setValue(e);
                    }
                });
    }

    // 创作销量榜
    public void loadSalesRanking(int qupuType) {
        // The dialog is shown before the request; the ranking always asks for page 1 with a page
        // size of 50, so it is not paged.
        dialogEvents.showDialog(true);
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 50);
        params.put("qupuType", qupuType);
        // Ranks by the server field "sales_week_by_type" in descending order, limited to the given
        // qupuType.
        params.put("orderByDtoList", Collections.singletonList(new SortModel("sales_week_by_type", "desc")));
        Map<String, Object> requestParams = RequestParams.create(params);

        ApiClient.getService().listMakers(requestParams)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CreatorItemModel>>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CreatorItemModel>> baseResponse) {
                        // Goes to salesRankingList, not creatorPage, even though the same
                        // listMakers endpoint answers both.
                        salesRankingList.setValue(baseResponse.getData());
                    }
                });
    }

    public void loadCreatorDetail(int uid) {
        // Only onSuccess is overridden, so a failed detail load sets no LiveData and raises no
        // errorEvents.
        ApiClient.getService().getMakerView(uid, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CreatorItemModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<CreatorItemModel> baseResponse) {
                        creatorDetail.setValue(baseResponse.getData());
                    }
                });
    }

    /**
     * Writes page and pageSize into the caller's map, so the map must be mutable and keeps these
     * entries afterwards; passing the same map again simply overwrites them.
     */
    public void loadCreatorPage(int page, Map<String, Object> params) {
        params.put("page", page);
        params.put("pageSize", 20);

        Map<String, Object> requestParams = RequestParams.create(params);

        ApiClient.getService().listMakers(requestParams)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CreatorItemModel>>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CreatorItemModel>> baseResponse) {
                        creatorPage.setValue(baseResponse.getData());
                    }
                });
    }
}
