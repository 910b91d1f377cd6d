/*
 * Serves the score search screen with two independent requests: searchPage fetches one page of
 * results for a keyword into resultData, and loadSuggest fetches suggestions for a keyword into
 * suggestData. The two holders are separate, so suggestions never overwrite results. Only
 * searchPage also reports failures, through the inherited errorEvents.
 */
package com.telroren.guitarworld.music.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.SearchSuggestModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class GuitarSearchViewModel extends BaseGuitarViewModel {
    private final MutableLiveData<BaseListResponse<GuitarChordItem>> resultData = new MutableLiveData<>();
    private final MutableLiveData<SearchSuggestModel> suggestData = new MutableLiveData<>();

    public void observeResults(LifecycleOwner owner, Observer<BaseListResponse<GuitarChordItem>> observer) {
        resultData.observe(owner, observer);
    }

    public void observeSuggest(LifecycleOwner owner, Observer<SearchSuggestModel> observer) {
        suggestData.observe(owner, observer);
    }

    /**
     * 加载搜索分页
     *
     * @param pageIndex pageIndex
     * @param keyword   keyword
     */
    public void searchPage(int pageIndex, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageIndex);
        params.put("pageSize", 20);
        // Pages are fixed at 20 items, and the keyword is sent unchanged.
        params.put("keyword", keyword);

        ApiClient.getService().searchPuChords(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        resultData.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        // Base failure handling runs first, then the error is also posted to
                        // errorEvents, leaving resultData at its last page.
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * 加载搜索建议
     *
     * @param keyword keyword
     */
    public void loadSuggest(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // Suggestions carry no paging; a failed request leaves suggestData unchanged, as no
        // failure hook is overridden.
        ApiClient.getService().getSearchSuggestions(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SearchSuggestModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SearchSuggestModel> response) {
                        suggestData.setValue(response.getData());
                    }
                });
    }
}
