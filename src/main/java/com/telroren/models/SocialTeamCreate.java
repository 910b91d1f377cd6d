/*
 * Holds a team creation status, a team id and the last successful edit time, and can be passed
 * between components as a Parcel.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SocialTeamCreate implements Parcelable {
    public int state;

    public long teamId;

    public long lastEditSuccessTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // state is written before teamId, and the Parcel constructor reads them back in that same
        // order.
        dest.writeInt(this.state);
        dest.writeLong(this.teamId);
    }

    public SocialTeamCreate() {
    }

    protected SocialTeamCreate(Parcel in) {
        this.state = in.readInt();
        this.teamId = in.readLong();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Creator<SocialTeamCreate> CREATOR = new Creator<SocialTeamCreate>() {
        @Override
        public SocialTeamCreate createFromParcel(Parcel source) {
            return new SocialTeamCreate(source);
        }

        @Override
        public SocialTeamCreate[] newArray(int size) {
            return new SocialTeamCreate[size];
        }
    };
}
