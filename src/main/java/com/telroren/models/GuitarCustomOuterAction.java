/*
 * Holds two on/off choices for a custom order, payJoin and rush, and parcels each one as a single
 * byte so both can pass between Android components.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GuitarCustomOuterAction implements Parcelable {

    public boolean payJoin;  //是否加入插队付费
    public boolean rush;  //是否插队制谱，默认false

    public GuitarCustomOuterAction() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (payJoin ? 1 : 0));
        dest.writeByte((byte) (rush ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads payJoin before rush, which matches the write order.
     */
    protected GuitarCustomOuterAction(Parcel in) {
        payJoin = in.readByte() != 0;
        rush = in.readByte() != 0;
    }

    public static final Creator<GuitarCustomOuterAction> CREATOR = new Creator<GuitarCustomOuterAction>() {
        @Override
        public GuitarCustomOuterAction createFromParcel(Parcel in) {
            return new GuitarCustomOuterAction(in);
        }

        @Override
        public GuitarCustomOuterAction[] newArray(int size) {
            return new GuitarCustomOuterAction[size];
        }
    };
}
