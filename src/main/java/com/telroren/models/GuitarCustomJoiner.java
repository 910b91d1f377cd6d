/*
 * Joins a member's info with the amount that member paid toward a custom sheet, and flattens both
 * into an Android Parcel. The Parcel constructor reads them in the order writeToParcel writes
 * them.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 私人订制曲谱服务参与者
 */
public class GuitarCustomJoiner implements Parcelable {
    public int payPrice;

    public CommentMemberModel memberInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * payPrice goes first and the nested member object second; the reader keeps the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.payPrice);
        dest.writeParcelable(this.memberInfo, flags);
    }

    /**
     * The CommentMemberModel class loader lets readParcelable rebuild the nested member, and a
     * null written earlier reads back as null.
     */
    protected GuitarCustomJoiner(Parcel in) {
        this.payPrice = in.readInt();
        this.memberInfo = in.readParcelable(CommentMemberModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<GuitarCustomJoiner> CREATOR = new Parcelable.Creator<GuitarCustomJoiner>() {
        @Override
        public GuitarCustomJoiner createFromParcel(Parcel source) {
            return new GuitarCustomJoiner(source);
        }

        @Override
        public GuitarCustomJoiner[] newArray(int size) {
            return new GuitarCustomJoiner[size];
        }
    };
}
