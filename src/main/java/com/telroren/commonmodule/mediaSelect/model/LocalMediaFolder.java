/*
 * Groups picked media under one album (name, path, cover image path, two counts, a selection flag
 * and the list of LocalMedia items), all passable through a Parcel. writeToParcel and the Parcel
 * constructor share one field order, with the list written last as a typed list and rebuilt
 * through LocalMedia.CREATOR. Nothing here derives imageNum or checkedNum from the list; callers
 * set them.
 */
package com.telroren.commonmodule.mediaSelect.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaFolder implements Parcelable {

    /**
     * 文件夹目录
     */
    private String name;

    /**
     * 文件夹路径
     */
    private String path;

    /**
     * 首张相片路径
     */
    private String firstImagePath;

    /**
     * 相册内总共多少张相片
     */
    private int imageNum;

    /**
     * 已选择的相片数
     */
    private int checkedNum;

    /**
     * 判断当前相册是否为选择状态
     */
    private boolean checked;

    /**
     * 单个文件夹对应相片列表
     */
    private List<LocalMedia> images = new ArrayList<>();

    public LocalMediaFolder() {
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public int getImageNum() {
        return imageNum;
    }

    /**
     * Replaces a null list, whether from setImages(null) or from a Parcel that carried a null
     * list, with a new empty ArrayList, so this getter never returns null.
     */
    public List<LocalMedia> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    /**
     * Stores the given reference as is; a null stored here is replaced on the next getImages call.
     */
    public void setImages(List<LocalMedia> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(firstImagePath);
        dest.writeInt(imageNum);
        dest.writeInt(checkedNum);
        dest.writeByte(checked ? (byte)1 : (byte)0);
        dest.writeTypedList(images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected LocalMediaFolder(Parcel in) {
        name = in.readString();
        path = in.readString();
        firstImagePath = in.readString();
        imageNum = in.readInt();
        checkedNum = in.readInt();
        checked = in.readByte() != 0;
        // Must stay last to match writeToParcel; each element is rebuilt through
        // LocalMedia.CREATOR into a new ArrayList.
        images = in.createTypedArrayList(LocalMedia.CREATOR);
    }

    public static final Creator<LocalMediaFolder> CREATOR = new Creator<LocalMediaFolder>() {
        @Override
        public LocalMediaFolder createFromParcel(Parcel in) {
            return new LocalMediaFolder(in);
        }

        @Override
        public LocalMediaFolder[] newArray(int size) {
            return new LocalMediaFolder[size];
        }
    };
}
