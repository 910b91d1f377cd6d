/*
 * Concrete binding for an item layout that displays one CourseCommentModel. It shows the member's
 * avatar, name and three role flags, up to three reply previews with their visibility, the reply
 * count, the content and time text, and a like text whose icon and color follow isZan. Setting the
 * model registers it as observable field 0, sets dirty bit 0x1 and schedules a rebind. Later
 * notifications from the model arrive through onFieldChange, which sets 0x1 for a change to all
 * properties or 0x2 for zan. executeBindings takes and clears the bits under the object lock,
 * reads the model, then writes only the view groups those bits select.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.CourseCommentModel;
import com.telroren.models.CourseSubCommentModel;
import com.telroren.utils.ViewUtils;

public class CourseCommentItemBinding2 extends ItemCourseCommentBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression; their slots 14 and 15 are the highest
     * indices, which is why mapBindings is asked for 16 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tip_view, 14);
        sViewsWithIds.put(R.id.iv_more, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with expressions but no id, reachable only through these private fields; slots 3, 4
     * and 5 receive the teacher, PuMaker and second-seller visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks the inflated tree once and returns a 16-slot array indexed by the numbers
     * in the view tags and in sViewsWithIds.
     */
    public CourseCommentItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CourseCommentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves exactly one observable slot, used by
        // updateRegistration(0, ...) for the comment model.
        super(bindingComponent, root, 1
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[8]
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free for other code.
        this.layoutRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvChildAllComment.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.likeCountText.setTag(null);
        this.replyCountText.setTag(null);
        this.deleteText.setTag(null);
        this.tvCommentUserName.setTag(null);
        this.tvLikeNum.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, which passes both the 0x5
        // and 0x7 tests, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x4 alone already selects every branch.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 82 is the variable id of mCourseComment. Any other id returns false, so the caller
            // knows this layout has no such variable.
            if (BR.courseComment == variableId) {
                // The cast throws ClassCastException if an object of another type is passed under
                // this id.
                setCourseComment((com.telroren.models.CourseCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseComment(@Nullable com.telroren.models.CourseCommentModel CourseComment) {
        // Moves the property-change listener from the previous model to this one, so onFieldChange
        // only hears about the current comment; null just unregisters.
        updateRegistration(0, CourseComment);
        this.mCourseComment = CourseComment;
        synchronized(this) {
            // OR keeps bits from earlier changes that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // This binding is itself Observable, so this tells its own listeners that courseComment
        // changed.
        notifyPropertyChanged(BR.courseComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only one registered, so any other local id returns false and
                // schedules nothing.
                return onChangeCourseComment((com.telroren.models.CourseCommentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind; any other property id returns false,
     * so changes to the model's other properties do not refresh the views.
     */
    private boolean onChangeCourseComment(com.telroren.models.CourseCommentModel CourseComment, int fieldId) {
        // 0: all properties changed, 443: the zan state changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.zan) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while the views
        // are written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseCommentModel mCourseComment = this.mCourseComment;
        boolean courseCommentIsZan = false;
        boolean courseCommentJoinReplyNumPositive = false;
        boolean courseCommentCommentMemberIsTeacher = false;
        boolean courseCommentCommentMemberIsPuMaker = false;
        boolean courseCommentCommentMemberIsSecondSeller = false;
        boolean courseCommentGetReplayCommentInt0NotNull = false;
        boolean courseCommentGetReplayCommentInt1NotNull = false;
        boolean courseCommentGetReplayCommentInt2NotNull = false;
        int tagTextTextColor = 0;
        Drawable tagTextDrawableEnd = null;
        java.lang.CharSequence courseCommentGetContent = null;
        java.lang.CharSequence courseCommentGetFormatZanNum = null;
        java.lang.CharSequence courseCommentGetReplyCommentContentInt0 = null;
        java.lang.CharSequence courseCommentGetReplyCommentContentInt1 = null;
        java.lang.CharSequence courseCommentGetReplyCommentContentInt2 = null;
        java.lang.String courseCommentCommentTime = null;
        java.lang.String courseCommentGetReplyCommentNum = null;
        java.lang.String courseCommentCommentMemberUsername = null;
        java.lang.String courseCommentCommentMemberAvatar = null;

        // 0x7 covers every bit, so this block runs for any change; with only 0x2 set, the inner
        // block is skipped and only isZan, the icon and the color are computed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                int courseCommentJoinReplyNum = 0;
                CommentMemberModel courseCommentCommentMember = null;
                CourseSubCommentModel courseCommentGetReplayCommentInt0 = null;
                CourseSubCommentModel courseCommentGetReplayCommentInt1 = null;
                CourseSubCommentModel courseCommentGetReplayCommentInt2 = null;

                // With a null comment every local keeps its default of null, false or 0, and the
                // writes below apply those defaults to the views.
                if (mCourseComment != null) {
                    // read mCourseComment.getReplyCommentContent(1)
                    courseCommentGetReplyCommentContentInt1 = mCourseComment.getReplyCommentContent(1);
                    // read mCourseComment.getReplayComment(2)
                    courseCommentGetReplayCommentInt2 = mCourseComment.getReplayComment(2);
                    // read mCourseComment.getReplyCommentContent(2)
                    courseCommentGetReplyCommentContentInt2 = mCourseComment.getReplyCommentContent(2);
                    // read mCourseComment.getContent()
                    courseCommentGetContent = mCourseComment.getContent();
                    // read mCourseComment.getReplayComment(1)
                    courseCommentGetReplayCommentInt1 = mCourseComment.getReplayComment(1);
                    courseCommentJoinReplyNum = mCourseComment.joinReplyNum;
                    courseCommentCommentMember = mCourseComment.commentMember;
                    // read mCourseComment.getReplayComment(0)
                    courseCommentGetReplayCommentInt0 = mCourseComment.getReplayComment(0);
                    // read mCourseComment.getReplyCommentNum()
                    courseCommentGetReplyCommentNum = mCourseComment.getReplyCommentNum();
                    courseCommentCommentTime = mCourseComment.commentTime;
                    // read mCourseComment.getFormatZanNum()
                    courseCommentGetFormatZanNum = mCourseComment.getFormatZanNum();
                    // read mCourseComment.getReplyCommentContent(0)
                    courseCommentGetReplyCommentContentInt0 = mCourseComment.getReplyCommentContent(0);
                }

                // Each reply slot's visibility depends only on whether getReplayComment returns an
                // object for that index, not on the text from getReplyCommentContent.
                courseCommentGetReplayCommentInt2NotNull = courseCommentGetReplayCommentInt2 != null;
                courseCommentGetReplayCommentInt1NotNull = courseCommentGetReplayCommentInt1 != null;
                // read mCourseComment.joinReplyNum > 0
                courseCommentJoinReplyNumPositive = courseCommentJoinReplyNum > 0;
                courseCommentGetReplayCommentInt0NotNull = courseCommentGetReplayCommentInt0 != null;

                // A null commentMember leaves the username and avatar null and all three role
                // flags false.
                if (courseCommentCommentMember != null) {
                    courseCommentCommentMemberIsTeacher = courseCommentCommentMember.isTeacher();
                    courseCommentCommentMemberUsername = courseCommentCommentMember.getUsername();
                    courseCommentCommentMemberIsPuMaker = courseCommentCommentMember.isPuMaker();
                    courseCommentCommentMemberAvatar = courseCommentCommentMember.getAvatar();
                    courseCommentCommentMemberIsSecondSeller = courseCommentCommentMember.isSecondSeller();
                }
            }

                // isZan is read outside the 0x5 block because the icon and color below are
                // recomputed on every pass, including a zan-only change.
                if (mCourseComment != null) {
                    courseCommentIsZan = mCourseComment.isZan();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(courseCommentIsZan) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

            // Example: isZan true picks icon_zan_set_post_comment and color_52CC72, false picks
            // icon_zan_post_comment and color_99; a null comment counts as false.
            tagTextDrawableEnd = AppCompatResources.getDrawable(this.tvLikeNum.getContext(), courseCommentIsZan ? R.drawable.icon_zan_set_post_comment : R.drawable.icon_zan_post_comment);
            tagTextTextColor = ViewDataBinding.getColorFromResource(this.tvLikeNum, courseCommentIsZan ? R.color.color_52CC72 : R.color.color_99);
        }
    // Texts, avatar and visibility are refreshed only for 0x1 or 0x4. The formatted zan count in
    // tvLikeNum is therefore refreshed only when the comment is replaced or re-announced with field
    // id 0.
    if ((dirtyFlags & 0x5L) != 0) {
        ViewUtils.setVisible(this.layoutRoot, courseCommentJoinReplyNumPositive);
        // Passes the avatar URL straight through, so a member without an avatar or a null member
        // gives loadAvatar a null value.
        ViewUtils.loadAvatar(this.ivAvatar, courseCommentCommentMemberAvatar, null);
        ViewUtils.setVisible(this.mboundView3, courseCommentCommentMemberIsTeacher);
        ViewUtils.setVisible(this.mboundView4, courseCommentCommentMemberIsPuMaker);
        ViewUtils.setVisible(this.mboundView5, courseCommentCommentMemberIsSecondSeller);
        TextViewBindingAdapter.setText(this.tvChildAllComment, courseCommentGetReplyCommentNum);
        TextViewBindingAdapter.setText(this.contentText, courseCommentGetReplyCommentContentInt0);
        // Each reply text is set before its visibility, so a slot whose getReplayComment is null
        // still receives whatever getReplyCommentContent returned.
        ViewUtils.setVisible(this.contentText, courseCommentGetReplayCommentInt0NotNull);
        TextViewBindingAdapter.setText(this.timeText, courseCommentGetReplyCommentContentInt1);
        ViewUtils.setVisible(this.timeText, courseCommentGetReplayCommentInt1NotNull);
        TextViewBindingAdapter.setText(this.likeCountText, courseCommentGetReplyCommentContentInt2);
        ViewUtils.setVisible(this.likeCountText, courseCommentGetReplayCommentInt2NotNull);
        TextViewBindingAdapter.setText(this.replyCountText, courseCommentGetContent);
        TextViewBindingAdapter.setText(this.deleteText, courseCommentCommentTime);
        TextViewBindingAdapter.setText(this.tvCommentUserName, courseCommentCommentMemberUsername);
        TextViewBindingAdapter.setText(this.tvLikeNum, courseCommentGetFormatZanNum);
    }
    // Runs for every bit, so a zan-only change (0x2) updates the drawable and color even though
    // the text written above stays unchanged.
    if((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setDrawableEnd(this.tvLikeNum, tagTextDrawableEnd);
        this.tvLikeNum.setTextColor(tagTextTextColor);
    }
    }
    // dirty flags: 0x1 mCourseComment, 0x2 mCourseComment zan state, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
