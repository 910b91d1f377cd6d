/*
 * Carries a maker's profile and contact strings, several reason texts and a list of picture
 * strings, and moves them between Android components as a Parcelable. A Parcel is read back by
 * position, with no field names, so writeToParcel and the Parcel constructor must handle the same
 * fields in the same order. CREATOR is what the framework calls to rebuild an instance or an array
 * of them.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GuitarCustomMakerInfo implements Parcelable {

    public int uid;
    public String username;
    public String avatar;
    public String mobile;
    public String wechat;
    public String refuseModifyReason;
    public String refuseReceiveReason;
    public String rushReason;
    public String applyModifyReason;
    public String applyModifyReasonVideo;
    public List<String> applyModifyReasonPicList;

    /**
     * The class's sole constructor reads uid as an int first, then each string in exactly the
     * order writeToParcel emits them.
     */
    protected GuitarCustomMakerInfo(Parcel in) {
        uid = in.readInt();
        username = in.readString();
        avatar = in.readString();
        mobile = in.readString();
        wechat = in.readString();
        refuseModifyReason = in.readString();
        refuseReceiveReason = in.readString();
        rushReason = in.readString();
        applyModifyReason = in.readString();
        applyModifyReasonVideo = in.readString();
        // A picture list that was written as null comes back as null rather than as an empty list.
        applyModifyReasonPicList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeString(mobile);
        dest.writeString(wechat);
        dest.writeString(refuseModifyReason);
        dest.writeString(refuseReceiveReason);
        dest.writeString(rushReason);
        dest.writeString(applyModifyReason);
        dest.writeString(applyModifyReasonVideo);
        dest.writeStringList(applyModifyReasonPicList);
    }

    public static final Creator<GuitarCustomMakerInfo> CREATOR = new Creator<GuitarCustomMakerInfo>() {
        @Override
        public GuitarCustomMakerInfo createFromParcel(Parcel in) {
            return new GuitarCustomMakerInfo(in);
        }

        @Override
        public GuitarCustomMakerInfo[] newArray(int size) {
            return new GuitarCustomMakerInfo[size];
        }
    };
}
