/*
 * Holds one time rule for battle mode: a min and max bound and a time increment. It can be passed
 * through a Parcel.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FingerboardBattleTimeParams implements Parcelable {
    public int max;
    public int min;
    public int timeIncrement;

    protected FingerboardBattleTimeParams(Parcel in) {
        // Reads max, min, then increment. `writeToParcel` writes in the same order, and the two
        // must change together.
        max = in.readInt();
        min = in.readInt();
        timeIncrement = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(max);
        dest.writeInt(min);
        dest.writeInt(timeIncrement);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FingerboardBattleTimeParams> CREATOR = new Creator<FingerboardBattleTimeParams>() {
        @Override
        public FingerboardBattleTimeParams createFromParcel(Parcel in) {
            return new FingerboardBattleTimeParams(in);
        }

        @Override
        public FingerboardBattleTimeParams[] newArray(int size) {
            return new FingerboardBattleTimeParams[size];
        }
    };
}
