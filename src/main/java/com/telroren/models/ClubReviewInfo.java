/*
 * Carries a club application's name, reason and review state between Android components as a
 * Parcelable.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 社团审核信息
 */
public class ClubReviewInfo implements Parcelable {
    /**
     * 社团名称
     */
    public String name;

    /**
     * 申请理由
     */
    public String note;

    /**
     * 审核状态
     */
    public int state;

    /**
     * Reads name, then note, then state, matching the write order in writeToParcel; reordering
     * either side corrupts the fields.
     */
    protected ClubReviewInfo(Parcel in) {
        name = in.readString();
        note = in.readString();
        state = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(note);
        dest.writeInt(state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this by name to recreate instances from a Parcel.
     */
    public static final Creator<ClubReviewInfo> CREATOR = new Creator<ClubReviewInfo>() {
        @Override
        public ClubReviewInfo createFromParcel(Parcel in) {
            return new ClubReviewInfo(in);
        }

        @Override
        public ClubReviewInfo[] newArray(int size) {
            return new ClubReviewInfo[size];
        }
    };
}
