/*
 * Flags telling the order screen which actions an order allows (modify, cancel, comment, delete,
 * received, view), plus a state note string. All fields are flattened into an Android Parcel, and
 * the Parcel constructor reads them back in the same order.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GuitarCustomAction implements Parcelable {
    public String stateNote;
    /**
     * true 可以修改订单
     */
    public boolean applyModify;
    public boolean cancel;
    public boolean comment;
    public boolean delete;
    /**
     * true 可以点击已收到按钮
     */
    public boolean received;
    public boolean view;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string goes first, then six flag bytes; the reader consumes them in exactly this
        // sequence.
        dest.writeString(this.stateNote);
        // Each boolean becomes a byte, 1 for true and 0 for false.
        dest.writeByte(this.applyModify ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cancel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.comment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.delete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.received ? (byte) 1 : (byte) 0);
        dest.writeByte(this.view ? (byte) 1 : (byte) 0);
    }

    /**
     * Any nonzero byte is read as true. A read order that differs from the write order gives flags
     * to the wrong actions.
     */
    protected GuitarCustomAction(Parcel in) {
        this.stateNote = in.readString();
        this.applyModify = in.readByte() != 0;
        this.cancel = in.readByte() != 0;
        this.comment = in.readByte() != 0;
        this.delete = in.readByte() != 0;
        this.received = in.readByte() != 0;
        this.view = in.readByte() != 0;
    }

    /**
     * The Parcel framework rebuilds the object through CREATOR, which calls the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GuitarCustomAction> CREATOR = new Parcelable.Creator<GuitarCustomAction>() {
        @Override
        public GuitarCustomAction createFromParcel(Parcel source) {
            return new GuitarCustomAction(source);
        }

        @Override
        public GuitarCustomAction[] newArray(int size) {
            return new GuitarCustomAction[size];
        }
    };
}
