/*
 * Supplies the score list screens: loadSales, loadChords and loadCreatorChords each request one
 * page of scores and all post into the shared chordListData, so a screen using more than one of
 * them sees whichever reply arrives last. loadComments fetches a filtered comment page into
 * commentData, and loadRanks fills rankData. List and comment failures are also posted to the
 * inherited errorEvents, leaving the holder at its previous value.
 */
package com.telroren.guitarworld.music.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;
import com.telroren.models.GuitarRank;
import com.telroren.models.QuCommentLabel;
import com.telroren.models.QuCommentResponse;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;

public class GuitarViewModel extends BaseGuitarViewModel {
    private final MutableLiveData<BaseListResponse<GuitarChordItem>> chordListData = new MutableLiveData<>();
    private final MutableLiveData<QuCommentResponse> commentData = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<GuitarRank>> rankData = new MutableLiveData<>();

    /**
     * 按周销量加载谱曲列表
     *
     * @param page page
     * @param type type
     */
    public void loadSales(int page, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Sales pages hold 30 items, sorted by weekly sales descending and limited to one type.
        params.put("pageSize", 30);
        params.put("orderByDtoList", Collections.singleton(new SortModel("sales_week", "desc")));
        params.put("typeList", Collections.singletonList(type));

        // Logged-in users also send isNoBought=true; signed-out users get the unfiltered list.
        if (LoginUtils.isLogin()) {
            params.put("isNoBought", true);
        }

        ApiClient.getService().listPu(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        chordListData.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * 加载评论数据
     */
    public void loadComments(int page, long id, QuCommentLabel label) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        if (label != null) {
            // At most one filter is sent, chosen in this order: pictures, then score levels, then
            // label text. A label with isPic true and text "x" sends only isPic; one with an empty
            // scoreLevels array and text "x" sends label=x; a null label sends no filter.
            if (label.isPic()) {
                params.put("isPic", true);
            } else if (label.getScoreLevels() != null && label.getScoreLevels().length > 0) {
                params.put("scoreLevels", label.getScoreLevels());
            } else if (!TextUtils.isEmpty(label.getLabel())) {
                params.put("label", label.getLabel());
            }
        }

        ApiClient.getService().listQupuComments(id, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<QuCommentResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<QuCommentResponse> response) {
                        commentData.setValue(response.data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * 加载所有谱曲
     */
    public void loadChords(int page, GuitarQueryParam queryParam) {
        HashMap<String, Object> params = new HashMap<>();
        // page is put before putAll, so a page key inside getParam() would replace it.
        params.put("page", page);
        if (queryParam != null) {
            params.putAll(queryParam.getParam());
            // pageSize is set after putAll, so it overrides any pageSize from getParam(); a value
            // of 0 or below falls back to 20, while 30 is kept as 30.
            params.put("pageSize", queryParam.pageSize > 0 ? queryParam.pageSize : 20);
        } else {
            params.put("pageSize", 20);
        }

        Observable<BaseResponse<BaseListResponse<GuitarChordItem>>> defEt;
        // requestType 1 switches to the search endpoint with the same parameters; any other value,
        // or a null queryParam, uses the plain list endpoint. Both return the same response type,
        // so one observer handles either.
        if (queryParam != null && queryParam.requestType == 1) {
            // 搜索请求
            defEt = ApiClient.getService().searchPuChords(RequestParams.create(params));
        } else {
            defEt = ApiClient.getService().listPu(RequestParams.create(params));
        }

        defEt.compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        chordListData.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * 加载排行榜
     */
    public void loadRanks() {
        ApiClient.getService().listRankCollect(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarRank>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarRank>> response) {
                        rankData.setValue(response.data);
                    }
                });
    }

    /**
     * 加载创作者谱曲
     *
     * @param pageIndex pageIndex
     * @param creatorId creatorId
     * @param type      type
     */
    public void loadCreatorChords(int pageIndex, int creatorId, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("creatorId", creatorId);
        // typeList goes as an int array here, where loadSales sends a one-element List.
        params.put("typeList", new int[]{type});
        params.put("page", pageIndex);
        params.put("pageSize", 20);

        ApiClient.getService().listMakerQupu(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        // Creator pages share chordListData with the other list loads.
                        chordListData.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * LiveData hands the last stored value to a new observer at once and stops delivering once
     * owner is destroyed.
     */
    public void observeComments(LifecycleOwner owner, Observer<QuCommentResponse> observer) {
        commentData.observe(owner, observer);
    }

    public void observeChords(LifecycleOwner owner, Observer<BaseListResponse<GuitarChordItem>> observer) {
        chordListData.observe(owner, observer);
    }

    public void observeRanks(LifecycleOwner owner, Observer<BaseListResponse<GuitarRank>> observer) {
        rankData.observe(owner, observer);
    }
}
