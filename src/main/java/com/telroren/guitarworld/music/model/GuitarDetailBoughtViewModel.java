/*
 * Loads one score detail into a single chordData holder by two routes: loadPurchased first calls
 * setPublish with the id and, once that reply arrives, chains a getPuDetail request keyed by
 * publishId, while loadQupuPublish asks getPuDetail directly by qupuId with checkPublish set. Both
 * routes feed the same holder and both report a login-required reply through loginRequired, so an
 * observer sees whichever request finished last.
 */
package com.telroren.guitarworld.music.model;

import androidx.annotation.NonNull;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class GuitarDetailBoughtViewModel extends BaseViewModel {
    private final MutableLiveData<GuitarChordItem> chordData = new MutableLiveData<>();

    public void observeChord(LifecycleOwner owner, Observer<GuitarChordItem> observer){
        chordData.observe(owner, observer);
    }

    /**
     * 加载购买过的谱曲详情
     *
     * @param id id
     */
    public void loadPurchased(long id) {
        // flatMap discards the setPublish reply and starts the detail request only after
        // setPublish succeeds; if setPublish fails, no detail request is made and the error
        // reaches the observer instead.
        ApiClient.getService().setPublish(id, RequestParams.create())
                .flatMap(response -> {   // 再请求一次获取详情
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("publishId", id);
                    return ApiClient.getService().getPuDetail(RequestParams.create(params));
                })
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarChordItem>>() {

                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarChordItem> o) {
                        chordData.setValue(o.data);
                    }
                });
    }

    /**
     * 加载qupu详情
     *
     * @param id id
     */
    public void loadQupuPublish(long id) {
        HashMap<String, Object> params = new HashMap<>();
        // Unlike loadPurchased, the id is sent as qupuId, with checkPublish true, in a single
        // request.
        params.put("qupuId", id);
        params.put("checkPublish", true);

        ApiClient.getService().getPuDetail(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarChordItem>>() {

                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarChordItem> o) {
                        chordData.setValue(o.data);
                    }
                });
    }
}
