/*
 * Loads pages of the maker's guitar items, filtered either by a set of states or by one state plus
 * a keyword, and changes them by shelving or unshelving one item or deleting several. Both list
 * queries hit the same endpoint with type list 0, 1, 2 and write into one LiveData, so the screen
 * shows whichever page arrived last. Both changes publish the raw response into a shared result
 * LiveData. Every request turns a login demand into the inherited loginRequired flag.
 */
package com.telroren.guitarworld.maker.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.PuMakerGuitar;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;
import java.util.List;

/**
 * 吉他谱管理页 ViewModel
 *
 * 负责吉他谱列表的加载、搜索、状态更新、删除操作。
 */
public class PuMakerGuitarManageViewModel extends BaseViewModel {

    /**
     * Shared by loadGuitarsByState and searchGuitars, so an observer cannot tell which query
     * produced a page.
     */
    private final MutableLiveData<BaseListResponse<PuMakerGuitar>> guitarListLiveData = new MutableLiveData<>();
    /**
     * Shared by the shelve and delete calls; the observer receives only the response envelope and
     * cannot tell which action it answers, so the screen must track that itself.
     */
    private final MutableLiveData<BaseResponse> operationResultLiveData = new MutableLiveData<>();

    public void observeGuitarList(LifecycleOwner owner, Observer<BaseListResponse<PuMakerGuitar>> observer) {
        guitarListLiveData.observe(owner, observer);
    }

    public void observeOperationResult(LifecycleOwner owner, Observer<BaseResponse> observer) {
        operationResultLiveData.observe(owner, observer);
    }

    /**
     * 按状态加载吉他谱列表
     */
    public void loadGuitarsByState(int[] stateList, int page) {
        HashMap<String, Object> map = new HashMap<>();
        // The whole array goes under stateList, so {1, 2} asks for items in either state; typeList
        // is fixed to types 0, 1 and 2.
        map.put("stateList", stateList);
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("typeList", new int[]{0, 1, 2});

        ApiClient.getService().listMakerQupuGuitars(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PuMakerGuitar>>>() {
                    @Override
                    protected void onNeedLogin() {
                        // A login demand from the server sets loginRequired to true, and no list
                        // is published.
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PuMakerGuitar>> data) {
                        guitarListLiveData.setValue(data.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable error) {
                        super.onFailure(error);
                        errorEvents.setValue(error);
                    }
                });
    }

    /**
     * 关键词搜索
     */
    public void searchGuitars(int state, int page, String keyword) {
        HashMap<String, Object> map = new HashMap<>();
        // Unlike loadGuitarsByState, this sends a single state value plus the keyword, to the same
        // endpoint with the same page size and types.
        map.put("state", state);
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("typeList", new int[]{0, 1, 2});

        ApiClient.getService().listMakerQupuGuitars(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PuMakerGuitar>>>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PuMakerGuitar>> data) {
                        guitarListLiveData.setValue(data.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable error) {
                        super.onFailure(error);
                        errorEvents.setValue(error);
                    }
                });
    }

    /**
     * 上架/下架吉他谱
     */
    public void updateGuitarStatus(int number, boolean shelve) {
        HashMap<String, Object> map = new HashMap<>();
        // The flag goes under the key bool, where true shelves the item and false takes it off;
        // number identifies the item.
        map.put("bool", shelve);
        map.put("number", number);

        ApiClient.getService().setMakerQupuSell(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse data) {
                        // Neither this call nor deleteGuitars overrides onFailure, so failed
                        // changes are not posted to errorEvents.
                        operationResultLiveData.setValue(data);
                    }
                });
    }

    /**
     * 批量删除吉他谱
     */
    public void deleteGuitars(List<Integer> numbers) {
        HashMap<String, Object> map = new HashMap<>();
        // All given numbers go under qupuIdList in one request, so the batch is sent and answered
        // as a single call.
        map.put("qupuIdList", numbers);

        ApiClient.getService().deleteMakerQupu(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse data) {
                        operationResultLiveData.setValue(data);
                    }
                });
    }
}
