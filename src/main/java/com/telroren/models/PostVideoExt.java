/*
 * Holds a video's cover, duration, size and pixel dimensions, and carries them through a Parcel in
 * a fixed order. PostModel.getItemType compares height with width to choose between landscape and
 * portrait layouts.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频信息
 */
public class PostVideoExt implements Parcelable {
    /*封面*/
    public String coverUrl;
    /*时长*/
    public float duration;
    /*高度*/
    public int height;
    /*视频大小*/
    public long size;
    /*宽度*/
    public int width;
    /*列表播放器的视频id*/
    public String aliListPlayerUUID;

    public PostVideoExt() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is coverUrl, duration, height, size, width, aliListPlayerUUID. The
        // protected constructor must read them in this same order.
        dest.writeString(this.coverUrl);
        dest.writeFloat(this.duration);
        dest.writeInt(this.height);
        dest.writeLong(this.size);
        dest.writeInt(this.width);
        dest.writeString(this.aliListPlayerUUID);
    }

    /**
     * Each read mirrors the write order above. Swapping height and width on one side would flip
     * the layout chosen by PostModel.getItemType.
     */
    protected PostVideoExt(Parcel in) {
        this.coverUrl = in.readString();
        this.duration = in.readFloat();
        this.height = in.readInt();
        this.size = in.readLong();
        this.width = in.readInt();
        this.aliListPlayerUUID = in.readString();
    }

    public static final Parcelable.Creator<PostVideoExt> CREATOR = new Parcelable.Creator<PostVideoExt>() {
        @Override
        public PostVideoExt createFromParcel(Parcel source) {
            return new PostVideoExt(source);
        }

        @Override
        public PostVideoExt[] newArray(int size) {
            return new PostVideoExt[size];
        }
    };
}
