/*
 * An observable view model for a sight-singing session. It tracks the correct rate, elapsed time,
 * current question number and total. Each setter notifies data binding of the string properties
 * built from its field, and init resets every counter to its starting state.
 */
package com.telroren.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.telroren.guitarworld.BR;

import java.util.Formatter;
import java.util.Locale;

import music.theory.TrainSingConfig;

/**
 * @描述 视唱
 */
public class TrainSing extends BaseObservable {
    private int right;      //正确率
    private int time;       //用时
    private int times;      //当前序号
    private int total;      //总数
    private final TrainSingConfig setting;

    private final StringBuilder mFormatBuilder;
    private final Formatter mFormatter;

    public TrainSing(TrainSingConfig setting) {
        this.setting = setting;

        right = 0;
        time = 0;
        // Question numbers count from 1, so the first question shows as "01".
        times = 1;
        total = setting.getTotal();

        // One builder is shared by the formatter and reused for every getTimeString call.
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
    }

    public void addTime(int time) {
        this.time += time;
        notifyPropertyChanged(BR.timeString);
    }

    public void addTimes() {
        times++;
        notifyPropertyChanged(BR.times);
        notifyPropertyChanged(BR.timesString);
    }

    public int getRight() {
        return right;
    }

    @Bindable
    public String getRightString() {
        // right is shown with integer division by 100. For example, 8750 shows "87%".
        if (right > 0)
            return right / 100 + "%";
        else
            return "0%";
    }
    public TrainSingConfig getSetting() {
        return setting;
    }

    public int getTime() {
        return time;
    }

    @Bindable
    public String getTimeString() {
        // time is milliseconds. For example, 3725000 gives "1:02:05" and 65000 gives "1:05".
        int seconds = time / 1000;
        int s = seconds % 60;
        int m = (seconds / 60) % 60;
        int h = (seconds / 3600);
        // The formatter appends to the builder, so without this reset each call would add to the
        // previous text.
        mFormatBuilder.setLength(0);

        String res;
        if (h > 0)
            res = mFormatter.format("%d:%02d:%02d", h, m, s).toString();
        else
            res = mFormatter.format("%d:%02d", m, s).toString();
        return res;
    }

    @Bindable
    public int getTimes() {
        return times;
    }

    @Bindable
    public String getTimesString() {
        if (times < 10) {
            return "0" + times;
        } else {
            return String.valueOf(times);
        }
    }

    public int getTotal() {
        return total;
    }

    /**
     * Going through the setters, not the fields, sends change notifications to bound views.
     */
    public void init() {
        setRight(0);
        setTime(0);
        setTimes(1);
        setTotal(setting.getTotal());
    }

    public void setRight(int right) {
        this.right = right;
        notifyPropertyChanged(BR.rightString);
    }

    public void setTime(int time) {
        this.time = time;
        notifyPropertyChanged(BR.timeString);
    }

    public void setTimes(int times) {
        this.times = times;
        notifyPropertyChanged(BR.times);
        notifyPropertyChanged(BR.timesString);
    }

    public void setTotal(int total) {
        // Unlike the other setters, this sends no notification.
        this.total = total;
    }

}
