/*
 * Pairs a field name with a sort string, with getters and setters, and travels between components
 * as a Parcel.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SortModel implements Parcelable {
    private String field;
    private String sort;

    public String getField() {
        return field;
    }

    public String getSort() {
        return sort;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // field is written before sort, and the Parcel constructor reads them in this same order,
        // so the two must change together.
        dest.writeString(this.field);
        dest.writeString(this.sort);
    }

    public SortModel() {
    }

    public SortModel(String field, String sort) {
        this.field = field;
        this.sort = sort;
    }

    protected SortModel(Parcel in) {
        this.field = in.readString();
        this.sort = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances through the Parcel constructor.
     */
    public static final Creator<SortModel> CREATOR = new Creator<SortModel>() {
        @Override
        public SortModel createFromParcel(Parcel source) {
            return new SortModel(source);
        }

        @Override
        public SortModel[] newArray(int size) {
            return new SortModel[size];
        }
    };
}
