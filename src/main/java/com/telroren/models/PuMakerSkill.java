/*
 * Holds the languages and types a maker takes orders for, as two string lists, and carries them
 * across Android Parcels. writeToParcel writes lyric and then type, and the Parcel constructor
 * reads them in that order.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 接单技能
 */
public class PuMakerSkill implements Parcelable {

    /**
     * 接单语言
     */
    public List<String> lyric;

    /**
     * 接单类型
     */
    public List<String> type;

    /**
     * Leaves both lists null until they are assigned.
     */
    public PuMakerSkill() {
    }

    protected PuMakerSkill(Parcel in) {
        lyric = in.createStringArrayList();
        type = in.createStringArrayList();
    }

    public static final Creator<PuMakerSkill> CREATOR = new Creator<PuMakerSkill>() {
        @Override
        public PuMakerSkill createFromParcel(Parcel in) {
            return new PuMakerSkill(in);
        }

        @Override
        public PuMakerSkill[] newArray(int size) {
            return new PuMakerSkill[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(lyric);
        dest.writeStringList(type);
    }
}
