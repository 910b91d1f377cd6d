/*
 * Carries WeChat payment request parameters as strings and passes between Android components as a
 * Parcelable. Fields are set only by the Parcel constructor and exposed only through getters, with
 * no setters. The constructor and writeToParcel must handle the seven fields in the same order, or
 * values land in the wrong fields.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微信支付信息
 */

public class WeChatPayModel implements Parcelable {

    /**
     * Named packageValue because package is a Java keyword; it is exposed as get_package.
     */
    private String packageValue;
    private String appid;
    private String partnerid;
    private String noncestr;
    private String prepayid;
    private String sign;
    private String timestamp;

    /**
     * Reads in the same order writeToParcel writes; any new field must be added at the same
     * position on both sides.
     */
    protected WeChatPayModel(Parcel in) {
        packageValue = in.readString();
        appid = in.readString();
        partnerid = in.readString();
        noncestr = in.readString();
        prepayid = in.readString();
        sign = in.readString();
        timestamp = in.readString();
    }

    /**
     * The framework rebuilds instances through this creator, which delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<WeChatPayModel> CREATOR = new Creator<WeChatPayModel>() {
        @Override
        public WeChatPayModel createFromParcel(Parcel in) {
            return new WeChatPayModel(in);
        }

        @Override
        public WeChatPayModel[] newArray(int size) {
            return new WeChatPayModel[size];
        }
    };

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String get_package() {
        return packageValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads.
        dest.writeString(packageValue);
        dest.writeString(appid);
        dest.writeString(partnerid);
        dest.writeString(noncestr);
        dest.writeString(prepayid);
        dest.writeString(sign);
        dest.writeString(timestamp);
    }
}
