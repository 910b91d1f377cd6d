/*
 * Tracks one fingerboard-memory practice run: counts of correct answers, taps and questions, plus
 * elapsed time in milliseconds, rendered into three bindable strings for the UI. getInstance
 * restores the counters and the FingerboardSetting from OtherPrefs, and saveFingerboardMemoryData
 * writes them back under the same keys. The add and set methods change counters without notifying,
 * so callers must follow them with refreshAnswerStatus or refreshCountdownTime to update the
 * texts. Whether the setting has a time limit decides which text shows the ratio and which shows
 * the clock.
 */
package com.telroren.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.guitarworld.BR;

import java.util.Formatter;
import java.util.Locale;

public class FingerboardMemory extends BaseObservable {
    /**
     * Reused by stringForTime, which clears it before each format so the formatter's output holds
     * only the latest result.
     */
    private final StringBuilder mFormatBuilder;
    private final Formatter mFormatter;
    private int right;
    private int total;
    /**
     * Elapsed time in milliseconds, since stringForTime divides it by 1000 and the setting keeps
     * its limit in milliseconds.
     */
    private int time;
    private int times;
    public FingerboardSetting setting;

    private String fingerBoardText1;
    private String fingerBoardText2;
    private String fingerBoardText3 = "0:00";

    public FingerboardMemory(FingerboardSetting setting) {
        this.setting = setting;
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        refreshAnswerStatus();
        refreshCountdownTime();
    }

    /**
     * An empty stored setting falls back to initDefault; otherwise the JSON is parsed. The
     * constructor's refresh runs while the counters are still zero, so both refreshes are repeated
     * after the stored counters are set.
     */
    public static FingerboardMemory getInstance() {
        String json = OtherPrefs.getInstance().getString("FingerboardMemorySetting");
        FingerboardSetting setting;
        if (TextUtils.isEmpty(json)) {
            setting = new FingerboardSetting();
            setting.initDefault();
        } else {
            setting = JsonUtils.fromJson(json, FingerboardSetting.class);
        }
        FingerboardMemory fingerboardMemory = new FingerboardMemory(setting);
        int entriyRight = OtherPrefs.getInstance().getIntWithDefault("FingerboardMemoryRight", 0);
        int entriyTime = OtherPrefs.getInstance().getIntWithDefault("FingerboardMemoryTime", 0);
        int entriyTimes = OtherPrefs.getInstance().getIntWithDefault("FingerboardMemoryTimes", 0);
        int entriyTotal = OtherPrefs.getInstance().getIntWithDefault("FingerboardMemoryTotal", 0);

        fingerboardMemory.setRight(entriyRight);
        fingerboardMemory.setTime(entriyTime);
        fingerboardMemory.setTimes(entriyTimes);
        fingerboardMemory.setTotal(entriyTotal);
        fingerboardMemory.refreshAnswerStatus();
        fingerboardMemory.refreshCountdownTime();

        return fingerboardMemory;
    }


    public void addClickTimes() {
        times++;
    }

    public void addRightTime() {
        right++;
    }

    public void addTime(int time) {
        this.time += time;
    }

    public void addTotalQuestion() {
        total++;
    }

    private String getRatioString() {
        // Returns "0%" when nothing is right or nothing was tapped, which also avoids dividing by
        // zero. Otherwise it passes right over times as a percentage, so 3 right of 4 taps passes
        // 75.
        return right == 0 || times == 0 ? "0%" : NumberFormatUtils.formatPercent(0, (right / (float) times) * 100f);
    }

    @Bindable
    public String getFingerBoardText1() {
        return fingerBoardText1;
    }

    @Bindable
    public String getFingerBoardText2() {
        return fingerBoardText2;
    }

    @Bindable
    public String getFingerBoardText3() {
        return fingerBoardText3;
    }

    public int getRight() {
        return right;
    }

    public FingerboardSetting getSetting() {
        return setting;
    }

    public int getTime() {
        return time;
    }

    public int getTimes() {
        return times;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Resets the counters only. The setting stays, and nothing is stored until
     * saveFingerboardMemoryData is called.
     */
    public void init() {
        right = 0;
        time = 0;
        times = 0;
        total = 0;
        refreshAnswerStatus();
        refreshCountdownTime();
    }

    // Numbers passed to notifyPropertyChanged are data binding property ids
    public void refreshAnswerStatus() {
        // For example, 7 right out of 10 taps shows 7/10.
        fingerBoardText1 = right + "/" + times;
        notifyPropertyChanged(BR.fingerBoardText1);

        // Without a time limit, the ratio goes to text2 and refreshCountdownTime puts the elapsed
        // clock in text3. With a limit the two swap, so both methods must use the same test.
        if (setting.getTimeLimit() == 0) {
            fingerBoardText2 = getRatioString();
            notifyPropertyChanged(BR.fingerBoardText2);
        } else {
            fingerBoardText3 = getRatioString();
            notifyPropertyChanged(BR.fingerBoardText3);
        }
    }

    public void refreshCountdownTime() {
        if (setting.getTimeLimit() == 0) {
            fingerBoardText3 = stringForTime(time);
            notifyPropertyChanged(BR.fingerBoardText3);
        } else {
            // Counts down, so a 120000 ms limit with 45000 ms used leaves 75000 ms and shows 1:15.
            fingerBoardText2 = stringForTime(setting.getTimeLimit() - time);
            notifyPropertyChanged(BR.fingerBoardText2);
        }
    }


    /**
     * Writes every counter and the setting as JSON in one call, under the keys getInstance reads.
     */
    public void saveFingerboardMemoryData() {
        OtherPrefs.getInstance().putEntries(new KeyValue("FingerboardMemoryRight", getRight()),
                new KeyValue("FingerboardMemoryTime", getTime()),
                new KeyValue("FingerboardMemoryTimes", getTimes()),
                new KeyValue("FingerboardMemoryTotal", getTotal()),
                new KeyValue("FingerboardMemorySetting", JsonUtils.toJson(getSetting())));
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setSetting(FingerboardSetting setting) {
        this.setting = setting;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private String stringForTime(int timeMs) {
        // Truncates to whole seconds. For example, 3725000 ms gives 3725 s, shown as 1:02:05;
        // under an hour, 125000 ms shows 2:05.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%d:%02d", minutes, seconds).toString();
        }
    }
}
