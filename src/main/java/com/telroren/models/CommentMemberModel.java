/*
 * Represents a member shown alongside a comment, with identity, presence and a list of string
 * tags. Each is… tag check tests for one exact tag string in tags. isSelf compares uid with the
 * uid saved in YangPrefs. Only uid, avatar, username, footmark, offlineTime and online go into the
 * Parcel, so the Parcel constructor leaves tags, relationship and wechatSubMerchant unset.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.YangPrefs;

import java.util.List;

public class CommentMemberModel implements Parcelable {
    public int uid;
    public String avatar;
    public String username;
    public String footmark;
    public long offlineTime;
    public boolean online;
    public List<String> tags;
    public SocialRelationship relationship;

    // 微信子商户
    public boolean wechatSubMerchant;

    public String getAvatar() {
        return avatar;
    }

    public int getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * A null or empty tags list gives false; otherwise the test is an exact, case-sensitive match
     * on "followed". The other tag checks below work the same way.
     */
    public boolean isFollowed() {
        return tags != null && !tags.isEmpty() && tags.contains("followed");
    }

    public boolean isPostLZ() {
        return tags != null && !tags.isEmpty() && tags.contains("lz");
    }

    public boolean isPuMaker() {
        return tags != null && !tags.isEmpty() && tags.contains("maker");
    }

    public boolean isSecondSeller() {
        return tags != null && !tags.isEmpty() && tags.contains("second_seller");
    }

    /**
     * Reads the stored uid through the YangPrefs singleton under AppConfig.uidKey on every call,
     * so the result reflects whatever uid is stored at call time.
     */
    public boolean isSelf() {
        return uid == YangPrefs.getInstance().getInt(AppConfig.uidKey);
    }

    public boolean isTeacher() {
        return tags != null && !tags.isEmpty() && tags.contains("teacher");
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeString(this.avatar);
        dest.writeString(this.username);
        dest.writeString(this.footmark);
        dest.writeLong(this.offlineTime);
        // The boolean takes one byte, and any non-zero byte is read back as true.
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
    }

    public CommentMemberModel() {
    }

    /**
     * Reads the same six fields in the same order that writeToParcel wrote them.
     */
    protected CommentMemberModel(Parcel in) {
        this.uid = in.readInt();
        this.avatar = in.readString();
        this.username = in.readString();
        this.footmark = in.readString();
        this.offlineTime = in.readLong();
        this.online = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CommentMemberModel> CREATOR = new Parcelable.Creator<CommentMemberModel>() {
        @Override
        public CommentMemberModel createFromParcel(Parcel source) {
            return new CommentMemberModel(source);
        }

        @Override
        public CommentMemberModel[] newArray(int size) {
            return new CommentMemberModel[size];
        }
    };
}
