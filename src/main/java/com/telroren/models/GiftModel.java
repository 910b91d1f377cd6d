/*
 * Parcelable gift bundle holding a puTotal count and a coupon list whose amounts getCouponAmount
 * adds up.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GiftModel implements Parcelable {

    public int puTotal;
    public List<GuitarCoupon> couponList;

    protected GiftModel(Parcel in) {
        // Reads must follow writeToParcel's order: the coupon list first, then puTotal.
        couponList = in.createTypedArrayList(GuitarCoupon.CREATOR);
        puTotal = in.readInt();
    }

    public int getCouponAmount() {
        // A null or empty list gives 0; otherwise each coupon's amount is summed, so 500 and 300
        // give 800.
        if (couponList == null || couponList.isEmpty()) {
            return 0;
        }
        int amount = 0;
        for (GuitarCoupon guitarCoupon : couponList) {
            amount += guitarCoupon.amount;
        }
        return amount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(couponList);
        dest.writeInt(puTotal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftModel> CREATOR = new Creator<GiftModel>() {
        @Override
        public GiftModel createFromParcel(Parcel in) {
            return new GiftModel(in);
        }

        @Override
        public GiftModel[] newArray(int size) {
            return new GiftModel[size];
        }
    };
}
