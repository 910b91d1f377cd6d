/*
 * Carries an image URL and an optional title between Android components as a Parcelable; the
 * one-argument constructor leaves title null, and both fields travel in the order url then title.
 */
package com.telroren.commonmodule.mediaSelect.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PreViewImage implements Parcelable {

    private String url;

    private String title;

    public PreViewImage(String url){
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
    }

    public PreViewImage(String url, String title){
        this.url = url;
        this.title = title;
    }

    /**
     * Reads url before title, mirroring writeToParcel; changing one order without the other would
     * swap the two strings.
     */
    protected PreViewImage(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
    }

    public static final Creator<PreViewImage> CREATOR = new Creator<PreViewImage>() {
        @Override
        public PreViewImage createFromParcel(Parcel source) {
            return new PreViewImage(source);
        }

        @Override
        public PreViewImage[] newArray(int size) {
            return new PreViewImage[size];
        }
    };
}
