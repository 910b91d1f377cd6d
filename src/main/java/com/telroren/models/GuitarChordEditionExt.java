/*
 * Carries the extra edition details of a chord sheet (cover player name, region and sources, cover
 * singer source, live name and album name) and flattens them into an Android Parcel and back.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. CREATOR is
 * the entry point the Parcel framework uses to rebuild instances.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GuitarChordEditionExt implements Parcelable {
    public String coverPlayerName;
    public Integer coverPlayerRegion;
    public String coverPlayerSource;
    public String coverSingerSource;

    public String liveName;
    public String albumName;

    public GuitarChordEditionExt() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverPlayerName);
        // The nullable region is preceded by a presence byte, 0 for null and 1 followed by the
        // int, so null survives the round trip instead of failing on unboxing.
        if (this.coverPlayerRegion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.coverPlayerRegion);
        }
        dest.writeString(this.coverPlayerSource);
        dest.writeString(this.coverSingerSource);
        dest.writeString(this.liveName);
        dest.writeString(this.albumName);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a reordered or added field on
     * one side only shifts every later value.
     */
    protected GuitarChordEditionExt(Parcel in) {
        this.coverPlayerName = in.readString();
        // A zero presence byte means no int follows, so nothing else is read for the region.
        if (in.readByte() == 0) {
            this.coverPlayerRegion = null;
        } else {
            this.coverPlayerRegion = in.readInt();
        }
        this.coverPlayerSource = in.readString();
        this.coverSingerSource = in.readString();
        this.liveName = in.readString();
        this.albumName = in.readString();
    }

    public static final Parcelable.Creator<GuitarChordEditionExt> CREATOR = new Parcelable.Creator<GuitarChordEditionExt>() {
        @Override
        public GuitarChordEditionExt createFromParcel(Parcel source) {
            return new GuitarChordEditionExt(source);
        }

        @Override
        public GuitarChordEditionExt[] newArray(int size) {
            return new GuitarChordEditionExt[size];
        }
    };
}
