/*
 * Holds a post's club info and the viewer's standing in that club, and carries it through a
 * Parcel. identity is a boxed Integer, so it can be absent. It is written with writeValue, which
 * records a type tag, so a null identity survives the round trip. Every other field is written in
 * a fixed order, and booleans are stored as bytes.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PostTeamInfo implements Parcelable {
    /*申请描述*/
    public String applyDesc;
    /*是否被禁言*/
    public boolean forbid;
    /*身份*/
    public Integer identity;
    /*加入方式*/
    public int joinType;
    /*社团名字*/
    public String name;
    public String note;
    /*社团图标*/
    public String pic;
    /*社团id*/
    public int teamId;
    /*是否置顶*/
    public boolean top;

    /**
     * Refills an existing instance in place. It must read in the same order as writeToParcel, just
     * as the protected constructor does.
     */
    public void readFromParcel(Parcel s) {

        applyDesc = s.readString();
        forbid = s.readByte() != 0;
        // readValue returns an Object, so the result is cast. It yields null when a null identity
        // was written.
        identity = (Integer) s.readValue(Integer.class.getClassLoader());
        joinType = s.readInt();
        name = s.readString();
        note = s.readString();
        pic = s.readString();
        teamId = s.readInt();
        top = s.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is applyDesc, forbid, identity, joinType, name, note, pic, teamId, top.
        // Both readers depend on this exact order.
        dest.writeString(this.applyDesc);
        dest.writeByte(this.forbid ? (byte) 1 : (byte) 0);
        dest.writeValue(this.identity);
        dest.writeInt(this.joinType);
        dest.writeString(this.name);
        dest.writeString(this.note);
        dest.writeString(this.pic);
        dest.writeInt(this.teamId);
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PostTeamInfo() {
    }

    protected PostTeamInfo(Parcel in) {
        this.applyDesc = in.readString();
        this.forbid = in.readByte() != 0;
        this.identity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.joinType = in.readInt();
        this.name = in.readString();
        this.note = in.readString();
        this.pic = in.readString();
        this.teamId = in.readInt();
        this.top = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PostTeamInfo> CREATOR = new Parcelable.Creator<PostTeamInfo>() {
        @Override
        public PostTeamInfo createFromParcel(Parcel source) {
            return new PostTeamInfo(source);
        }

        @Override
        public PostTeamInfo[] newArray(int size) {
            return new PostTeamInfo[size];
        }
    };
}
