/*
 * Holds integer price components for a custom order and parcels them; total is stored as given,
 * and nothing here derives it from the other fields.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GuitarCustomPrice implements Parcelable {
    public int audio;   //音源
    public int difficulty;  //难度
    public int notChinese;  //版本语言
    public int partNum;   //声部数量
    public int partPrice;   //声部转化
    public int base;
    public int total;

    /**
     * Leaves every component at 0 until the caller assigns it.
     */
    public GuitarCustomPrice() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is base, audio, difficulty, notChinese, partNum, partPrice, total,
        // which differs from the declaration order; the Parcel constructor must read this same
        // sequence, or values land in the wrong fields.
        dest.writeInt(base);
        dest.writeInt(audio);
        dest.writeInt(difficulty);
        dest.writeInt(notChinese);
        dest.writeInt(partNum);
        dest.writeInt(partPrice);
        dest.writeInt(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected GuitarCustomPrice(Parcel in) {
        base = in.readInt();
        audio = in.readInt();
        difficulty = in.readInt();
        notChinese = in.readInt();
        partNum = in.readInt();
        partPrice = in.readInt();
        total = in.readInt();
    }

    public static final Creator<GuitarCustomPrice> CREATOR = new Creator<GuitarCustomPrice>() {
        @Override
        public GuitarCustomPrice createFromParcel(Parcel in) {
            return new GuitarCustomPrice(in);
        }

        @Override
        public GuitarCustomPrice[] newArray(int size) {
            return new GuitarCustomPrice[size];
        }
    };
}
