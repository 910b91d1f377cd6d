/*
 * Describes a club for display and for passing between Android components as a Parcelable. Its
 * helpers derive the join-button label and format counts into string resources, switching to units
 * of 10,000 (万) at large values. writeToParcel and the Parcel constructor must list the same
 * fields in the same order. The reference fields outside that pair, such as applyInfo, president,
 * topPostList, action and teamMemberInfo, are null on an instance rebuilt from a parcel, so
 * joined() is false there.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

import java.util.List;

/**
 * 微聚会
 */

public class SocialClubModel implements Parcelable {

    public long teamId;
    public String name;
    public String applyDesc;
    public String note;
    public String pic;
    public int state;
    public int joinType; //0-直接加入， 1-审核
    public int memberOnlineTotal; //在线人数
    public int memberTotal;
    public int pendingApplyTotal;
    public int postTotal;

    public SocialTeamCreate teamCreateCount;
    public SocialClubApplyInfo applyInfo;
    public ClubReviewInfo reviewInfo;
    public SocialUserInfo president;
    public List<PostModel> topPostList;
    public SocialClubAction action;
    public SocialClubUserInfo teamMemberInfo;

    /**
     * 是否审批后加入
     */
    public boolean getNeedApply() {
        // Any joinType other than 0 counts as needing approval, not just 1.
        return joinType != 0;
    }

    /**
     * 是否加入微聚会
     */
    public boolean joined() {
        return teamMemberInfo != null;
    }

    /**
     * Checks run in priority order: membership wins over a pending application (applyState 0),
     * which wins over the joinType labels. A member whose application record is still present
     * reads as joined.
     */
    public String clubJoinState() {
        if (joined()) return "已加入";

        if (applyInfo != null && applyInfo.applyState == 0)
            return "申请中";

        if (joinType == 0)
            return "加入";
        return "申请";
    }

    public String getFormatMemberNum() {
        String countArg;
        // At 10,000 and above the count is divided by 10,000 and shown with one decimal plus 万, so
        // 12,345 becomes about 1.2万, depending on formatDecimal's rounding; negative counts show
        // as 0.
        if (this.memberTotal >= 10000) {
            countArg = NumberFormatUtils.formatDecimal(this.memberTotal / 10000.0, 1) + "万";
        } else if (this.memberTotal >= 0) {
            countArg = String.valueOf(this.memberTotal);
        } else {
            countArg = "0";
        }
        return ResourceUtils.getString(R.string.clubMemberNum, countArg);
    }

    public String getFormatMemberOnlineNum() {
        String countArg;
        // Same thresholds as getFormatMemberNum, applied to the online count.
        if (this.memberOnlineTotal >= 10000) {
            countArg = NumberFormatUtils.formatDecimal(this.memberOnlineTotal / 10000.0, 1) + "万";
        } else if (this.memberOnlineTotal >= 0) {
            countArg = String.valueOf(this.memberOnlineTotal);
        } else {
            countArg = "0";
        }
        return ResourceUtils.getString(R.string.clubMemberOnlineNum, countArg);
    }

    public String getFormatPostNum() {
        String countArg;
        // Same thresholds as getFormatMemberNum, applied to the post count.
        if (this.postTotal >= 10000) {
            countArg = NumberFormatUtils.formatDecimal(this.postTotal / 10000.0, 1) + "万";
        } else if (this.postTotal >= 0) {
            countArg = String.valueOf(this.postTotal);
        } else {
            countArg = "0";
        }
        return ResourceUtils.getString(R.string.clubPostNum, countArg);
    }

    public SocialClubModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: each call here must match a read at the same position in
        // SocialClubModel(Parcel), or every later field is read from the wrong bytes.
        dest.writeLong(this.teamId);
        dest.writeString(this.name);
        dest.writeString(this.applyDesc);
        dest.writeString(this.note);
        dest.writeString(this.pic);
        dest.writeInt(this.state);
        dest.writeInt(this.joinType);
        dest.writeInt(this.memberOnlineTotal);
        dest.writeInt(this.memberTotal);
        dest.writeInt(this.pendingApplyTotal);
        dest.writeInt(this.postTotal);
        // teamCreateCount is nested with the same flags, so SocialTeamCreate must itself be
        // Parcelable.
        dest.writeParcelable(this.teamCreateCount, flags);
    }

    protected SocialClubModel(Parcel in) {
        this.teamId = in.readLong();
        this.name = in.readString();
        this.applyDesc = in.readString();
        this.note = in.readString();
        this.pic = in.readString();
        this.state = in.readInt();
        this.joinType = in.readInt();
        this.memberOnlineTotal = in.readInt();
        this.memberTotal = in.readInt();
        this.pendingApplyTotal = in.readInt();
        this.postTotal = in.readInt();
        // Uses SocialTeamCreate's class loader so the nested object can be recreated.
        this.teamCreateCount = in.readParcelable(SocialTeamCreate.class.getClassLoader());
    }

    public static final Creator<SocialClubModel> CREATOR = new Creator<SocialClubModel>() {
        @Override
        public SocialClubModel createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so reads happen in that constructor's order.
            return new SocialClubModel(source);
        }

        @Override
        public SocialClubModel[] newArray(int size) {
            return new SocialClubModel[size];
        }
    };
}
