/*
 * Carries a login result: a token string plus member, IM signature and gift objects, all passed
 * between components as one Parcelable.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginModel implements Parcelable {
    public String token;
    public MemberModel member;

    public IMUserSig imInfo;
    public GiftModel gift;

    /**
     * Reads in the same order writeToParcel writes; each nested object gets its own class loader
     * so readParcelable can find that type's CREATOR.
     */
    protected LoginModel(Parcel in) {
        token = in.readString();
        member = in.readParcelable(MemberModel.class.getClassLoader());
        imInfo = in.readParcelable(IMUserSig.class.getClassLoader());
        gift = in.readParcelable(GiftModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        // The caller's flags are passed through, so nested objects are written with the same
        // flags.
        dest.writeParcelable(member, flags);
        dest.writeParcelable(imInfo, flags);
        dest.writeParcelable(gift, flags);
    }

    public static final Creator<LoginModel> CREATOR = new Creator<LoginModel>() {
        @Override
        public LoginModel createFromParcel(Parcel in) {
            return new LoginModel(in);
        }

        @Override
        public LoginModel[] newArray(int size) {
            return new LoginModel[size];
        }
    };
}
