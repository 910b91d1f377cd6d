/*
 * Describes one media slot: its type and description, an optional local file path, an uploaded
 * address and whether it can be deleted. As a data-binding observable, it lets getUploadStringUrl
 * prefer the local path. It implements Parcelable, so it can be put into Intents or Bundles.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.telroren.guitarworld.BR;

public class SecondImageItem extends BaseObservable implements Parcelable {

    private String type;//类型
    private String typeContent;//图片视频描述

    /**
     * When non-empty, this overrides uploadStringUrl in getUploadStringUrl.
     */
    private String imageFilePath;

    /**
     * Public as well as exposed through a getter and setter; direct writes skip the property
     * notification.
     */
    public String uploadStringUrl;
    private boolean canDelete;

    public SecondImageItem() {
    }

    public SecondImageItem(String type, String typeContent) {
        this.type = type;
        this.typeContent = typeContent;
    }

    public SecondImageItem(String type, String typeContent, boolean canDelete) {
        this.type = type;
        this.typeContent = typeContent;
        this.canDelete = canDelete;
    }

    public SecondImageItem(String type, String typeContent, String uploadStringUrl, boolean canDelete) {
        this.type = type;
        this.typeContent = typeContent;
        this.uploadStringUrl = uploadStringUrl;
        this.canDelete = canDelete;
    }

    @Bindable
    public String getImageFilePath() {
        return imageFilePath;
    }

    public String getType() {
        return type;
    }

    public String getTypeContent() {
        return typeContent;
    }

    @Bindable
    public String getUploadStringUrl() {
        // A non-empty local path wins; otherwise the stored address is returned, which may be
        // null.
        if (!TextUtils.isEmpty(imageFilePath)) {
            return imageFilePath;
        } else {
            return uploadStringUrl;
        }
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
        notifyPropertyChanged(BR.imageFilePath);
    }

    /**
     * The type, typeContent and canDelete setters notify nothing, since their getters are not
     * Bindable.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }

    public void setUploadStringUrl(String uploadStringUrl) {
        this.uploadStringUrl = uploadStringUrl;
        notifyPropertyChanged(BR.uploadStringUrl);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, because Parcel reads values
        // back by position.
        dest.writeString(this.type);
        dest.writeString(this.typeContent);
        dest.writeString(this.imageFilePath);
        dest.writeString(this.uploadStringUrl);
        // canDelete travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.canDelete ? (byte) 1 : (byte) 0);
    }

    /**
     * Restores the fields in the order writeToParcel wrote them; called by CREATOR.
     */
    protected SecondImageItem(Parcel in) {
        this.type = in.readString();
        this.typeContent = in.readString();
        this.imageFilePath = in.readString();
        this.uploadStringUrl = in.readString();
        this.canDelete = in.readByte() != 0;
    }

    /**
     * Required by Parcelable for unmarshalling; newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<SecondImageItem> CREATOR = new Parcelable.Creator<SecondImageItem>() {
        @Override
        public SecondImageItem createFromParcel(Parcel source) {
            return new SecondImageItem(source);
        }

        @Override
        public SecondImageItem[] newArray(int size) {
            return new SecondImageItem[size];
        }
    };
}
