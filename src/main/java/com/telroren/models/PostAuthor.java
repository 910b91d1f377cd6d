/*
 * Holds a post author's public profile and derives two checks from it: a block state taken from
 * the nested SocialRelationship, and whether the author is the signed-in user. It is parcelled
 * field by field, with the relationship nested as its own Parcelable.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.telroren.utils.UserSession;

import java.util.List;

public class PostAuthor implements Parcelable {
    /*地区*/
    public String area;
    /*头像*/
    public String avatar;
    /*社交关系*/
    public SocialRelationship relationship;
    /*用户的用户id*/
    public int uid;
    /*用户昵称*/
    public String username;
    /*标签*/
    public List<String> tags;

    /**是否拉黑或被拉黑*/
    public boolean isBlack(){
        // Returns false when relationship is null. Otherwise it returns true if either direction
        // is blocked, whether this user blocked the author or the author blocked this user.
        return relationship != null && (relationship.getBlack() || relationship.getBlacked());
    }

    /**
     * 判断是否作者本人
     */
    public boolean isSelf(){
        // Compares against the signed-in user's id from UserSession.
        return uid == UserSession.getUid();
    }

    /**
     * The write order here is area, avatar, relationship, uid, username, tags. The constructor
     * below must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        dest.writeString(this.avatar);
        dest.writeParcelable(this.relationship, flags);
        dest.writeInt(this.uid);
        dest.writeString(this.username);
        dest.writeStringList(this.tags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PostAuthor(Parcel in) {
        this.area = in.readString();
        this.avatar = in.readString();
        // The nested object is read with its own class loader and comes back null when a null
        // relationship was written.
        this.relationship = in.readParcelable(SocialRelationship.class.getClassLoader());
        this.uid = in.readInt();
        this.username = in.readString();
        // createStringArrayList gives back a new list, or null when a null list was written.
        this.tags = in.createStringArrayList();
    }

    public static final Parcelable.Creator<PostAuthor> CREATOR = new Parcelable.Creator<PostAuthor>() {
        @Override
        public PostAuthor createFromParcel(Parcel source) {
            return new PostAuthor(source);
        }

        @Override
        public PostAuthor[] newArray(int size) {
            return new PostAuthor[size];
        }
    };
}
