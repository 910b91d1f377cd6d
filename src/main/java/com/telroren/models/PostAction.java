/*
 * Holds a post's two permission flags and carries them through a Parcel as one byte each, delete
 * before edit.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PostAction implements Parcelable {
    /*是否有删除权限*/
    public boolean delete;
    /*是否有编辑权限*/
    public boolean edit;

    /**
     * Refills an existing instance and must read in the same order that writeToParcel writes. The
     * protected constructor repeats the same two reads.
     */
    public void readFromParcel(Parcel s) {
        delete = s.readByte() != 0;
        edit = s.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0. On reading, any non-zero byte comes back as true.
        dest.writeByte(this.delete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.edit ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PostAction() {
    }

    protected PostAction(Parcel in) {
        this.delete = in.readByte() != 0;
        this.edit = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PostAction> CREATOR = new Parcelable.Creator<PostAction>() {
        @Override
        public PostAction createFromParcel(Parcel source) {
            return new PostAction(source);
        }

        @Override
        public PostAction[] newArray(int size) {
            return new PostAction[size];
        }
    };
}
