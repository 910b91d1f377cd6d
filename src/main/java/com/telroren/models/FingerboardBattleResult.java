/*
 * Holds one battle's result, including correct and total answer counts, average and total time,
 * and a record flag. It can be passed through a Parcel and formats the average time for display.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;

public class FingerboardBattleResult implements Parcelable {
    public int subjectRight;
    public int subjectTotal;
    public int subjectMaxRight;
    public long timeAvg;
    public long timeTotal;
    public boolean newRecord;
    public FingerboardUserInfo userInfo;

    public FingerboardBattleResult() {
    }

    public String getAvgTimeString() {
        // Turns milliseconds into seconds with at most three decimals and drops trailing zeros.
        // For example, 1234 gives "1.234s" and 1500 gives "1.5s". The formatter uses the default
        // locale, so the decimal mark can be a comma.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(3);
        return nf.format((float) timeAvg / 1000) + "s";
    }

    protected FingerboardBattleResult(Parcel in) {
        subjectRight = in.readInt();
        subjectTotal = in.readInt();
        subjectMaxRight = in.readInt();
        timeAvg = in.readLong();
        timeTotal = in.readLong();
        // A boolean goes into the parcel as one byte, 1 or 0. Any nonzero byte reads back as true.
        newRecord = in.readByte() != 0;
        userInfo = in.readParcelable(FingerboardUserInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor above, field by field.
        dest.writeInt(subjectRight);
        dest.writeInt(subjectTotal);
        dest.writeInt(subjectMaxRight);
        dest.writeLong(timeAvg);
        dest.writeLong(timeTotal);
        dest.writeByte((byte) (newRecord ? 1 : 0));
        dest.writeParcelable(userInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FingerboardBattleResult> CREATOR = new Creator<FingerboardBattleResult>() {
        @Override
        public FingerboardBattleResult createFromParcel(Parcel in) {
            return new FingerboardBattleResult(in);
        }

        @Override
        public FingerboardBattleResult[] newArray(int size) {
            return new FingerboardBattleResult[size];
        }
    };
}
