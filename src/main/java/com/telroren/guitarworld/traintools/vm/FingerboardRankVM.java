/*
 * Feeds the fingerboard leaderboard screens. Three lifecycle-bound requests load the battle
 * ranking, the level ranking and the user's own rank. Each request publishes its response data
 * into one MutableLiveData that the UI subscribes to through the matching observe method. The two
 * list loads are paged at 20 rows and forward failures to errorEvents; the user rank load sets no
 * error.
 */
package com.telroren.guitarworld.traintools.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.FingerUserRankInfo;
import com.telroren.models.FingerboardBattleRank;
import com.telroren.models.FingerboardLevelRank;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

public class FingerboardRankVM extends BaseViewModel {
    private final MutableLiveData<FingerUserRankInfo> userRankInfo = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<FingerboardBattleRank>> battleRankList = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<FingerboardLevelRank>> levelRankList = new MutableLiveData<>();

    public void observeBattleRankList(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<FingerboardBattleRank>> observer) {
        battleRankList.observe(lifecycleOwner, observer);
    }

    public void observeLevelRankList(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<FingerboardLevelRank>> observer) {
        levelRankList.observe(lifecycleOwner, observer);
    }

    public void observeUserRankInfo(LifecycleOwner lifecycleOwner, Observer<FingerUserRankInfo> observer) {
        userRankInfo.observe(lifecycleOwner, observer);
    }

    /**
     * The page is sent as given, so its base, 0 or 1, is whatever the caller and server agree on.
     * Each response replaces battleRankList rather than appending, so an observer that shows
     * several pages must keep the earlier ones itself.
     */
    public void loadBattleRankList(int currentPage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("pageSize", 20);
        ApiClient.getService().listFingerboardBattleRanks(RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<FingerboardBattleRank>>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // A failure leaves the list value untouched and hands the throwable to
                        // errorEvents.
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<FingerboardBattleRank>> resp) {
                        battleRankList.setValue(resp.data);
                    }
                });
    }

    /**
     * Has the same shape as loadBattleRankList, against the level ranking endpoint. Each page
     * replaces levelRankList's value.
     */
    public void loadLevelRankList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        ApiClient.getService().listFingerboardLevelRanks(RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<FingerboardLevelRank>>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // As with the battle list, a failure keeps the previous page and reports
                        // through errorEvents.
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<FingerboardLevelRank>> resp) {
                        levelRankList.setValue(resp.data);
                    }
                });
    }

    /**
     * Overrides only onSuccess, so on failure userRankInfo keeps its previous value and no error
     * event is raised.
     */
    public void loadUserRankInfo() {
        ApiClient.getService().getFingerboardUserRank(RequestParams.create()).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<FingerUserRankInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<FingerUserRankInfo> resp) {
                        userRankInfo.setValue(resp.data);
                    }
                });
    }
}
