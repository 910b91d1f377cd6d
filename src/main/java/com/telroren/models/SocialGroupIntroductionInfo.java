/*
 * Holds a group's introduction text with its author's profile and last edit time, made Parcelable
 * so it can travel between Android components. Three methods touch the wire format: writeToParcel,
 * the Parcel constructor used by CREATOR, and readFromParcel, which refills an existing instance.
 * All three must keep the same field order, because the parcel carries values without names.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SocialGroupIntroductionInfo implements Parcelable {
    public int groupId;
    public String content;
    public int uid;
    public String avatar;
    public String username;
    public List<String> tags;
    public long lastTime;


    /**
     * Refills this object from a parcel in the same order as writeToParcel, for callers that reuse
     * an instance instead of going through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.groupId = source.readInt();
        this.content = source.readString();
        this.uid = source.readInt();
        this.avatar = source.readString();
        this.username = source.readString();
        this.tags = source.createStringArrayList();
        this.lastTime = source.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupId);
        dest.writeString(this.content);
        dest.writeInt(this.uid);
        dest.writeString(this.avatar);
        dest.writeString(this.username);
        // Paired with createStringArrayList on the read side, so tags comes back as a new
        // ArrayList.
        dest.writeStringList(this.tags);
        dest.writeLong(this.lastTime);
    }

    public SocialGroupIntroductionInfo() {
    }

    protected SocialGroupIntroductionInfo(Parcel in) {
        this.groupId = in.readInt();
        this.content = in.readString();
        this.uid = in.readInt();
        this.avatar = in.readString();
        this.username = in.readString();
        this.tags = in.createStringArrayList();
        this.lastTime = in.readLong();
    }

    public static final Creator<SocialGroupIntroductionInfo> CREATOR = new Creator<SocialGroupIntroductionInfo>() {
        @Override
        public SocialGroupIntroductionInfo createFromParcel(Parcel source) {
            return new SocialGroupIntroductionInfo(source);
        }

        @Override
        public SocialGroupIntroductionInfo[] newArray(int size) {
            return new SocialGroupIntroductionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
