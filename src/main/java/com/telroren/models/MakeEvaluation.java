/*
 * Models a scored review of a qupu with its nested replies, and renders those replies as styled
 * text. getCategoryDrawable picks an icon from qupuType first and categoryId second.
 * getReplayContent and getPlatformReplyContent walk replyList and platformReplyList and join each
 * item's content with labels. The class parcels itself recursively: both reply lists are written
 * and read as typed lists of MakeEvaluation through the same CREATOR.
 */
package com.telroren.models;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

import java.util.List;

public class MakeEvaluation implements Parcelable {
    //曲谱ID
    public long qupuId;
    //曲谱类型
    public int qupuType;
    //分类id
    public int categoryId;
    //曲谱名称
    public String qupuName;
    //回复的评论id
    public Long replyCommentId;

    //角色
    public int role;
    //评论类型：2 制谱师回复, 3/5 追评
    public int commentCategory;

    //打分
    public int score;
    //评论内容
    public String content;
    //评论id
    public int commentId;

    //评价时间
    public String createTime;

    /**
     * member is neither written to nor read from the parcel, so a parceled copy has member null
     * and its reply names render empty.
     */
    public SocialUserInfo member;

    /**
     * getReplayContent renders these replies; each item's commentCategory selects its label.
     */
    public List<MakeEvaluation> replyList;
    /**
     * getPlatformReplyContent renders these, giving every item the same fixed label.
     */
    public List<MakeEvaluation> platformReplyList;

    public MakeEvaluation() {
    }

    protected MakeEvaluation(Parcel in) {
        qupuId = in.readLong();
        qupuType = in.readInt();
        categoryId = in.readInt();
        qupuName = in.readString();
        // A presence byte comes before the nullable replyCommentId: 0 means null, and 1 means a
        // long follows.
        if (in.readByte() == 0) {
            replyCommentId = null;
        } else {
            replyCommentId = in.readLong();
        }
        role = in.readInt();
        score = in.readInt();
        commentCategory = in.readInt();
        commentId = in.readInt();
        content = in.readString();
        createTime = in.readString();
        // Nested lists are rebuilt with this class's own CREATOR, so replies of replies are
        // restored to any depth; a null list written by writeTypedList comes back null.
        replyList = in.createTypedArrayList(CREATOR);
        platformReplyList = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<MakeEvaluation> CREATOR = new Creator<MakeEvaluation>() {
        @Override
        public MakeEvaluation createFromParcel(Parcel in) {
            return new MakeEvaluation(in);
        }

        @Override
        public MakeEvaluation[] newArray(int size) {
            return new MakeEvaluation[size];
        }
    };

    public Drawable getCategoryDrawable() {
        // qupuType 1 always gets the notation icon; qupuType 2 gets a piano icon, with finger and
        // sing variants for categoryId 21 and 22.
        switch (qupuType) {
            case 1:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_notation);
            case 2:
                //钢琴谱
                switch (categoryId) {
                    case 21:
                        return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_finger);
                    case 22:
                        return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_sing);
                }
                return ResourceUtils.getDrawable(R.drawable.ic_pu_piano);
        }
        // Any other qupuType is mapped by categoryId 1–9, and unmatched ids reuse the category 2
        // icon: qupuType 3 with categoryId 4 gives the electric icon, and categoryId 10 gives the
        // sing icon.
        switch (categoryId) {
            case 1:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_finger);
            case 2:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing);
            case 3:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_classical);
            case 4:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_electric);
            case 5:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_score);
            case 6:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_finger);
            case 7:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_melody);
            case 8:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_solo);
            case 9:
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_sing);
        }
        return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing);
    }

    public CharSequence getReplayContent() {
        // A null or empty list returns an empty string rather than an empty span.
        if (replyList == null || replyList.isEmpty()) {
            return "";
        }
        SpanUtils utils = new SpanUtils();
        for (int i = 0; i < replyList.size(); i++) {
            MakeEvaluation item = replyList.get(i);
            // Category 2 items get a colored label and then "回复：", categories 3 and 5 get a
            // colored name and then "追评：", and any other category shows its content with no
            // prefix; the color is set straight after the label, so only the label is tinted.
            if (item.commentCategory == 2) {
                utils.append("制谱师")
                        .setForegroundColor(ResourceUtils.getColor(R.color.color_99))
                        .append("回复：");
            } else if (item.commentCategory == 3 || item.commentCategory == 5) {
                // Follow-up comments show item.member's username, or no name when member is unset.
                utils.append(item.member != null ? item.member.username : "")
                        .setForegroundColor(ResourceUtils.getColor(R.color.color_99))
                        .append("追评：");
            }

            utils.append(item.content);
            // The newline goes only between items, so two replies give two lines with no trailing
            // break.
            if (i < replyList.size() - 1) {
                utils.append("\n");
            }
        }

        return utils.create();
    }

    public CharSequence getPlatformReplyContent() {
        if (platformReplyList == null || platformReplyList.isEmpty()) {
            return "";
        }

        SpanUtils utils = new SpanUtils();
        for (int i = 0; i < platformReplyList.size(); i++) {
            MakeEvaluation item = platformReplyList.get(i);

            // Only "平台" takes the color_99 color; "解释：" and the content are appended after
            // setForegroundColor and keep the default styling.
            utils.append("平台")
                    .setForegroundColor(ResourceUtils.getColor(R.color.color_99));
            utils.append("解释：");

            utils.append(item.content);
            if (i < platformReplyList.size() - 1) {
                utils.append("\n");
            }
        }

        return utils.create();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly: role is written before
        // score, then commentCategory, then commentId.
        dest.writeLong(qupuId);
        dest.writeInt(qupuType);
        dest.writeInt(categoryId);
        dest.writeString(qupuName);
        if (replyCommentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(replyCommentId);
        }
        dest.writeInt(role);
        dest.writeInt(score);
        dest.writeInt(commentCategory);
        dest.writeInt(commentId);
        dest.writeString(content);
        dest.writeString(createTime);
        dest.writeTypedList(replyList);
        dest.writeTypedList(platformReplyList);
    }
}
