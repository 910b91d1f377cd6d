/*
 * Holds which order actions to show for a custom order, plus a status note, and carries them
 * across Android Parcels. writeToParcel writes the note and then one byte per flag, and the Parcel
 * constructor reads them back in that same order, so a new flag has to be added to both at the
 * same position.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定制罐列表操作类
 */
public class PuMakerCustomAction implements Parcelable {

    public String stateNote;

    /**
     * true 显示 查看
     */
    public boolean view;

    /**
     * true 显示 留言
     */
    public boolean comment;

    /**
     * true 显示 拒单
     */
    public boolean refuse;

    /**
     * true 显示 接单
     */
    public boolean accept;

    /**
     * true 显示 删除订单
     */
    public boolean delete;

    /**
     * true 显示 接受修改
     */
    public boolean acceptModify;

    /**
     * true 显示 拒绝修改
     */
    public boolean refuseModify;

    /**
     * true 显示 上传谱子
     */
    public boolean upload;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a flag is true when its
     * byte is nonzero, so a byte of 1 gives true and 0 gives false.
     */
    protected PuMakerCustomAction(Parcel in) {
        stateNote = in.readString();
        view = in.readByte() != 0;
        comment = in.readByte() != 0;
        refuse = in.readByte() != 0;
        accept = in.readByte() != 0;
        delete = in.readByte() != 0;
        acceptModify = in.readByte() != 0;
        refuseModify = in.readByte() != 0;
        upload = in.readByte() != 0;
    }

    public static final Creator<PuMakerCustomAction> CREATOR = new Creator<PuMakerCustomAction>() {
        @Override
        public PuMakerCustomAction createFromParcel(Parcel in) {
            return new PuMakerCustomAction(in);
        }

        @Override
        public PuMakerCustomAction[] newArray(int size) {
            return new PuMakerCustomAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean takes one byte, 1 for true and 0 for false, following the note string.
        dest.writeString(stateNote);
        dest.writeByte((byte) (view ? 1 : 0));
        dest.writeByte((byte) (comment ? 1 : 0));
        dest.writeByte((byte) (refuse ? 1 : 0));
        dest.writeByte((byte) (accept ? 1 : 0));
        dest.writeByte((byte) (delete ? 1 : 0));
        dest.writeByte((byte) (acceptModify ? 1 : 0));
        dest.writeByte((byte) (refuseModify ? 1 : 0));
        dest.writeByte((byte) (upload ? 1 : 0));
    }
}
