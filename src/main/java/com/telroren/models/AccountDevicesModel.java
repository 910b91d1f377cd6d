/*
 * Describes one device login of an account, with its description, type, user agent, region, login
 * method, creation time and whether it is still logged in. It can be passed between Android
 * components as a Parcel. writeToParcel and the Parcel constructor share one fixed field order,
 * and CREATOR rebuilds instances from that stream. createTime is held in seconds and becomes
 * milliseconds only when it is formatted.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.telroren.commonmodule.utils.TimeUtils;

/**
 * 账号登录中的设备信息
 */
public class AccountDevicesModel implements Parcelable {
    public long logId;//登录id
    public String deviceTxt;//设备描述
    public String deviceType;//设备类型
    public String userAgent;
    public boolean current;//true登录中，false已登出
    public String regionTxt;//地区
    public String loginTypeTxt;//登录方式
    public long createTime;//创建时间，单位秒

    /**
     * Converts seconds to milliseconds before formatting, so a createTime of 90 is passed on as
     * 90000.
     */
    public String getDeviceCreateTime() {
        return TimeUtils.formatTime(createTime * 1000L);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    protected AccountDevicesModel(Parcel in) {
        createTime = in.readLong();
        logId = in.readLong();
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        current = in.readByte() != 0;
        deviceType = in.readString();
        loginTypeTxt = in.readString();
        regionTxt = in.readString();
        userAgent = in.readString();
        deviceTxt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createTime);
        dest.writeLong(logId);
        dest.writeByte((byte) (current ? 1 : 0));
        dest.writeString(deviceType);
        dest.writeString(loginTypeTxt);
        dest.writeString(regionTxt);
        dest.writeString(userAgent);
        dest.writeString(deviceTxt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountDevicesModel> CREATOR = new Creator<AccountDevicesModel>() {
        @Override
        public AccountDevicesModel createFromParcel(Parcel in) {
            return new AccountDevicesModel(in);
        }

        @Override
        public AccountDevicesModel[] newArray(int size) {
            return new AccountDevicesModel[size];
        }
    };
}
