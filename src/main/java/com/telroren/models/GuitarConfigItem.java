/*
 * Key, name and value triple for a guitar setting that can travel through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order, and CREATOR rebuilds
 * instances for the framework.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class GuitarConfigItem implements Parcelable {
    public String key;
    public String name;
    public String value;

    public GuitarConfigItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    /**
     * The read order key, name, value mirrors writeToParcel; changing one side alone swaps field
     * contents.
     */
    protected GuitarConfigItem(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<GuitarConfigItem> CREATOR = new Parcelable.Creator<GuitarConfigItem>() {
        @Override
        public GuitarConfigItem createFromParcel(Parcel source) {
            return new GuitarConfigItem(source);
        }

        @Override
        public GuitarConfigItem[] newArray(int size) {
            return new GuitarConfigItem[size];
        }
    };
}
