/*
 * Holds the user's fingerboard course, coin balance and life state, passed between components as a
 * Parcelable. Its only constructor reads from a Parcel. lifeUnlimited reports the -1 marker in
 * lifeMax.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户相关信息
 */
public class FingerboardUserInfo implements Parcelable {
    public int fingerboardCourseId;// 指板课程id
    public int balanceCoins;// 用户可用金币数
    public int life;// 生命次数
    public int lifeInfiniteSource;// 无限生命来源

    public int lifeMax;// 生命次数上限，-1 表示无限
    public int lifeRecoverCountdown; // 生命恢复倒计时时间
    public long lastShareTime; // 最后分享时间戳

    protected FingerboardUserInfo(Parcel in) {
        // Reads in the same order writeToParcel writes, with fingerboardCourseId last even though
        // it is declared first. Reordering either side alone shifts every value.
        balanceCoins = in.readInt();
        life = in.readInt();
        lifeInfiniteSource = in.readInt();
        lifeMax = in.readInt();
        lifeRecoverCountdown = in.readInt();
        lastShareTime = in.readLong();
        fingerboardCourseId = in.readInt();
    }

    public boolean lifeUnlimited() {
        // Tests only lifeMax, so life may hold any count while this returns true.
        return lifeMax == -1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(balanceCoins);
        dest.writeInt(life);
        dest.writeInt(lifeInfiniteSource);
        dest.writeInt(lifeMax);
        dest.writeInt(lifeRecoverCountdown);
        dest.writeLong(lastShareTime);
        dest.writeInt(fingerboardCourseId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FingerboardUserInfo> CREATOR = new Creator<FingerboardUserInfo>() {
        @Override
        public FingerboardUserInfo createFromParcel(Parcel source) {
            return new FingerboardUserInfo(source);
        }

        @Override
        public FingerboardUserInfo[] newArray(int size) {
            return new FingerboardUserInfo[size];
        }
    };
}
