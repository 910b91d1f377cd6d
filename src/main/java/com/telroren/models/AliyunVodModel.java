/*
 * Carries the playback data for one on-demand video: duration, cover URL, play credential, title,
 * preview length, region and vid. It can be sent through a Parcel, and CREATOR rebuilds instances.
 * The Parcel constructor reads the fields in the same order writeToParcel writes them, so changing
 * one side without the other corrupts every later value.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AliyunVodModel implements Parcelable {
    public float duration;// (number, optional): 视频时长 ,
    public String coverUrl;//         (string, optional): 视频封面地址 ,
    public String playAuth;//          (string, optional): 视频播放凭证 ,
    public String Title;//          (string, optional): 视频默认标清名称 ,
    /**
     * As an int it cannot hold null, so an absent preview time reads as 0.
     */
    public int previewTime;//          (integer, optional): 单位秒，试学课才有该字段 ,
    public String region;//          (string, optional): 点播，区域 ,
    public String vid;//          (string, optional): 点播，标识id ,


    /**
     * Reads coverUrl, playAuth, previewTime, region, Title, vid, then duration, matching
     * writeToParcel.
     */
    protected AliyunVodModel(Parcel in) {
        coverUrl = in.readString();
        playAuth = in.readString();
        previewTime = in.readInt();
        region = in.readString();
        Title = in.readString();
        vid = in.readString();
        duration = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coverUrl);
        dest.writeString(playAuth);
        dest.writeInt(previewTime);
        dest.writeString(region);
        dest.writeString(Title);
        dest.writeString(vid);
        // duration is written last as a float, so it must also be read last.
        dest.writeFloat(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AliyunVodModel> CREATOR = new Creator<AliyunVodModel>() {
        @Override
        public AliyunVodModel createFromParcel(Parcel in) {
            return new AliyunVodModel(in);
        }

        @Override
        public AliyunVodModel[] newArray(int size) {
            return new AliyunVodModel[size];
        }
    };
}
