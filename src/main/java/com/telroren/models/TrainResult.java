/*
 * The result of a training run, passed between Android components as a Parcelable. It also formats
 * its numbers as display strings for average time, total time, correct rate and correct count.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * 训练结果
 */
public class TrainResult implements Parcelable  {
    /* 回答时间所用的平均时间 */
    public long avgTime;
    /* 回答正确的题目比率 */
    public double rate;
    /* 回答正确的题目数 */
    public int right;
    /* 总用时 */
    public int time;
    /* 完成了题目数 */
    public int times;
    /* 可完成题目数 */
    public int total;

    /**
     * Fields are read in the same order writeToParcel writes them. Changing one side without the
     * other shifts every value after the change.
     */
    protected TrainResult(Parcel in) {
        avgTime = in.readLong();
        rate = in.readDouble();
        right = in.readInt();
        time = in.readInt();
        times = in.readInt();
        total = in.readInt();
    }

    public static final Creator<TrainResult> CREATOR = new Creator<TrainResult>() {
        @Override
        public TrainResult createFromParcel(Parcel in) {
            return new TrainResult(in);
        }

        @Override
        public TrainResult[] newArray(int size) {
            return new TrainResult[size];
        }
    };

    /* 平均秒数 */
    public String getAvgTimeString() {
        NumberFormat numberFormatter = NumberFormat.getInstance();
        numberFormatter.setMaximumFractionDigits(3);
        // avgTime is read as milliseconds. For example, 1234 formats as "1.234s", with up to three
        // decimals.
        return numberFormatter.format(avgTime / 1000.0) + "s";
    }

    /* 总用时 */
    public String getCompleteTime() {
        // time is read as milliseconds and cut down to whole seconds for the branch choice.
        long value = time / 1000;

        long second = value;
        long minute = second / 60;
        long hour = minute / 60;

        String str;
        // Values over an hour show hours, minutes and seconds. For example, 3725 seconds becomes
        // "1:2′5″". Exactly 3600 falls to the next branch and shows "60′0″".
        if (value > 3600) {
            second = value - hour * 3600;
            minute = second / 60;
            second = second - minute * 60;
            str = String.format(Locale.getDefault(), "%d:%d′%d″", hour, minute, second);
        } else if (value > 60) {
            second = value - minute * 60;
            str = String.format(Locale.getDefault(), "%d′%d″", minute, second);
        } else {
            NumberFormat numberFormatter = NumberFormat.getInstance();
            numberFormatter.setMaximumFractionDigits(3);
            // This branch uses the full milliseconds, not the whole-second value. For example,
            // 45500 shows "45.5s".
            str = numberFormatter.format(time / 1000.0);
            str += "s";
        }
        return str;
    }

    // 视唱正确率
    public String getSingCorrectRate() {
        // Integer division discards the remainder. For example, 8750 gives "87%".
        return right / 100 + "%";
    }

    /* 正确率 */
    public String getCorrectRate() {
        // The rate is scaled to hundredths of a percent, and whole percents print without
        // decimals. For example, 0.5 gives "50" and 0.8765 gives "87.65".
        int hundredthsOfPercent = (int)(rate * 10000);

        String rateStr = (hundredthsOfPercent % 100 == 0) ? "" + (hundredthsOfPercent / 100) : "" + hundredthsOfPercent * 1.0 / 100;
        return ResourceUtils.getString(R.string.answerCountRate, rateStr);
    }

    /* 正确答题数 */
    public String getCorrectNumber() {
        return right + "/" + times;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(avgTime);
        parcel.writeDouble(rate);
        parcel.writeInt(right);
        parcel.writeInt(time);
        parcel.writeInt(times);
        parcel.writeInt(total);
    }
}
