/*
 * A timed promotion whose remaining time is recomputed on demand and pushed to bound views through
 * data binding.
 */
package com.telroren.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.guitarworld.BR;
import com.telroren.utils.TimeUtils;

public class Promotion extends BaseObservable {

    public long startTime;

    public long endTime;

    private long remainTime;

    public String title;

    public int price;

    @Bindable
    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime() {
        // Counts down against the device clock. remainTime stays 0 until this is called.
        remainTime = endTime - TimeUtils.toSeconds(System.currentTimeMillis());
        notifyPropertyChanged(BR.remainTime);
    }

    // 获取是否已经结束
    public boolean isFinish() {
        // An endTime of zero is never finished and never shows a countdown. A positive endTime
        // counts as finished until setRemainTime has produced a positive remainder.
        return (endTime > 0 && remainTime <= 0) || (endTime < 0);
    }

    // 是否需要显示剩余时间
    public boolean needShowRemainTime() {
        return !isFinish() && endTime > 0;
    }
}
