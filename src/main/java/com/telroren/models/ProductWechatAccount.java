/*
 * Holds WeChat account amounts in hundredths of the currency unit and carries them in a Parcel,
 * nested inside ProductAccountInfo.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微信账户信息
 */
public class ProductWechatAccount implements Parcelable {

    // 可用金额
    public int availableAmount;

    // 待结算金额
    public int pendingAmount;

    protected ProductWechatAccount(Parcel in) {
        // Reads availableAmount and then pendingAmount, the same order writeToParcel writes them.
        // Both are plain ints, so only the order keeps them apart.
        availableAmount = in.readInt();
        pendingAmount = in.readInt();
    }

    public static final Creator<ProductWechatAccount> CREATOR = new Creator<ProductWechatAccount>() {
        @Override
        public ProductWechatAccount createFromParcel(Parcel in) {
            return new ProductWechatAccount(in);
        }

        @Override
        public ProductWechatAccount[] newArray(int size) {
            return new ProductWechatAccount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(availableAmount);
        dest.writeInt(pendingAmount);
    }
}
