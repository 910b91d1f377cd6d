/*
 * Describes one emoji: its name, the text it matches, its bitmap and its display size. It can be
 * passed through a Parcel, and its write and read methods must use the same field order.
 */
package com.telroren.models;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.telroren.commonmodule.utils.ScreenUtils;

/**
 * @Description 表情
 */
public class Emoji implements Parcelable {

    private String desc; //名字
    private String filter; //数据 过滤字符
    private Bitmap icon;
    private int height;
    private int width;
    /**
     * Computed once, when the class loads, by turning 32 dp into pixels. Both sides start at this
     * size until a setter changes them.
     */
    private static final int deaultSize = ScreenUtils.dp2px(32.0F);

    public Emoji() {
        height = width = deaultSize;
    }

    public String getDesc() {
        return desc;
    }

    public String getFilter() {
        return filter;
    }

    public int getHeight() {
        return height;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public int getWidth() {
        return width;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes width before height. The Parcel constructor reads them in that same order, so
        // changing one side alone would swap or corrupt the values.
        dest.writeString(this.desc);
        dest.writeString(this.filter);
        // The bitmap goes into the parcel with the caller's flags. It is read back with `Bitmap`'s
        // class loader in the constructor.
        dest.writeParcelable(this.icon, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }


    protected Emoji(Parcel in) {
        desc = in.readString();
        filter = in.readString();
        icon = in.readParcelable(Bitmap.class.getClassLoader());
        width = in.readInt();
        height = in.readInt();
    }


    public static final Parcelable.Creator<Emoji> CREATOR
            = new Creator<Emoji>() {
        @Override
        public Emoji createFromParcel(Parcel source) {
            return new Emoji(source);
        }

        @Override
        public Emoji[] newArray(int size) {
            return new Emoji[size];
        }
    };
}
