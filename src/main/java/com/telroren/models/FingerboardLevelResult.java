/*
 * Holds one level attempt's result: pass and record flags, score, stars, answer counts, times,
 * user info, coupons and points tips. It can be passed through a Parcel, and it formats the
 * average and total time as seconds.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;
import java.util.List;

public class FingerboardLevelResult implements Parcelable {
    public int level;
    public boolean newRecord;
    public boolean pass;
    public int score;
    public int star;
    public int subjectRight;
    public int subjectTotal;
    public long timeAvg;
    public long timeTotal;
    public FingerboardUserInfo userInfo;
    public List<GuitarCoupon> couponList;
    public List<IntegralTaskModel> pointsTips;

    /**
     * This read order must match `writeToParcel` exactly, including the two boolean bytes right
     * after the level.
     */
    protected FingerboardLevelResult(Parcel in) {
        level = in.readInt();
        newRecord = in.readByte() != 0;
        pass = in.readByte() != 0;
        score = in.readInt();
        star = in.readInt();
        subjectRight = in.readInt();
        subjectTotal = in.readInt();
        timeAvg = in.readLong();
        timeTotal = in.readLong();
        userInfo = in.readParcelable(FingerboardUserInfo.class.getClassLoader());
        // Both lists depend on their element types' CREATORs. A list written as null comes back
        // null, not empty.
        couponList = in.createTypedArrayList(GuitarCoupon.CREATOR);
        pointsTips = in.createTypedArrayList(IntegralTaskModel.CREATOR);
    }

    public String getAvgTimeString() {
        // 1234 ms gives "1.234s". The third decimal is the last one shown, so milliseconds survive
        // while float precision holds.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(3);
        return nf.format((float) timeAvg / 1000) + "s";
    }

    public String getTotalTimeString() {
        // Same formatting applied to the total time. For example, 61250 ms gives "61.25s".
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(3);
        return nf.format((float) timeTotal / 1000) + "s";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeByte((byte) (newRecord ? 1 : 0));
        dest.writeByte((byte) (pass ? 1 : 0));
        dest.writeInt(score);
        dest.writeInt(star);
        dest.writeInt(subjectRight);
        dest.writeInt(subjectTotal);
        dest.writeLong(timeAvg);
        dest.writeLong(timeTotal);
        dest.writeParcelable(userInfo, flags);
        dest.writeTypedList(couponList);
        // The points tips list goes in last, so it is also read last in the constructor.
        dest.writeTypedList(pointsTips);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The only declared constructor reads from a Parcel, and this creator calls it.
     */
    public static final Creator<FingerboardLevelResult> CREATOR = new Creator<FingerboardLevelResult>() {
        @Override
        public FingerboardLevelResult createFromParcel(Parcel in) {
            return new FingerboardLevelResult(in);
        }

        @Override
        public FingerboardLevelResult[] newArray(int size) {
            return new FingerboardLevelResult[size];
        }
    };
}
