/*
 * Brand record with name fields, a logo URL, product counts and contact details. It implements
 * Parcelable so it can be passed in Bundles and Intents. Only brandId, the names, the counts,
 * picUrl, website and phone are parceled. typeIds, categoryIds and select are not written, so a
 * copy rebuilt from a Parcel has them null or false.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SecondBrand implements Parcelable {

    private int brandId;

    private List<Integer> typeIds;//所属类型
    private List<Integer> categoryIds;//所属品牌分类
    private String ename;
    private String name;
    private String picUrl;
    private int productNum;
    private int productNumOnSale;
    private String website;
    private String phone;

    /**
     * No-argument constructor for creating an instance and filling it through the setters.
     */
    public SecondBrand() {
    }

    public int getBrandId() {
        return brandId;
    }

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public String getEname() {
        return ename;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getProductNum() {
        return productNum;
    }

    public int getProductNumOnSale() {
        return productNumOnSale;
    }

    public List<Integer> getTypeIds() {
        return typeIds;
    }

    public String getWebsite() {
        return website;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public void setProductNumOnSale(int productNumOnSale) {
        this.productNumOnSale = productNumOnSale;
    }

    public void setTypeIds(List<Integer> typeIds) {
        this.typeIds = typeIds;
    }

    public void setWebsite(String website) {
        this.website = website;
    }


    /**
     * Public flag left out of writeToParcel, so it resets to false in a copy rebuilt from a
     * Parcel.
     */
    public boolean select;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in SecondBrand(Parcel) exactly, because a Parcel is
        // read back by position. A new field has to be added at the same spot in both.
        dest.writeInt(this.brandId);
        dest.writeString(this.ename);
        dest.writeString(this.name);
        dest.writeInt(this.productNum);
        dest.writeInt(this.productNumOnSale);
        dest.writeString(this.picUrl);
        dest.writeString(this.website);
        dest.writeString(this.phone);
    }

    protected SecondBrand(Parcel in) {
        this.brandId = in.readInt();
        this.ename = in.readString();
        this.name = in.readString();
        this.productNum = in.readInt();
        this.productNumOnSale = in.readInt();
        this.picUrl = in.readString();
        this.website = in.readString();
        this.phone = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel calls the protected constructor, and newArray
     * returns a typed array of empty slots.
     */
    public static final Parcelable.Creator<SecondBrand> CREATOR = new Parcelable.Creator<SecondBrand>() {
        @Override
        public SecondBrand createFromParcel(Parcel source) {
            return new SecondBrand(source);
        }

        @Override
        public SecondBrand[] newArray(int size) {
            return new SecondBrand[size];
        }
    };
}
