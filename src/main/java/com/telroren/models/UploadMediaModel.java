/*
 * Describes one media item to upload: its type, local path and, once known, its uploaded URL. It
 * crosses Android component boundaries as a Parcelable. The framework rebuilds it through CREATOR,
 * which calls the Parcel constructor.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadMediaModel implements Parcelable {
    public static final String image = "image";
    public static final String video = "video";

    public String type ;
    public String mediaPath;
    public String uploadStringUrl;

    /**
     * The single-argument form defaults the type to image.
     */
    public UploadMediaModel(String mediaPath){
        this.type=image;
        this.mediaPath=mediaPath;
    }

    public UploadMediaModel(String type, String mediaPath) {
        this.type = type;
        this.mediaPath = mediaPath;
    }

    public UploadMediaModel(String type, String mediaPath, String uploadStringUrl) {
        this.type = type;
        this.mediaPath = mediaPath;
        this.uploadStringUrl = uploadStringUrl;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getType() {
        return type;
    }

    public String getUploadStringUrl() {
        return uploadStringUrl;
    }

    /**
     * Calling equals on the constant means a null type returns false instead of throwing; any
     * string other than the two constants makes both isImage and isVideo false.
     */
    public boolean isImage() {
        return image.equals(type);
    }

    public boolean isVideo() {
        return video.equals(type);
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadStringUrl(String uploadStringUrl) {
        this.uploadStringUrl = uploadStringUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is type, mediaPath, uploadStringUrl, and the Parcel constructor must read in
        // exactly that order.
        dest.writeString(this.type);
        dest.writeString(this.mediaPath);
        dest.writeString(this.uploadStringUrl);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; reordering either side silently
     * swaps values between fields.
     */
    protected UploadMediaModel(Parcel in) {
        this.type = in.readString();
        this.mediaPath = in.readString();
        this.uploadStringUrl = in.readString();
    }

    public static final Parcelable.Creator<UploadMediaModel> CREATOR = new Parcelable.Creator<UploadMediaModel>() {
        @Override
        public UploadMediaModel createFromParcel(Parcel source) {
            return new UploadMediaModel(source);
        }

        @Override
        public UploadMediaModel[] newArray(int size) {
            return new UploadMediaModel[size];
        }
    };
}
