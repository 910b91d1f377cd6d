/*
 * Drives the fingerboard memory game screens. Each public load or submit method builds a parameter
 * map, calls one ApiClient endpoint bound to the view model's lifecycle, and publishes the
 * response data into its own MutableLiveData, which the UI reads through the matching observe
 * method. Submit and coin calls show the dialogEvents dialog before the request and hide it when
 * it succeeds or fails; dialogEvents and errorEvents are inherited from BaseViewModel. loadLevels
 * is the one path that combines two requests: it merges the level definitions with the user's star
 * records, marks the lock, gift and star state of each level, and posts the level to resume at
 * into currentLevel.
 */
package com.telroren.guitarworld.traintools.vm;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.FingerUserRankInfo;
import com.telroren.models.FingerboardBattleRank;
import com.telroren.models.FingerboardBattleResult;
import com.telroren.models.FingerboardLevel;
import com.telroren.models.FingerboardLevelResponse;
import com.telroren.models.FingerboardLevelResult;
import com.telroren.models.FingerboardUserInfo;
import com.telroren.models.FingerboardUserPlayInfo;
import com.telroren.models.IntegralTaskModel;
import com.telroren.models.ResponseExtra;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FingerboardMemoryVM extends BaseViewModel {
    private final MutableLiveData<BaseListResponse<FingerboardBattleRank>> battleRankList = new MutableLiveData<>();
    /**
     * Starts at 0, so an observer sees 0 before loadLevels runs. Its only later writes come
     * through postCurrentLevel, from mergeLevelData.
     */
    private final MutableLiveData<Integer> currentLevel = new MutableLiveData<>(0);
    private final MutableLiveData<FingerboardLevelResponse> levelResponse = new MutableLiveData<>();
    /**
     * Both this field and coinsUserInfo are filled from recoverFingerboardLife. Keeping them
     * separate means an observer of one is not triggered by the other request.
     */
    private final MutableLiveData<FingerboardUserInfo> unlimitedCoinsInfo = new MutableLiveData<>();
    private final MutableLiveData<FingerboardUserInfo> userInfo = new MutableLiveData<>();
    private final MutableLiveData<FingerboardBattleResult> battleResult = new MutableLiveData<>();
    private final MutableLiveData<FingerboardLevelResult> levelResult = new MutableLiveData<>();
    private final MutableLiveData<FingerboardUserInfo> coinsUserInfo = new MutableLiveData<>();
    private final MutableLiveData<FingerUserRankInfo> userRankInfo = new MutableLiveData<>();
    private final MutableLiveData<FingerboardUserPlayInfo> userPlayInfo = new MutableLiveData<>();

    /**
     * Each observe method registers a lifecycle-bound observer. LiveData hands it the latest
     * stored value on registration, so observing after a load has finished still delivers that
     * result.
     */
    public void observeCurrentLevel(LifecycleOwner lifecycleOwner, Observer<Integer> observer) {
        currentLevel.observe(lifecycleOwner, observer);
    }

    public void observeBattleRankList(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<FingerboardBattleRank>> observer) {
        battleRankList.observe(lifecycleOwner, observer);
    }

    public void observeBattleResult(LifecycleOwner lifecycleOwner, Observer<FingerboardBattleResult> observer) {
        battleResult.observe(lifecycleOwner, observer);
    }

    public void observeLevelResponse(LifecycleOwner lifecycleOwner, Observer<FingerboardLevelResponse> observer) {
        levelResponse.observe(lifecycleOwner, observer);
    }

    public void observeLevelResult(LifecycleOwner lifecycleOwner, Observer<FingerboardLevelResult> observer) {
        levelResult.observe(lifecycleOwner, observer);
    }

    public void observeCoinsUserInfo(LifecycleOwner lifecycleOwner, Observer<FingerboardUserInfo> observer) {
        coinsUserInfo.observe(lifecycleOwner, observer);
    }

    public void observeUserInfo(LifecycleOwner lifecycleOwner, Observer<FingerboardUserInfo> observer) {
        userInfo.observe(lifecycleOwner, observer);
    }

    public void observeUnlimitedCoinsInfo(LifecycleOwner lifecycleOwner, Observer<FingerboardUserInfo> observer) {
        unlimitedCoinsInfo.observe(lifecycleOwner, observer);
    }

    public void observeUserPlayInfo(LifecycleOwner lifecycleOwner, Observer<FingerboardUserPlayInfo> observer) {
        userPlayInfo.observe(lifecycleOwner, observer);
    }

    public void observeUserRankInfo(LifecycleOwner lifecycleOwner, Observer<FingerUserRankInfo> observer) {
        userRankInfo.observe(lifecycleOwner, observer);
    }

    /**
     * 提交竞速结果
     *
     * @param right     正确数
     * @param total     总题数
     * @param totalTime 用时
     */
    public void submitBattleResult(int right, int total, long totalTime, FingerboardUserPlayInfo userPlayInfo) {
        // The dialog opens before the request, and each callback closes it.
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("subjectRight", right);
        params.put("subjectTotal", total);
        params.put("timeTotal", totalTime);
        // Without play info the "code" key is left out of the request entirely, rather than sent
        // as null.
        if (userPlayInfo != null) {
            params.put("code", userPlayInfo.code);
        }
        ApiClient.getService().getFingerboardBattleResult(RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<FingerboardBattleResult>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        // On failure battleResult keeps its previous value, and the throwable goes
                        // to errorEvents for the screen to report.
                        super.onFailure(e);
                        dialogEvents.showDialog(false);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<FingerboardBattleResult> resp) {
                        dialogEvents.showDialog(false);
                        battleResult.setValue(resp.data);
                    }
                });
    }

    /**
     * 提交闯关结果
     */
    public void submitLevelResult(long totalTime, int level, int star, int right, FingerboardUserPlayInfo userPlayInfo) {
        // Follows the same flow as submitBattleResult, but reports level mode: the level number
        // and stars earned, plus the time and number right.
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("timeTotal", totalTime);
        params.put("level", level);
        params.put("star", star);
        params.put("subjectRight", right);
        if (userPlayInfo != null) {
            params.put("code", userPlayInfo.code);
        }

        ApiClient.getService().getFingerboardLevelResult(RequestParams.create(params)).compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<FingerboardLevelResult>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        dialogEvents.showDialog(false);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<FingerboardLevelResult> resp) {
                        dialogEvents.showDialog(false);
                        // resp.data must be non-null whenever the extra carries tips, since
                        // pointsTips is assigned on it below.
                        FingerboardLevelResult result = resp.data;

                        // 积分提示只保留 source 为 11 和 12 的
                        ResponseExtra extra = resp.extra;
                        if (extra != null) {
                            List<IntegralTaskModel> pointsTips = extra.pointsTips;
                            if (pointsTips != null && !pointsTips.isEmpty()) {
                                // For example, tips with sources 3, 11 and 12 leave 11 and 12 in
                                // target. If none match, result.pointsTips becomes an empty list.
                                // If the extra or its list is null or empty, the server's
                                // pointsTips stay as they are.
                                List<IntegralTaskModel> target = new ArrayList<>();
                                for (IntegralTaskModel tip : resp.extra.pointsTips) {
                                    if (tip.source != 11 && tip.source != 12) {
                                        continue;
                                    }
                                    target.add(tip);
                                }
                                result.pointsTips = target;
                            }
                        }

                        levelResult.setValue(result);
                    }
                });
    }

    /**
     * The page number is passed through unchanged with a fixed size of 20. Each response replaces
     * battleRankList rather than appending to it.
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
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<FingerboardBattleRank>> resp) {
                        battleRankList.setValue(resp.data);
                    }
                });
    }

    public void loadLevels() {
        // zip waits for both responses and emits only the merged levelsResp. If either request fails,
        // nothing reaches levelResponse, and errorEvents is not set here.
        Observable.zip(ApiClient.getService().initFingerboard(RequestParams.create()), ApiClient.getService().listFingerboardUserLevels(RequestParams.create()),
                        (levelsResp, userLevelsResp) -> mergeLevelData(levelsResp, userLevelsResp))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<FingerboardLevelResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<FingerboardLevelResponse> resp) {
                        // resp is levelsResp, already changed in place by mergeLevelData, so
                        // observers get the levelList with lock, star and gift set.
                        levelResponse.setValue(resp.data);
                    }
                });
    }

    /**
     * Runs as zip's combiner, which need not run on the main thread; that is why currentLevel is
     * updated through postValue rather than setValue.
     */
    private BaseResponse<FingerboardLevelResponse> mergeLevelData(@NonNull BaseResponse<FingerboardLevelResponse> levelsResp,
                                        @NonNull BaseResponse<BaseListResponse<FingerboardLevel>> userLevelsResp) throws Exception {
        FingerboardLevelResponse response = levelsResp.data;
        // Maps level number to best stars. SparseIntArray.get returns 0 for a missing key, so a
        // level with no remote record reads as 0 stars.
        SparseIntArray levelMap = new SparseIntArray();
        int newLevel = 0;
        int finishedLevel = 0;
        // userLevelsResp.data.list must be non-null. An empty list leaves finishedLevel at 0, so only
        // levels 1 to 3 stay open.
        List<FingerboardLevel> remoteLevels = userLevelsResp.data.list;
        if (!remoteLevels.isEmpty()) {
            for (FingerboardLevel remote : remoteLevels) {
                int level = remote.getLevel();
                // 关卡的最高星数
                levelMap.put(level, remote.getStarBest());

                // 如果有已得星的闯关，需要解锁下一关
                if (remote.getStarBest() > 0) {
                    // For example, a record for level 4 with 2 stars raises finishedLevel to at
                    // least 5, opening level 5. Level 4 with 0 stars raises it only to 4.
                    level = level + 1;
                }
                finishedLevel = Math.max(finishedLevel, level);
            }
        }
        for (FingerboardLevel local : response.levelList) {
            int level = local.getLevel();
            int star = levelMap.get(level);

            // A gift shows on every fifth level that has no stars yet. For example, level 10 with
            // no record gets a gift, level 10 with 1 star does not, and level 7 never does.
            local.setHaveGift(level % 5 == 0 && star == 0);
            local.setStarBest(star);
            // 第4关起，未到解锁关数的关卡为锁定状态
            local.setLock(level > 3 && level > finishedLevel);
            // newLevel ends as the highest level number defined locally. For example, with
            // finishedLevel 5, levels 1 to 5 are open and level 6 onward is locked.
            newLevel = Math.max(newLevel, level);
        }
        // 云端进度超出本地关卡数时，取最近一次闯关的关卡
        if (finishedLevel > newLevel) {
            // Sorts userLevelsResp's list in place in ascending last-play order, so the final element is
            // the level played most recently.
            Collections.sort(remoteLevels, FingerboardMemoryVM::compareLastPayTime);
            // The list cannot be empty here: finishedLevel above newLevel, which is at least 0,
            // needs at least one remote record. For example, with 30 local levels and level 30
            // starred, finishedLevel is 31, so the most recently played level replaces it.
            FingerboardLevel last = remoteLevels.get(remoteLevels.size() - 1);
            finishedLevel = last.getLevel();
        }
        // 刷新当前关卡
        postCurrentLevel(finishedLevel);
        // Returns the same levelsResp object that was passed in, now with its levelList annotated.
        return levelsResp;
    }

    /**
     * postValue delivers on the main thread later. If several values are posted before delivery,
     * only the last one reaches observers.
     */
    private void postCurrentLevel(int level) {
        currentLevel.postValue(level);
    }

    // 按最后闯关时间升序
    private static int compareLastPayTime(FingerboardLevel l1, FingerboardLevel l2) {
        // Long.compare is used rather than subtraction, which could overflow for far-apart long
        // values.
        return Long.compare(l1.getLastPayTime(), l2.getLastPayTime());
    }

    /**
     * Sends a coin count to recoverFingerboardLife. On failure only the dialog is hidden:
     * coinsUserInfo keeps its value and errorEvents is not set.
     */
    public void addCoins(int count) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("coins", count);
        ApiClient.getService().recoverFingerboardLife(RequestParams.create(params)).compose(bindLifecycle()).subscribe(new ResponseObserver<BaseResponse<FingerboardUserInfo>>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                dialogEvents.showDialog(false);
            }

            @Override
            public void onSuccess(BaseResponse<FingerboardUserInfo> resp) {
                dialogEvents.showDialog(false);
                coinsUserInfo.setValue(resp.data);
            }
        });
    }

    /**
     * Shows no dialog and overrides no failure callback, so errors are left to ResponseObserver
     * and userInfo keeps its previous value.
     */
    public void loadUserInfo() {
        ApiClient.getService().getFingerboardUserInfo(RequestParams.create()).compose(bindLifecycle()).subscribe(new ResponseObserver<BaseResponse<FingerboardUserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<FingerboardUserInfo> resp) {
                userInfo.setValue(resp.data);
            }
        });
    }

    /**
     * Uses the same endpoint as addCoins, but sends coinsInfinite=true instead of a count. The
     * result goes to unlimitedCoinsInfo, so addCoins observers are not triggered.
     */
    public void loadUnlimitedCoins() {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("coinsInfinite", true);
        ApiClient.getService().recoverFingerboardLife(RequestParams.create(params)).compose(bindLifecycle()).subscribe(new ResponseObserver<BaseResponse<FingerboardUserInfo>>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                dialogEvents.showDialog(false);
            }

            @Override
            public void onSuccess(BaseResponse<FingerboardUserInfo> resp) {
                dialogEvents.showDialog(false);
                unlimitedCoinsInfo.setValue(resp.data);
            }
        });
    }

    /**
     * The submit methods take a FingerboardUserPlayInfo and send its code field. This call stores
     * one such object in userPlayInfo.
     */
    public void loadUserPlayInfo() {
        ApiClient.getService().getFingerboardUserPlay(RequestParams.create()).compose(bindLifecycle()).subscribe(new ResponseObserver<BaseResponse<FingerboardUserPlayInfo>>() {
            @Override
            public void onSuccess(BaseResponse<FingerboardUserPlayInfo> resp) {
                userPlayInfo.setValue(resp.data);
            }
        });
    }

    /**
     * Calls the same endpoint as FingerboardRankVM.loadUserRankInfo. A failure leaves userRankInfo
     * unchanged and sets no error.
     */
    public void loadUserRankInfo() {
        ApiClient.getService().getFingerboardUserRank(RequestParams.create()).compose(bindLifecycle()).subscribe(new ResponseObserver<BaseResponse<FingerUserRankInfo>>() {
            @Override
            public void onSuccess(BaseResponse<FingerUserRankInfo> resp) {
                userRankInfo.setValue(resp.data);
            }
        });
    }
}
