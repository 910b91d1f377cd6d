/*
 * Observable relationship flags between the viewer and another user, bound to views through data
 * binding and passed between components as a Parcel. The follow, fan and block setters each notify
 * their own property and also the derived relationship label. getRelationLabel recomputes that
 * label from the three flags on every read.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.telroren.guitarworld.BR;

/**
 * 个人数据中的与该用户的社交关系
 */
public class SocialRelationship extends BaseObservable implements Parcelable {

    private boolean fans;

    private boolean black;

    private boolean followed;

    /**
     * 备注
     */
    private String remark;

    /**
     * Unlike the other flags, blacked has no Bindable getter and its setter raises no change
     * notification.
     */
    private boolean blacked;

    @Bindable
    public boolean getFans() {
        return fans;
    }

    @Bindable
    public boolean getBlack() {
        return black;
    }

    @Bindable
    public boolean getFollowed() {
        return followed;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public boolean getBlacked() {
        return blacked;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    /**
     * Each of these three setters raises its own id and also BR.relationLabel, which they all share.
     */
    public void setFans(boolean fans) {
        this.fans = fans;
        notifyPropertyChanged(BR.fans);
        notifyPropertyChanged(BR.relationLabel);
    }

    public void setBlack(boolean black) {
        this.black = black;
        notifyPropertyChanged(BR.black);
        notifyPropertyChanged(BR.relationLabel);
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
        notifyPropertyChanged(BR.followed);
        notifyPropertyChanged(BR.relationLabel);
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    @Bindable
    public String getRelationLabel() {
        String label;

        // Block takes precedence, then following; fans only picks between the two labels of each
        // branch. For example, followed true and fans false gives the already-following label,
        // while followed false and fans true gives the follow-back label.
        if (black) {
            label = "解除拉黑";
        } else if (followed) {
            label = fans ? "互相关注" : "已关注";
        } else {
            label = fans ? "回粉" : "关注";
        }

        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as one byte, in the order fans, black, followed, blacked; the
        // Parcel constructor must read them in the same order.
        dest.writeByte(this.fans ? (byte) 1 : (byte) 0);
        dest.writeByte(this.black ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blacked ? (byte) 1 : (byte) 0);
    }

    public SocialRelationship() {
    }

    protected SocialRelationship(Parcel in) {
        this.fans = in.readByte() != 0;
        this.black = in.readByte() != 0;
        this.followed = in.readByte() != 0;
        this.blacked = in.readByte() != 0;
    }

    public static final Creator<SocialRelationship> CREATOR = new Creator<SocialRelationship>() {
        @Override
        public SocialRelationship createFromParcel(Parcel source) {
            return new SocialRelationship(source);
        }

        @Override
        public SocialRelationship[] newArray(int size) {
            return new SocialRelationship[size];
        }
    };
}
