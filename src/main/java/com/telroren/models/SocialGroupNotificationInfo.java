/*
 * Carries a group announcement with its author's id, avatar, name and tags, and moves it between
 * Android components through Parcel. writeToParcel, readFromParcel and the protected constructor
 * must all keep the same field order, so adding a field means changing all three together.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 社群群公告
 */
public class SocialGroupNotificationInfo implements Parcelable {

    public int groupId;
    public String content;
    public int uid;
    public String avatar;
    public String username;
    public List<String> tags;
    public long lastTime;

    /**
     * Refills an existing instance instead of creating a new one; the reads follow the exact order
     * of writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        groupId = source.readInt();
        content = source.readString();
        uid = source.readInt();
        avatar = source.readString();
        username = source.readString();
        tags = source.createStringArrayList();
        lastTime = source.readLong();
    }

    /**
     * Android calls this creator to rebuild instances, and it delegates to the Parcel constructor.
     */
    public static final Creator<SocialGroupNotificationInfo> CREATOR = new Creator<SocialGroupNotificationInfo>() {
        @Override
        public SocialGroupNotificationInfo createFromParcel(Parcel source) {
            return new SocialGroupNotificationInfo(source);
        }

        @Override
        public SocialGroupNotificationInfo[] newArray(int size) {
            return new SocialGroupNotificationInfo[size];
        }
    };

    public SocialGroupNotificationInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupId);
        dest.writeString(this.content);
        dest.writeInt(this.uid);
        dest.writeString(this.avatar);
        dest.writeString(this.username);
        // The tags are written as a string list and read back with createStringArrayList, so a
        // restored list is an ArrayList.
        dest.writeStringList(this.tags);
        dest.writeLong(this.lastTime);
    }

    protected SocialGroupNotificationInfo(Parcel in) {
        this.groupId = in.readInt();
        this.content = in.readString();
        this.uid = in.readInt();
        this.avatar = in.readString();
        this.username = in.readString();
        this.tags = in.createStringArrayList();
        this.lastTime = in.readLong();
    }
}
