/*
 * Shows the points earned from finished tasks as toasts with a coin sound and adds their total to
 * the stored point balance. One shared instance is used. init builds a SoundPool and loads the
 * coin sound, showPrizeToasts plays that sound with each toast, and release frees the pool. After
 * release, sounds are skipped until init runs again.
 */
package com.telroren.guitarworld.IntegralCenter.toast;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.CountDownTimer;

import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.IntegralTaskModel;
import com.telroren.models.ResponseExtra;
import com.telroren.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分任务奖励提示
 */
public class IntegralPrizeToast {

    private SoundPool soundPool;
    private int coinSoundId;

    private IntegralPrizeToast() {

    }

    private static IntegralPrizeToast instance;

    /**
     * Creates the single instance on the first call.
     */
    public static IntegralPrizeToast getInstance() {
        if (instance == null) {
            instance = new IntegralPrizeToast();
        }
        return instance;
    }

    /**
     * True for a null extra or for a null or empty pointsTips list.
     */
    public static boolean isPointsTipsEmpty(ResponseExtra responseExtra) {
        return responseExtra == null || CollectionUtil.isListEmpty(responseExtra.pointsTips);
    }

    /**
     * 金币音
     */
    private void playCoinSound() {
        // No sound plays before init or after release.
        if (soundPool == null) {
            return;
        }
        soundPool.play(coinSoundId, 1, 1, 1, 0, 1f);
    }

    public void init() {
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(attrs)
                .build();
        coinSoundId = soundPool.load(BaseApplication.getContext(), R.raw.coin_task_prize, 1);
    }

    public void release() {
        // 释放
        if (soundPool != null) {
            // 释放音效资源
            soundPool.release();
            soundPool = null;
        }
    }

    /**
     * 显示任务奖励提示
     */
    public void showPrizeToasts(List<IntegralTaskModel> pointsTips) {
        if (pointsTips == null || pointsTips.isEmpty()) {
            return;
        }
        final List<IntegralTaskModel> prizeList = new ArrayList<>();
        int totalPrize = 0;
        for (IntegralTaskModel task : pointsTips) {
            // Tasks with source 8, 11 or 12 get no toast, but their points still count toward the
            // total.
            if (task.source != 8 && task.source != 11 && task.source != 12) {
                // 来源 8、11、12 不弹提示
                prizeList.add(task);
            }
            totalPrize += task.points;
        }

        // 增加用户积分
        long userPoints = UserSession.getPoints() + totalPrize;
        // Example: a stored balance of 100 and tips worth 5 and 10 writes 115 under the points
        // key, even if none of the tips is shown.
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.pointsKey, userPoints));

        if (prizeList.isEmpty()) {
            return;
        }

        // 弹窗提示，并播放金币音效
        final int size = prizeList.size();
        // A single tip shows at once; several tips are spread one per second by the timer below.
        if (size == 1) {
            ToastUtils.showShort(prizeList.get(0).getTaskPrizeDesc());
            playCoinSound();
        } else {
            // 每秒依次提示一条
            new CountDownTimer(1000L * size, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For three tips the timer runs 3000 ms. A tick with about 2900 ms left gives
                    // 2 and index 0, about 1900 ms gives index 1, and about 900 ms gives index 2.
                    int curTaskIndex = (int) (millisUntilFinished / 1000L);
                    int index = size - curTaskIndex - 1;
                    // Stops a tick whose remaining time maps outside the list from showing
                    // anything; exactly 3000 ms left would give index -1.
                    if (index >= 0 && index < prizeList.size()) {
                        ToastUtils.showShort(prizeList.get(index).getTaskPrizeDesc());
                        playCoinSound();
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }
}
