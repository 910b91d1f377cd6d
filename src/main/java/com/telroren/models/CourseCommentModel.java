/*
 * Holds one top-level course comment with its author, a preview list of replies, like state and
 * counters, and exposes them to data binding and Parcel transport. getContent and
 * getReplyCommentContent build display text with SpanUtils and emoji parsing. setZan and
 * setZanNumber push changes through notifyPropertyChanged so bound views refresh. The Parcel
 * constructor and writeToParcel read and write the same fields in the same order.
 * toSubCommentModel copies the author, text, time and id into a CourseSubCommentModel.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.utils.EmojiUtils;

import java.util.List;

public class CourseCommentModel extends BaseObservable implements Parcelable {
    // 评论者信息
    public CommentMemberModel commentMember;
    // 回复内容
    public List<CourseSubCommentModel> commentSubDtoList;
    public String commentTime;
    public String content;
    public int id;
    public boolean isGood;
    public boolean isZan;
    // 参与回复总数
    public int joinReplyNum;
    public int repeatId;
    // 大于 0 时置顶
    public int top;
    public int type;
    public int zan;
    /**
     * Not written to or read from a Parcel, so it is false on any instance rebuilt from one.
     */
    public boolean needTip;

    public static final Parcelable.Creator<CourseCommentModel> CREATOR = new Parcelable.Creator<CourseCommentModel>() {
        @Override
        public CourseCommentModel createFromParcel(Parcel source) {
            return new CourseCommentModel(source);
        }

        @Override
        public CourseCommentModel[] newArray(int size) {
            return new CourseCommentModel[size];
        }
    };

    /**
     * For a comment with top above 0, puts the pin icon and a space first; the content then goes
     * through EmojiUtils.parseEmoji so emoji codes render.
     */
    public CharSequence getContent() {
        SpanUtils spannableStringBuilder = new SpanUtils();
        if (top > 0) {
            spannableStringBuilder.appendImage(R.drawable.ic_course_comment_top, 2).append(" ");
        }
        spannableStringBuilder.append(EmojiUtils.parseEmoji(content));
        return spannableStringBuilder.create();
    }

    /**
     * Compact like-count text from NumberFormatUtils.formatWanCompact; the zan field itself is
     * unchanged.
     */
    public CharSequence getFormatZanNum() {
        return NumberFormatUtils.formatWanCompact(zan);
    }

    /**
     * Bindable getter paired with setZanNumber; bound views re-read it when BR.zanNumber is
     * notified.
     */
    @Bindable
    public int getZanNumber() {
        return zan;
    }

    @Bindable
    public boolean isZan() {
        return isZan;
    }

    /**
     * Notifies BR.zan, the binding id generated from the Bindable isZan() getter, so like-state
     * views refresh.
     */
    public void setZan(boolean zan) {
        isZan = zan;
        notifyPropertyChanged(BR.zan);
    }

    /**
     * Writes the same zan field that getFormatZanNum reads, but notifies BR.zanNumber to match
     * getZanNumber.
     */
    public void setZanNumber(int zanNumber) {
        this.zan = zanNumber;
        notifyPropertyChanged(BR.zanNumber);
    }

    /**
     * 获取评论回复
     */
    public CourseSubCommentModel getReplayComment(int index) {
        // Returns null when there is no reply list or the index is past its end, e.g. index 2 on a
        // two-item list; a negative index reaches List.get and throws.
        if (commentSubDtoList == null) {
            return null;
        }

        if (commentSubDtoList.size() <= index) {
            return null;
        }

        return commentSubDtoList.get(index);
    }

    /**
     * Returns null for a missing reply, else the reply's author-prefixed text from
     * CourseSubCommentModel.getCommentContent.
     */
    public CharSequence getReplyCommentContent(int index) {
        CourseSubCommentModel replayComment = getReplayComment(index);
        if (replayComment == null) {
            return null;
        }
        return replayComment.getCommentContent();
    }

    /**
     * Uses joinReplyNum, the total reply count, not the size of commentSubDtoList, which may hold
     * only a preview.
     */
    public String getReplyCommentNum() {
        return String.format("共%s条回复 >", joinReplyNum);
    }

    /**
     * Field order must mirror writeToParcel exactly; each boolean travels as one byte, non-zero
     * meaning true, and reordering either side shifts every later field.
     */
    protected CourseCommentModel(Parcel in) {
        this.commentMember = in.readParcelable(CommentMemberModel.class.getClassLoader());
        this.commentSubDtoList = in.createTypedArrayList(CourseSubCommentModel.CREATOR);
        this.commentTime = in.readString();
        this.content = in.readString();
        this.id = in.readInt();
        this.isGood = in.readByte() != 0;
        this.isZan = in.readByte() != 0;
        this.joinReplyNum = in.readInt();
        this.repeatId = in.readInt();
        this.top = in.readInt();
        this.type = in.readInt();
        this.zan = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.commentMember, flags);
        dest.writeTypedList(this.commentSubDtoList);
        dest.writeString(this.commentTime);
        dest.writeString(this.content);
        dest.writeInt(this.id);
        dest.writeByte(isGood ? (byte) 1 : (byte) 0);
        dest.writeByte(isZan ? (byte) 1 : (byte) 0);
        dest.writeInt(this.joinReplyNum);
        dest.writeInt(this.repeatId);
        dest.writeInt(this.top);
        dest.writeInt(this.type);
        dest.writeInt(this.zan);
    }

    public CourseCommentModel() {
    }

    /**
     * 转化为评论对象
     */
    public CourseSubCommentModel toSubCommentModel() {
        // Always gives the result a fresh CommentMemberModel, left empty when commentMember is
        // null, so the reply's author is never null; like, quote and counter fields stay at
        // defaults.
        CourseSubCommentModel commentModel = new CourseSubCommentModel();
        CommentMemberModel commentMemberModel = new CommentMemberModel();
        commentModel.commentMember = commentMemberModel;

        if (commentMember != null) {
            commentMemberModel.avatar = commentMember.avatar;
            commentMemberModel.uid = commentMember.uid;
            commentMemberModel.username = commentMember.username;
        }
        commentModel.content = content;
        commentModel.commentTime = commentTime;
        commentModel.id = id;
        return commentModel;
    }
}
