/*
 * Holds one second-hand instrument model's brand, category, name, colour and image data, with
 * getters and setters, and lets it pass between Android components as a Parcelable.
 * getCategoryString turns categoryId into a fixed label, and getModelMessage joins that label with
 * brand name, model name and an optional colour into one display line. writeToParcel and the
 * Parcel constructor must handle fields in the same order, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 说明：二手乐器型号信息模型
 */
public class SecondModel implements Parcelable {
    private int brandId;

    private String brandEname;

    private String brandName;

    private int categoryId;

    private String categoryName;

    private String color;

    private long modelId;

    // 型号名称
    private String name;

    private String picUrl;

    private String brandWebsite;

    private String brandPhone;

    // 是否选中
    public boolean select;

    // 配置信息
    private SecondConfiguration configurationInfo;

    public SecondModel() {
    }

    public String getBrandEname() {
        return brandEname;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandPhone() {
        return brandPhone;
    }

    public String getBrandWebsite() {
        return brandWebsite;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Maps category ids 1 to 5 onto fixed labels (acoustic guitar, electric guitar, bass,
     * classical guitar, ukulele). Any other id, including the default 0, gives the empty string,
     * and categoryName is never consulted here.
     */
    public String getCategoryString() {
        String value = "";
        switch (categoryId) {
            case 1:
                value = "原声吉他";
                break;
            case 2:
                value = "电吉他";
                break;
            case 3:
                value = "贝斯";
                break;
            case 4:
                value = "古典吉他";
                break;
            case 5:
                value = "尤克里里";
                break;
        }
        return value;
    }

    public String getColor() {
        return color;
    }

    public SecondConfiguration getConfigurationInfo() {
        return configurationInfo;
    }

    public long getModelId() {
        return modelId;
    }

    /**
     * Parts are separated by two spaces, and colour is appended only when non-empty. For example,
     * categoryId 2, brandName "X", name "Y" and colour null give "电吉他  X  Y". A null brandName or
     * name is appended by StringBuilder as the text "null".
     */
    public String getModelMessage() {
        StringBuilder value = new StringBuilder();
        value.append(getCategoryString());
        value.append("  ");
        value.append(brandName);
        value.append("  ");
        value.append(name);

        if (!TextUtils.isEmpty(color)) {
            value.append("  ");
            value.append(color);
        }
        return value.toString();
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setBrandEname(String brandEname) {
        this.brandEname = brandEname;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandPhone(String brandPhone) {
        this.brandPhone = brandPhone;
    }

    public void setBrandWebsite(String brandWebsite) {
        this.brandWebsite = brandWebsite;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setConfigurationInfo(SecondConfiguration configurationInfo) {
        this.configurationInfo = configurationInfo;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public int describeContents() {
        // Returning 0 marks the parcel as holding no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.brandId);
        dest.writeString(this.brandEname);
        dest.writeString(this.brandName);
        dest.writeInt(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.color);
        dest.writeLong(this.modelId);
        dest.writeString(this.name);
        dest.writeString(this.picUrl);
        dest.writeString(this.brandWebsite);
        dest.writeString(this.brandPhone);
    }

    /**
     * Called by CREATOR. Each read must match the type and position of the corresponding write in
     * writeToParcel: int, String and long in the same sequence.
     */
    protected SecondModel(Parcel in) {
        this.brandId = in.readInt();
        this.brandEname = in.readString();
        this.brandName = in.readString();
        this.categoryId = in.readInt();
        this.categoryName = in.readString();
        this.color = in.readString();
        this.modelId = in.readLong();
        this.name = in.readString();
        this.picUrl = in.readString();
        this.brandWebsite = in.readString();
        this.brandPhone = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray only
     * allocates an array of the requested size with null entries.
     */
    public static final Creator<SecondModel> CREATOR = new Creator<SecondModel>() {
        @Override
        public SecondModel createFromParcel(Parcel source) {
            return new SecondModel(source);
        }

        @Override
        public SecondModel[] newArray(int size) {
            return new SecondModel[size];
        }
    };
}
