/*
 * Holds one reply to a course comment, which may quote another member, and travels by Parcel.
 * getContent builds the reply text alone, while getCommentContent puts the author's name first.
 * Both grey the member names and parse emoji in the content. The Parcel constructor and
 * writeToParcel share one field order, and needTip is not carried across.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.utils.EmojiUtils;
import com.telroren.utils.ResourceUtils;

public class CourseSubCommentModel implements Parcelable {
    // 评论者信息
    public CommentMemberModel commentMember;
    public String commentTime;
    public String content;
    public int id;
    public boolean isGood;
    public boolean isZan;
    //  被回复内容
    public String quoteContent;
    // 被回复者信息
    public CommentMemberModel quoteMember;
    public int repeatId;
    public int top;
    public int type;
    public int zan;
    public boolean needTip;

    public static final Parcelable.Creator<CourseSubCommentModel> CREATOR = new Parcelable.Creator<CourseSubCommentModel>() {
        @Override
        public CourseSubCommentModel createFromParcel(Parcel source) {
            return new CourseSubCommentModel(source);
        }

        @Override
        public CourseSubCommentModel[] newArray(int size) {
            return new CourseSubCommentModel[size];
        }
    };

    /**
     * Mirrors writeToParcel's order. commentMember and quoteMember come back null if they were
     * written as null.
     */
    protected CourseSubCommentModel(Parcel in) {
        this.commentMember = in.readParcelable(CommentMemberModel.class.getClassLoader());
        this.commentTime = in.readString();
        this.content = in.readString();
        this.id = in.readInt();
        this.isGood = in.readByte() != 0;
        this.isZan = in.readByte() != 0;
        this.quoteContent = in.readString();
        this.quoteMember = in.readParcelable(CommentMemberModel.class.getClassLoader());
        this.repeatId = in.readInt();
        this.top = in.readInt();
        this.type = in.readInt();
        this.zan = in.readInt();
    }

    /**
     * No-arg constructor that CourseCommentModel.toSubCommentModel uses before filling fields.
     */
    public CourseSubCommentModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取内容信息
     */
    public CharSequence getContent() {
        // When quoting, it puts the reply word and the quoted name first, and the grey colour
        // lands only on the name just appended. The result is reply word, name, colon, content;
        // without a quote it is the content alone.
        SpanUtils spanUtils = new SpanUtils();
        if (quoteMember != null) {
            spanUtils.append("回复")
                    .append(quoteMember.username)
                    .setForegroundColor(ResourceUtils.getColor(R.color.color_99))
                    .append("：")
            ;
        }
        spanUtils
                .append(EmojiUtils.parseEmoji(content));
        return spanUtils.create();
    }

    /**
     * 获取评论人显示内容
     */
    public CharSequence getCommentContent() {
        // Builds the author name, then the reply word and quoted name when quoteMember is set,
        // then a colon and the emoji-parsed content; commentMember must be non-null because its
        // username is read without a check.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(commentMember.username).setForegroundColor(ResourceUtils.getColor(R.color.color_99));

        if (quoteMember != null) {
            spanUtils.append("回复")
                    .append(quoteMember.username)
                    .setForegroundColor(ResourceUtils.getColor(R.color.color_99));
        }
        spanUtils.append("：")
                .append(EmojiUtils.parseEmoji(content));

        return spanUtils.create();
    }

    /**
     * This write order is what the Parcel constructor reads back; quoteContent sits between the
     * like flags and quoteMember on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.commentMember, flags);
        dest.writeString(this.commentTime);
        dest.writeString(this.content);
        dest.writeInt(this.id);
        dest.writeByte(isGood ? (byte) 1 : (byte) 0);
        dest.writeByte(isZan ? (byte) 1 : (byte) 0);
        dest.writeString(this.quoteContent);
        dest.writeParcelable(this.quoteMember, flags);
        dest.writeInt(this.repeatId);
        dest.writeInt(this.top);
        dest.writeInt(this.type);
        dest.writeInt(this.zan);
    }
}
