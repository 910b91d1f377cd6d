/*
 * Flags telling the joiner screen which actions apply (comment, delete, extra payment, quit,
 * view), plus a state note string, flattened into an Android Parcel. CREATOR and the Parcel
 * constructor rebuild it by reading fields in the order writeToParcel writes them.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 参与人页面相关字段
 */
public class GuitarCustomJoinerAction implements Parcelable {
    public String stateNote;
    public boolean comment;
    public boolean delete;
    /**
     * true 可以点击补款按钮
     */
    public boolean payAdd;
    public boolean quit;
    public boolean view;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The note string goes first, then five flag bytes in a fixed sequence that the reader
        // depends on.
        dest.writeString(this.stateNote);
        // Each boolean becomes one byte, 1 for true and 0 for false.
        dest.writeByte(this.comment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.delete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.payAdd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.quit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.view ? (byte) 1 : (byte) 0);
    }

    /**
     * Any nonzero byte reads as true. Swapping two reads would give payAdd's value to quit, or any
     * other pair.
     */
    protected GuitarCustomJoinerAction(Parcel in) {
        this.stateNote = in.readString();
        this.comment = in.readByte() != 0;
        this.delete = in.readByte() != 0;
        this.payAdd = in.readByte() != 0;
        this.quit = in.readByte() != 0;
        this.view = in.readByte() != 0;
    }

    /**
     * The framework calls createFromParcel for single objects and newArray to size arrays of this
     * type.
     */
    public static final Parcelable.Creator<GuitarCustomJoinerAction> CREATOR = new Parcelable.Creator<GuitarCustomJoinerAction>() {
        @Override
        public GuitarCustomJoinerAction createFromParcel(Parcel source) {
            return new GuitarCustomJoinerAction(source);
        }

        @Override
        public GuitarCustomJoinerAction[] newArray(int size) {
            return new GuitarCustomJoinerAction[size];
        }
    };
}
