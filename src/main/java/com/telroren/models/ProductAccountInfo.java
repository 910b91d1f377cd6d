/*
 * Holds account balances in hundredths of the currency unit and passes them between Android
 * components as a Parcelable. The available balance adds the nested WeChat account's available
 * amount to balance. Each string getter shows zero or negative values as 0.00. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.telroren.commonmodule.utils.NumberFormatUtils;

public class ProductAccountInfo implements Parcelable {
    // 账户余额
    public int balance;

    // 资金账号
    public String alipay;

    public String alipayName;

    public ProductWechatAccount wechatAccountInfoDto;

    protected ProductAccountInfo(Parcel in) {
        alipay = in.readString();
        alipayName = in.readString();
        balance = in.readInt();
        // Must stay in step with writeToParcel: alipay, alipayName, balance, then the nested
        // account. A changed order on either side would shift every value read back.
        wechatAccountInfoDto = in.readParcelable(ProductWechatAccount.class.getClassLoader());
    }

    public static final Creator<ProductAccountInfo> CREATOR = new Creator<ProductAccountInfo>() {
        @Override
        public ProductAccountInfo createFromParcel(Parcel in) {
            return new ProductAccountInfo(in);
        }

        @Override
        public ProductAccountInfo[] newArray(int size) {
            return new ProductAccountInfo[size];
        }
    };

    /**
     * A missing WeChat account counts as zero, e.g. balance 1250 with availableAmount 300 gives
     * 1550, which the string getter shows as 15.50.
     */
    public int getAvailableBalance() {
        return balance + (wechatAccountInfoDto != null ? wechatAccountInfoDto.availableAmount : 0);
    }

    public String getAvailableBalanceString() {
        int availableBalance = getAvailableBalance();
        return availableBalance > 0 ? NumberFormatUtils.formatDecimal(availableBalance / 100f, 2) : "0.00";
    }

    public int getWechatAvailableBalance() {
        return wechatAccountInfoDto != null ? wechatAccountInfoDto.availableAmount : 0;
    }

    public String getWechatAvailableBalanceString() {
        int wechatAvailableBalance = getWechatAvailableBalance();
        return wechatAvailableBalance > 0 ? NumberFormatUtils.formatDecimal(wechatAvailableBalance / 100f, 2) : "0.00";
    }

    public String getBalanceString() {
        return balance > 0 ? NumberFormatUtils.formatDecimal(balance / 100f, 2) : "0.00";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alipay);
        dest.writeString(alipayName);
        dest.writeInt(balance);
        dest.writeParcelable(wechatAccountInfoDto, flags);
    }
}
