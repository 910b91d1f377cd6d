/*
 * Holds the battle-mode time settings: extra time per wrong answer, a list of time rules by
 * correct count, and a total time. It can be passed through a Parcel.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FingerboardBattleConfig implements Parcelable {
    public int timeIncrementByWrong; //每答错一题 增加时间
    public List<FingerboardBattleTimeParams> timeParamsByRight; //根据答对的题数 调整时间参数
    public int timeTotal;

    protected FingerboardBattleConfig(Parcel in) {
        // Read order is the wrong-answer increment, the total, then the list; this is not the
        // field declaration order. `writeToParcel` must keep this same sequence.
        timeIncrementByWrong = in.readInt();
        timeTotal = in.readInt();
        // A list written as null comes back as null, not as an empty list, so readers must check
        // for null.
        timeParamsByRight = in.createTypedArrayList(FingerboardBattleTimeParams.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(timeIncrementByWrong);
        dest.writeInt(timeTotal);
        dest.writeTypedList(timeParamsByRight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FingerboardBattleConfig> CREATOR = new Creator<FingerboardBattleConfig>() {
        @Override
        public FingerboardBattleConfig createFromParcel(Parcel in) {
            return new FingerboardBattleConfig(in);
        }

        @Override
        public FingerboardBattleConfig[] newArray(int size) {
            return new FingerboardBattleConfig[size];
        }
    };
}
