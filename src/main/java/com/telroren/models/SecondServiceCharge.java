/*
 * Carries a listing's fee breakdown and an expiry timestamp in epoch seconds, and reports how long
 * remains before that expiry. The fields move between Android components as a Parcelable. The
 * Parcel constructor reads nine ints and then the long in exactly the order writeToParcel writes
 * them, so the two lists must always change together.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 二手交易-服务费用
 */
public class SecondServiceCharge implements Parcelable
{
    public int packing;
    public int transfer;
    public int check;
    public int clean;
    public int wire;
    public int technical;
    public int management;
    public int total;
    public int income;

    public long expireTime;

    public static final Creator<SecondServiceCharge> CREATOR = new Creator<SecondServiceCharge>()
    {
        @Override
        public SecondServiceCharge createFromParcel(Parcel in)
        {
            return new SecondServiceCharge(in);
        }

        @Override
        public SecondServiceCharge[] newArray(int size)
        {
            return new SecondServiceCharge[size];
        }
    };

    protected SecondServiceCharge(Parcel in)
    {
        packing = in.readInt();
        transfer = in.readInt();
        check = in.readInt();
        clean = in.readInt();
        wire = in.readInt();
        technical = in.readInt();
        management = in.readInt();
        total = in.readInt();
        income = in.readInt();
        expireTime = in.readLong();
    }

    // 距离过期的剩余时间，超过24小时按天显示
    public String getExpireTimeString(){
        // Whole hours are truncated by integer division: 90 minutes left gives 1, and anything
        // under an hour gives 0.
        if (expireTime * 1000 > System.currentTimeMillis()){
            long res = (expireTime * 1000 - System.currentTimeMillis()) / 1000 / 3600;

            // Only strictly more than 24 hours switches to days, again truncated. Exactly 24 hours
            // stays in hours, and 49 hours gives 2 days.
            if (res > 24){
                return res / 24 + "天";
            }

            return res + "小时";
        }

        // An expiry that is past or equal to the current time yields an empty string.
        return "";
    }

    public boolean isExpire(){
        // This uses strict less-than. At the exact expiry millisecond this is still false, while
        // getExpireTimeString already returns empty.
        return expireTime * 1000 < System.currentTimeMillis();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(packing);
        dest.writeInt(transfer);
        dest.writeInt(check);
        dest.writeInt(clean);
        dest.writeInt(wire);
        dest.writeInt(technical);
        dest.writeInt(management);
        dest.writeInt(total);
        dest.writeInt(income);
        dest.writeLong(expireTime);
    }
}
