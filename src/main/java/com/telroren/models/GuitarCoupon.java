/*
 * Holds one coupon and turns its type, validity and timestamps into display text: a kind name, a
 * usage note, a status label and an expiry date. Times are Unix seconds, and the status logic
 * compares expireTime with the current clock. Equality uses only id, so the same coupon loaded
 * twice counts as one in sets and list lookups. The object is also flattened into an Android
 * Parcel in a fixed field order.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.TimeUtils;

import java.util.Objects;

public class GuitarCoupon implements Parcelable {
    public static final int TYPE_MUSIC = 4;
    public static final int TYPE_COURSE = 5;
    public long id;
    /**
     * 金额
     */
    public int amount;
    /**
     * 创建时间
     */
    public long createTime;
    /**
     * 过期时间
     */
    public long expireTime;
    /**
     * true未使用
     */
    public boolean isValid;
    /**
     * 启用 停用
     */
    public boolean isActive;
    /**
     * 券的类型
     */
    public int type;
    /**
     * 使用时间
     */
    public long usedTime;
    /**
     * 是否选中
     */
    public boolean isChoice;

    public boolean isExportedNote;

    public GuitarCoupon() {
    }

    /**
     * Both sides are in seconds. With now at 1,000,000 the limit is 1,259,200, so an expireTime of
     * 1,200,000 gives a negative difference and returns true. An expireTime already in the past
     * also returns true.
     */
    private boolean getTermOfValidityLess3Day() {
        long currentTime = System.currentTimeMillis() / 1000;
        return expireTime - (currentTime + 3 * 24 * 60 * 60) < 0;
    }

    /**
     * A status is shown for any used or expired coupon, and for a valid one that ends within three
     * days.
     */
    public boolean needShowCouponStatus() {
        return !isValid || getTermOfValidityLess3Day();
    }

    /**
     * A valid coupon shows a near-expiry label only inside the three-day window, otherwise an
     * empty string. An invalid one with a positive usedTime counts as used, and one with usedTime
     * of zero or less counts as expired.
     */
    public String getCouponStatus() {
        if (isValid) {
            if (getTermOfValidityLess3Day()) {
                return "快过期";
            } else {
                return "";
            }
        } else {
            if (usedTime > 0) {
                return "已使用";
            } else {
                return "已过期";
            }
        }
    }

    /**
     * Types 1, 2, 3 and 6 share the print-and-binding name. Any unlisted type yields an empty
     * string.
     */
    public String getGuitarCouponName() {
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 6:
                return "打印装订券";
            case TYPE_MUSIC:
                return "曲谱兑换券";
            case TYPE_COURSE:
                return "课程代金券";
            default:
                return "";
        }
    }

    public String getCouponNote() {
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 6:
                return "此券可用于抵扣曲谱打印装订服务所需的费用；\n可叠加使用；\n每张券只能使用一次；";
            case TYPE_MUSIC:
                // The exchange note embeds amount, formatted to one decimal by NumberFormatUtils,
                // as the price ceiling of a redeemable sheet.
                return "1、兑换方法：前往“我的-更多-兑换中心”兑换；\n2、可兑换任意一份售价" + NumberFormatUtils.formatOneDecimal(amount) + "吉他币以内的曲谱；\n3、每张兑换券只能使用一次。";
            case TYPE_COURSE:
                return "1、此代金券用于抵扣购买官方出品课程的费用（除音乐人吉他课等特殊课程）。\n2、每张代金券只能使用一次，不可叠加使用。";
            default:
                return "";
        }
    }

    public String getTermOfValidity() {
        // expireTime is in seconds, so it is multiplied by 1000 before formatting as a date.
        return "有效期至" + TimeUtils.formatTime(expireTime * 1000, "yyyy年MM月dd日");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GuitarCoupon that = (GuitarCoupon) o;
        // Only id is compared; two coupons with the same id but different state are equal.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Hashes id alone to stay consistent with equals.
        return Objects.hash(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.amount);
        dest.writeLong(this.createTime);
        dest.writeLong(this.expireTime);
        // Booleans are written as single bytes, 1 for true and 0 for false.
        dest.writeByte(this.isValid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeLong(this.usedTime);
        dest.writeByte(this.isChoice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isExportedNote ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order writeToParcel wrote, and any nonzero byte becomes true.
     */
    protected GuitarCoupon(Parcel in) {
        this.id = in.readLong();
        this.amount = in.readInt();
        this.createTime = in.readLong();
        this.expireTime = in.readLong();
        this.isValid = in.readByte() != 0;
        this.isActive = in.readByte() != 0;
        this.type = in.readInt();
        this.usedTime = in.readLong();
        this.isChoice = in.readByte() != 0;
        this.isExportedNote = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GuitarCoupon> CREATOR = new Parcelable.Creator<GuitarCoupon>() {
        @Override
        public GuitarCoupon createFromParcel(Parcel source) {
            return new GuitarCoupon(source);
        }

        @Override
        public GuitarCoupon[] newArray(int size) {
            return new GuitarCoupon[size];
        }
    };
}
