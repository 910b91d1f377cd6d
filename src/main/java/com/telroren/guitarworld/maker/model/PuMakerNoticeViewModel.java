/*
 * Loads notices 20 per page and publishes each page's list payload to a single LiveData, which the
 * screen observes through observeNoticeList.
 */
package com.telroren.guitarworld.maker.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.PuMakerNotice;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * 制谱人通知 ViewModel
 */
public class PuMakerNoticeViewModel extends BaseViewModel {
    private final MutableLiveData<BaseListResponse<PuMakerNotice>> noticeListLiveData = new MutableLiveData<>();

    public void observeNoticeList(LifecycleOwner owner, Observer<BaseListResponse<PuMakerNotice>> observer) {
        noticeListLiveData.observe(owner, observer);
    }

    /**
     * 分页加载通知列表
     */
    public void loadNotices(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        ApiClient.getService().listMakerNotices(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PuMakerNotice>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PuMakerNotice>> data) {
                        // Each page replaces the previous value, so the observer must join pages
                        // itself; there is no failure override, so errors are not posted to
                        // errorEvents.
                        noticeListLiveData.setValue(data.data);
                    }
                });
    }

}
