/*
 * Describes one finished score of a custom order, with its comment score, comment status and
 * comment deletion time, and parcels it for passing between Android components. The Parcel
 * constructor and writeToParcel walk the same eight fields in the same order, using an int, long,
 * byte or string to match each field's type.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GuitarCustomQupuInfo implements Parcelable {
    public int commentScore;  //评分分值
    public int commentStatus;  //	评论状态  默认0  1:已评论   2：追评论
    public long commentDeleteTime;  //	评论删除时间
    public boolean commentSysDefault;  //	是否系统默认好评  默认false
    public String makeTime;  //	制谱时间
    public int qupuId;  //	谱子Id
    public int orderDetailId;  //	订单详情ID
    public String name;  //	谱子名称

    protected GuitarCustomQupuInfo(Parcel in) {
        commentScore = in.readInt();
        commentStatus = in.readInt();
        // commentDeleteTime is a long, so it must be read with readLong; reading an int here would
        // shift every later field.
        commentDeleteTime = in.readLong();
        // The boolean travels as one byte, and any nonzero value reads back as true.
        commentSysDefault = in.readByte() != 0;
        makeTime = in.readString();
        qupuId = in.readInt();
        orderDetailId = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(commentScore);
        dest.writeInt(commentStatus);
        dest.writeLong(commentDeleteTime);
        dest.writeByte((byte) (commentSysDefault ? 1 : 0));
        dest.writeString(makeTime);
        dest.writeInt(qupuId);
        dest.writeInt(orderDetailId);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuitarCustomQupuInfo> CREATOR = new Creator<GuitarCustomQupuInfo>() {
        @Override
        public GuitarCustomQupuInfo createFromParcel(Parcel in) {
            return new GuitarCustomQupuInfo(in);
        }

        @Override
        public GuitarCustomQupuInfo[] newArray(int size) {
            return new GuitarCustomQupuInfo[size];
        }
    };
}
