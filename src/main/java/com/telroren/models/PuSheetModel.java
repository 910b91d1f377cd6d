/*
 * Describes one sheet list with id, name, creation time, item count and cover, and carries it
 * across Android Parcels in the order id, name, createTime, qupuTotal, cover. Zero and some
 * negative ids mark built-in entries, and getName swaps the stored name for a fixed label on two
 * of them.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class PuSheetModel implements Parcelable {

    private int id;
    private String name;
    private int createTime;
    private int qupuTotal;
    private String cover;
    /**
     * 已购曲谱
     */
    public static final int Pu_BOUGHT_All= 0;
    /**
     * 回收站
     */
    public static final int Pu_Recycle = -2;
    /**
     * 新建谱单
     */
    public static final int Pu_ADD_SHEET = -4;
    /**
     * 课程曲谱
     */
    public static final int Pu_COURSE_BOUGHT = -5;

    public PuSheetModel(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        // Ids 0 and -2 return fixed labels whatever name holds; every other id returns name, which
        // may be null.
        if (id==Pu_BOUGHT_All) {
            return "已购曲谱";
        }else if(id==Pu_Recycle){
            return "回收站";
        }
        return name;
    }

    /**
     * Formats the name followed by the count in parentheses, using the default locale; for example
     * id -2 with qupuTotal 3 gives "回收站(3)".
     */
    public String getNameAndNum() {
        return String.format(Locale.getDefault(),"%s(%d)",getName(),qupuTotal);
    }

    public int getQupuTotal() {
        return qupuTotal;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQupuTotal(int qupuTotal) {
        this.qupuTotal = qupuTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.createTime);
        dest.writeInt(this.qupuTotal);
        dest.writeString(this.cover);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected PuSheetModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.createTime = in.readInt();
        this.qupuTotal = in.readInt();
        this.cover = in.readString();
    }

    public static final Parcelable.Creator<PuSheetModel> CREATOR = new Parcelable.Creator<PuSheetModel>() {
        @Override
        public PuSheetModel createFromParcel(Parcel source) {
            return new PuSheetModel(source);
        }

        @Override
        public PuSheetModel[] newArray(int size) {
            return new PuSheetModel[size];
        }
    };
}
