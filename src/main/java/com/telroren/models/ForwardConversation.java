/*
 * Describes a forwarding target, either a user or a group, with a display title, a photo URL and a
 * first title. Identity is the id together with the group flag, so collections treat two entries
 * as the same target even when their titles or photos differ. It is also Parcelable for passing
 * between components.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ForwardConversation implements Parcelable {
    // IM id & 用户id
    private String id;
    private boolean isGroup;
    private String title;
    private String photoUrl;
    private String firstTitle;

    public ForwardConversation() {
    }

    @Override
    public boolean equals(Object o) {
        // Uses getClass rather than instanceof, so a subclass instance never equals a base
        // instance. Objects.equals lets two null ids match. The same id as a user and as a group
        // counts as two different targets.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ForwardConversation that = (ForwardConversation) o;
        return isGroup == that.isGroup && Objects.equals(id, that.id);
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public String getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Must use the same fields as equals, so that equal objects hash alike in a HashSet or
        // HashMap.
        return Objects.hash(id, isGroup);
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isGroup is written last, and the Parcel constructor reads in this exact order.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.photoUrl);
        dest.writeString(this.firstTitle);
        dest.writeByte(this.isGroup ? (byte) 1 : (byte) 0);
    }

    protected ForwardConversation(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.photoUrl = in.readString();
        this.firstTitle = in.readString();
        this.isGroup = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ForwardConversation> CREATOR = new Parcelable.Creator<ForwardConversation>() {
        @Override
        public ForwardConversation createFromParcel(Parcel source) {
            return new ForwardConversation(source);
        }

        @Override
        public ForwardConversation[] newArray(int size) {
            return new ForwardConversation[size];
        }
    };
}
