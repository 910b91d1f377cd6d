/*
 * Holds one notice for a maker, with read and important flags, and carries it across Android
 * Parcels. writeToParcel writes four strings and then two flag bytes, and the Parcel constructor
 * reads them back in that same order.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PuMakerNotice implements Parcelable {

    public String title;
    public String content;
    public String user;
    public String time;
    /**
     * true 已读 | false 未读
     */
    public boolean read;
    /**
     * true 重要 | false 普通
     */
    public boolean important;

    /**
     * Leaves every field at its default: null strings and both flags false.
     */
    public PuMakerNotice() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(user);
        dest.writeString(time);
        // Each flag is one byte, 1 for true and 0 for false; the reader treats any nonzero byte as
        // true.
        dest.writeByte(read ? (byte) 1 : (byte) 0);
        dest.writeByte(important ? (byte) 1 : (byte) 0);
    }

    protected PuMakerNotice(Parcel in) {
        title = in.readString();
        content = in.readString();
        user = in.readString();
        time = in.readString();
        read = in.readByte() != 0;
        important = in.readByte() != 0;
    }

    public static final Creator<PuMakerNotice> CREATOR = new Creator<PuMakerNotice>() {
        @Override
        public PuMakerNotice createFromParcel(Parcel source) {
            return new PuMakerNotice(source);
        }

        @Override
        public PuMakerNotice[] newArray(int size) {
            return new PuMakerNotice[size];
        }
    };
}
