/*
 * Carries an IM user signature with its expire value and a usage flag, and implements Parcelable
 * so Android can write it to and read it from a Parcel.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class IMUserSig implements Parcelable {

    public long expire;
    public String userSig;
    public boolean usedIm;

    /**
     * Reads the fields in the order writeToParcel writes them: long, string, then one byte for the
     * boolean. Changing the order on either side breaks decoding.
     */
    protected IMUserSig(Parcel in) {
        expire = in.readLong();
        userSig = in.readString();
        usedIm = in.readByte() != 0;
    }

    public static final Creator<IMUserSig> CREATOR = new Creator<IMUserSig>() {
        @Override
        public IMUserSig createFromParcel(Parcel in) {
            return new IMUserSig(in);
        }

        @Override
        public IMUserSig[] newArray(int size) {
            return new IMUserSig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(expire);
        parcel.writeString(userSig);
        // The boolean is stored as byte 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte((byte) (usedIm ? 1 : 0));
    }
}
