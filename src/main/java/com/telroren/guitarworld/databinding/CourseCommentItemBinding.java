/*
 * Fills a comment row from a CourseCommentModel: the author's name, avatar and three badges, the
 * comment text and time, up to three reply lines with a reply count, and a like count whose icon
 * and colour follow isZan. setCourseComment registers the model in observable slot 0, so the
 * model's own change events come back through onFieldChange, where a whole-model change sets bit
 * 0x1 and a zan change sets bit 0x2. Every dirty bit is read and written under the object's lock.
 * executeBindings copies and clears the bits in one step, then uses masks to decide which group of
 * views to rewrite.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.CourseCommentModel;
import com.telroren.models.CourseSubCommentModel;
import com.telroren.utils.ViewUtils;

/**
 * The views and the model field come from ItemProductCommentBinding; this class adds the root, the
 * three badge images and the rebind logic.
 */
public class CourseCommentItemBinding extends ItemProductCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but have no binding expression; mapBindings puts each one at the slot
     * index given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_more goes to slot 14, the last of the 15 slots, and is passed to the superclass as an
        // AppCompatImageView.
        sViewsWithIds.put(R.id.iv_more, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView teacherBadge;
    @NonNull
    private final ImageView makerBadge;
    @NonNull
    private final ImageView sellerBadge;

    // 0x1: mCourseComment, 0x2: mCourseComment.zan, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public CourseCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of slots, indexed 0 to 14; each index below must match the position
        // that mapBindings assigned to that view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CourseCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and the only one is the comment model in
        // slot 0. The order of the casts must match the superclass constructor's parameters.
        super(bindingComponent, root, 1
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[8]
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tag that mapBindings used to find each view, so the tag is free for other
        // uses.
        this.container.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teacherBadge = (android.widget.ImageView) bindings[3];
        this.teacherBadge.setTag(null);
        this.makerBadge = (android.widget.ImageView) bindings[4];
        this.makerBadge.setTag(null);
        this.sellerBadge = (android.widget.ImageView) bindings[5];
        this.sellerBadge.setTag(null);
        this.tvChildAllComment.setTag(null);
        this.tagText.setTag(null);
        this.moreText.setTag(null);
        this.scoreText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.tvLikeNum.setTag(null);
        // Stores this binding on the root so that a later bind() on the same view returns it
        // instead of building a new one.
        setRootTag(root);
        // Forces a complete first bind, because no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and the 0x7 masks in executeBindings, so every
                // view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so a pending rebind is reported even before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.courseComment == variableId) {
            setCourseComment((CourseCommentModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseComment(@Nullable CourseCommentModel CourseComment) {
        // Stops listening to any earlier model and starts listening to this one in slot 0. It must
        // run before the field is replaced so that events from the old model stop arriving.
        updateRegistration(0, CourseComment);
        this.mCourseComment = CourseComment;
        synchronized(this) {
            // Bit 0x1 selects the full content pass, because the mask 0x5 includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseComment);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot is ignored.
                return onModelChanged((CourseCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(CourseCommentModel Model, int fieldId) {
        // A notification for all fields is handled like setting a new model and refreshes every
        // view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A zan-only change sets 0x2, which matches 0x7 but not 0x5, so only the like icon and
        // colour are recomputed. Returning true asks the base to rebind.
        if (fieldId == BR.zan) {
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
        synchronized(this) {
            // Copying and clearing under the lock means that any change arriving during binding
            // sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseCommentModel model = mCourseComment;
        long bindingFlags = dirtyFlags & 0x7L;
        boolean modelZan = false;
        boolean hasReplies = false;
        boolean commentMemberBooleanIsTeacher = false;
        boolean commentMemberBooleanIsSecondSeller = false;
        boolean commentMemberBooleanIsPuMaker = false;
        boolean hasFirstReply = false;
        boolean hasSecondReply = false;
        boolean hasThirdReply = false;
        int likeCountTextColor = 0;
        Drawable likeCountDrawable = null;
        CharSequence modelContent = null;
        CharSequence modelFormatZanNum = null;
        CharSequence modelReplyComment0Content = null;
        CharSequence modelReplyComment1Content = null;
        CharSequence modelReplyComment2Content = null;
        String commentMemberUsername = null;
        String commentMemberAvatar = null;
        String modelCommentTime = null;
        String modelReplyCommentNum = null;

        if (bindingFlags != 0) {
            // Only a new model or an invalidate-all (0x1 or 0x4) reads the content and author
            // fields; a zan-only change skips this block.
            if ((dirtyFlags & 0x5L) != 0) {
                CourseSubCommentModel modelReplayComment0 = null;
                CourseSubCommentModel modelReplayComment1 = null;
                CourseSubCommentModel modelReplayComment2 = null;
                int modelJoinReplyNum = 0;
                CommentMemberModel commentMember = null;
                // With a null model every local keeps its default: no text, replies and badges
                // hidden, container hidden.
                if (model != null) {
                    modelReplyComment1Content = model.getReplyCommentContent(1);
                    modelReplayComment2 = model.getReplayComment(2);
                    modelReplyComment2Content = model.getReplyCommentContent(2);
                    modelContent = model.getContent();
                    modelReplayComment1 = model.getReplayComment(1);
                    modelJoinReplyNum = model.joinReplyNum;
                    commentMember = model.commentMember;
                    modelReplayComment0 = model.getReplayComment(0);
                    modelReplyCommentNum = model.getReplyCommentNum();
                    modelCommentTime = model.commentTime;
                    modelFormatZanNum = model.getFormatZanNum();
                    modelReplyComment0Content = model.getReplyCommentContent(0);
                }
                // Each of the reply slots 0 to 2 is shown only when getReplayComment returns
                // non-null for that index, while the container depends only on joinReplyNum being
                // above zero. For example, joinReplyNum 2 with replies 0 and 1 present gives a
                // visible container, tagText and moreText shown, and scoreText hidden.
                hasThirdReply = modelReplayComment2 != null;
                hasSecondReply = modelReplayComment1 != null;
                hasReplies = modelJoinReplyNum > 0;
                hasFirstReply = modelReplayComment0 != null;
                // With no commentMember the badges stay hidden and the name and avatar are null.
                if (commentMember != null) {
                    commentMemberBooleanIsTeacher = commentMember.isTeacher();
                    commentMemberUsername = commentMember.getUsername();
                    commentMemberBooleanIsPuMaker = commentMember.isPuMaker();
                    commentMemberAvatar = commentMember.getAvatar();
                    commentMemberBooleanIsSecondSeller = commentMember.isSecondSeller();
                }
            }
            // isZan is read on every pass, including a zan-only change, because the icon and
            // colour depend on it.
            if (model != null) {
                // read mCourseComment.isZan()
                modelZan = model.isZan();
            }
            if (bindingFlags != 0) {
                dirtyFlags |= modelZan ? 80L : 40L;
            }
            // The choice is between two drawables: icon_zan_set_post_comment when zan is true and
            // icon_zan_post_comment when it is false.
            likeCountDrawable = AppCompatResources.getDrawable(tvLikeNum.getContext(),
                    modelZan ? R.drawable.icon_zan_set_post_comment : R.drawable.icon_zan_post_comment);
            // The colour is color_52CC72 when zan is true and color_99 when it is false.
            likeCountTextColor = getColorFromResource(tvLikeNum, modelZan ? R.color.color_52CC72 : R.color.color_99);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The first reply is shown in tagText, the second in moreText and the third in
            // scoreText, each hidden when its reply is absent.
            ViewUtils.setVisible(container, hasReplies);
            GlideUtil.loadAvatar(avatarImage, commentMemberAvatar, null);
            ViewUtils.setVisible(teacherBadge, commentMemberBooleanIsTeacher);
            ViewUtils.setVisible(makerBadge, commentMemberBooleanIsPuMaker);
            ViewUtils.setVisible(sellerBadge, commentMemberBooleanIsSecondSeller);
            // tvChildAllComment shows the string from getReplyCommentNum, whatever joinReplyNum
            // is.
            TextViewBindingAdapter.setText(tvChildAllComment, modelReplyCommentNum);
            TextViewBindingAdapter.setText(tagText, modelReplyComment0Content);
            ViewUtils.setVisible(tagText, hasFirstReply);
            TextViewBindingAdapter.setText(moreText, modelReplyComment1Content);
            ViewUtils.setVisible(moreText, hasSecondReply);
            TextViewBindingAdapter.setText(scoreText, modelReplyComment2Content);
            ViewUtils.setVisible(scoreText, hasThirdReply);
            TextViewBindingAdapter.setText(contentText, modelContent);
            TextViewBindingAdapter.setText(timeText, modelCommentTime);
            TextViewBindingAdapter.setText(nameText, commentMemberUsername);
            TextViewBindingAdapter.setText(tvLikeNum, modelFormatZanNum);
        }
        // Runs for any of the three bits, so the like icon and colour follow a zan change even
        // when the content pass was skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(tvLikeNum, likeCountDrawable);
            tvLikeNum.setTextColor(likeCountTextColor);
        }
    }
}
