/*
 * Holds a group's management settings, made Parcelable, with two checks on top: whether the group
 * is muted at a given server time, and whether it is a VIP group, judged by its price.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SocialGroupManageInfo implements Parcelable {
    public int groupId;
    public String faceUrl;
    public String introduction;
    public String applyJoinOption;
    public long mutedRelieveTime;
    public boolean groupPublic;
    public boolean postShare;
    public int maxMemberNum;
    public int memberNum;
    public int courseId;
    public Integer vipPrice; // 不为空且不小于0，表示VIP微聚会
    public long createTime;

    /**
     * 是否禁言中
     */
    public boolean isMuting(long serverTime) {
        // Muted only while the release time is later than the server time passed in. Both values
        // must use the same time unit, and equal values mean no longer muted.
        return mutedRelieveTime > serverTime;
    }

    /**
     * 是否VIP微聚会
     */
    public boolean isVIPGroup() {
        // A price of 0 still marks a VIP group; null or any negative value does not.
        return vipPrice != null && vipPrice >= 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupId);
        dest.writeString(this.faceUrl);
        dest.writeString(this.introduction);
        dest.writeString(this.applyJoinOption);
        dest.writeLong(this.mutedRelieveTime);
        // Booleans travel as one byte, 1 for true and 0 for false, and are read back with any
        // nonzero byte meaning true.
        dest.writeByte(this.groupPublic ? (byte) 1 : (byte) 0);
        dest.writeByte(this.postShare ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxMemberNum);
        dest.writeInt(this.memberNum);
        dest.writeInt(this.courseId);
        // writeValue lets a null vipPrice be written, which writeInt could not do for a boxed
        // Integer.
        dest.writeValue(this.vipPrice);
        dest.writeLong(this.createTime);
    }

    public SocialGroupManageInfo() {
    }

    protected SocialGroupManageInfo(Parcel in) {
        this.groupId = in.readInt();
        this.faceUrl = in.readString();
        this.introduction = in.readString();
        this.applyJoinOption = in.readString();
        this.mutedRelieveTime = in.readLong();
        this.groupPublic = in.readByte() != 0;
        this.postShare = in.readByte() != 0;
        this.maxMemberNum = in.readInt();
        this.memberNum = in.readInt();
        this.courseId = in.readInt();
        // readValue returns the boxed value written by writeValue, cast back to Integer, so a null
        // price survives the round trip.
        this.vipPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createTime = in.readLong();
    }

    public static final Creator<SocialGroupManageInfo> CREATOR = new Creator<SocialGroupManageInfo>() {
        @Override
        public SocialGroupManageInfo createFromParcel(Parcel source) {
            return new SocialGroupManageInfo(source);
        }

        @Override
        public SocialGroupManageInfo[] newArray(int size) {
            return new SocialGroupManageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
