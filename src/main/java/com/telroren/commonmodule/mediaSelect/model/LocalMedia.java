/*
 * Holds one picked media item (path, name, MIME type, size, two numeric counters, selection flag
 * and orientation) and carries it across Android Parcels. writeToParcel and the Parcel constructor
 * must keep the same order for all ten values, or every later field is read shifted. The int field
 * duration is reached only through getModelType and setModelType, and the long field modelType
 * only through getDuration and setDuration; the eight-argument constructor fills fields by these
 * field names.
 */
package com.telroren.commonmodule.mediaSelect.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LocalMedia implements Parcelable {

    /**
     * Read and written only by getModelType and setModelType; the Parcel carries it as the first
     * value.
     */
    private int duration;

    /**
     * 排序
     */
    private int position;

    private int num;

    /**
     * 视频、音频时长
     */
    private long modelType;

    private long size;

    /**
     * 资源路径
     */
    private String path;

    /**
     * 资源名称
     */
    private String fileName;

    /**
     * 资源类型
     */
    private String mimeType;

    /**
     * 是否选中
     */
    private boolean checked;

    private int orientation;

    public LocalMedia() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; checked comes back from a byte,
     * where any nonzero value means true.
     */
    protected LocalMedia(Parcel in) {
        duration = in.readInt();
        position = in.readInt();
        num = in.readInt();
        modelType = in.readLong();
        size = in.readLong();
        path = in.readString();
        fileName = in.readString();
        mimeType = in.readString();
        checked = in.readByte() != 0;
        orientation = in.readInt();
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    public long getDuration() {
        return modelType;
    }

    public String getFileName() {
        return fileName;
    }

    public int getNum() {
        return num;
    }

    public int getModelType() {
        return duration;
    }

    /**
     * A null or empty mimeType is replaced by "image/jpeg" and stored, so after the first call the
     * field itself holds the default and writeToParcel writes it.
     */
    public String getMimeType() {
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "image/jpeg";
        }
        return mimeType;
    }

    public String getPath() {
        return path;
    }

    public int getOrientation() {
        return orientation;
    }

    public long getSize() {
        return size;
    }

    public int getPosition() {
        return position;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDuration(long duration) {
        this.modelType = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setModelType(int duration) {
        this.duration = duration;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(duration);
        dest.writeInt(position);
        dest.writeInt(num);
        dest.writeLong(modelType);
        dest.writeLong(size);
        dest.writeString(path);
        dest.writeString(fileName);
        dest.writeString(mimeType);
        dest.writeByte((byte) (checked?1:0));
        dest.writeInt(orientation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves checked false and orientation 0. The int duration argument lands in the field read by
     * getModelType, and the long modelType argument lands in the field read by getDuration.
     */
    public LocalMedia(int duration, int position, int num, long modelType, long size, String path, String fileName, String mimeType){
        this.duration = duration;
        this.position = position;
        this.num = num;
        this.modelType = modelType;
        this.size = size;
        this.path = path;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

}
