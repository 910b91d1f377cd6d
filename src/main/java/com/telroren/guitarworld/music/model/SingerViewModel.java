/*
 * Fetches one page of singers from the remote list service and publishes each result through
 * LiveData, which a lifecycle owner subscribes to via observeSingerList. loadSingers builds the
 * query map, sends it through ApiClient tied to this view model's lifecycle, and reports failures
 * through errorEvents. The loading dialog is shown only for the first page and is hidden in
 * onFinish.
 */
package com.telroren.guitarworld.music.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SingerItemModel;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SingerViewModel extends BaseViewModel {
    /**
     * Holds only the latest page received: each success replaces the value, so an observer sees
     * pages one at a time and has to keep earlier pages itself.
     */
    private final MutableLiveData<BaseListResponse<SingerItemModel>> singerListLiveData = new MutableLiveData<>();

    /**
     * 监听歌手
     */
    public void observeSingerList(LifecycleOwner owner, Observer<BaseListResponse<SingerItemModel>> observer) {
        singerListLiveData.observe(owner, observer);
    }

    /**
     * 获取歌手
     *
     * @param type     方式
     * @param sex      性别
     * @param page     页码
     * @param language 语言
     */
    public void loadSingers(int type, int sex, int page, int language) {
        // Only the first page opens the loading dialog, so later pages load without it.
        if (page == 1) {
            dialogEvents.showDialog(true);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size is fixed at 20, so page 3 asks for items 41 to 60.
        params.put("pageSize", 20);
        params.put("sex", sex);
        // The language is sent as a list with one element.
        params.put("typeList", Collections.singletonList(language));
        params.put("type", type);
        // Results are ordered by the "num" field, descending, through a single sort entry.
        params.put("orderByDtoList", Collections.singleton(new SortModel("num", "desc")));

        ApiClient.getService().listSingers(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SingerItemModel>>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        // The error is passed on after the base handling, for the UI to observe.
                        errorEvents.setValue(e);
                    }

                    // This also runs for pages after the first, where the dialog was never shown.
                    @Override
                    public void onFinish() {
                        // Hides the first-page indicator whether the request succeeded or failed.
                        dialogEvents.showDialog(false);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SingerItemModel>> response) {
                        // Replaces the previous page in the LiveData, which triggers any active
                        // observer.
                        singerListLiveData.setValue(response.getData());
                    }
                });
    }
}
