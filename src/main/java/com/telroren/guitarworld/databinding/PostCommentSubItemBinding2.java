/*
 * Fills one post sub-comment row from a PostCommentSubModel: the commenter's avatar and name, five
 * member flags that toggle the visibility of five views, the reply content and time, and a like
 * indicator whose icon, count and color follow isZan. The model is never passed to
 * updateRegistration and the local field count is 0, so views refresh only when setPostComment or
 * invalidateAll marks the mask dirty. Edits to the model after that stay invisible until one of
 * them is called again. executeBindings reads and clears the mask, then reads every value and
 * writes every view in one pass.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.PostCommentSubModel;
import com.telroren.widgets.ClickableSpanTextView;

public class PostCommentSubItemBinding2 extends PostSubCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tipView, 11);
        sViewsWithIds.put(R.id.linUserName, 12);
        sViewsWithIds.put(R.id.imgCommentMore, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Every bit set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PostCommentSubItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PostCommentSubItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed. The thirteen view arguments follow the
        // superclass constructor's order, not index order; slot 13 goes second and slot 12
        // seventh.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[2]
                , (View) bindings[11]
                , (ClickableSpanTextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        // Tags are reset on the root and on the ten inherited views executeBindings writes to.
        super.postSubCommentV1.setTag(null);
        super.postSubCommentV4.setTag(null);
        super.postSubCommentV6.setTag(null);
        super.postSubCommentV7.setTag(null);
        super.postSubCommentV5.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        super.postSubCommentV2.setTag(null);
        super.postSubCommentV9.setTag(null);
        super.postSubCommentV10.setTag(null);
        super.postSubCommentV3.setTag(null);
        super.postSubCommentV8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; with 0x1 it makes up 0x3, the only mask
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.postCommentSub is accepted and other ids return false; a value that is not a
        // PostCommentSubModel throws ClassCastException at the cast.
        if (BR.postCommentSub == variableId) {
            setPostComment((PostCommentSubModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPostComment(@Nullable PostCommentSubModel postComment) {
        // Stored without updateRegistration, so later edits to this model need another call here
        // or invalidateAll before they appear.
        this.postComment = postComment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.postCommentSub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change notification is handled here and none leads to a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setter uses keeps a bit set during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        PostCommentSubModel postComment = this.postComment;
        CharSequence postCommentFormatZanNum = null;
        CharSequence postCommentReplyContent = null;
        String postCommentCommentTime = null;
        String postCommentCommentMemberAvatar = null;
        String postCommentCommentMemberUsername = null;
        boolean postCommentCommentMemberIsPostLZ = false;
        boolean postCommentCommentMemberIsPuMaker = false;
        boolean postCommentCommentMemberIsSecondSeller = false;
        boolean postCommentCommentMemberIsFollowed = false;
        boolean postCommentCommentMemberIsTeacher = false;
        Drawable postCommentZanDrawable = null;
        int postCommentZanColor = 0;

        // Any dirty bit triggers a full read; with a null model every value keeps its default, so
        // the avatar gets a null URL, all five flagged views are hidden, the texts are cleared,
        // and the like view gets the not-liked icon and color_99.
        if ((dirtyFlags & 0x3L) != 0) {
            CommentMemberModel postCommentCommentMember = null;
            boolean postCommentIsZan = false;
            if (postComment != null) {
                postCommentFormatZanNum = postComment.getFormatZanNum();
                postCommentCommentMember = postComment.commentMember;
                postCommentReplyContent = postComment.getReplyContent(false);
                postCommentCommentTime = postComment.commentTime;
                postCommentIsZan = postComment.isZan;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= postCommentIsZan ? 40L : 20L;
            }

            // commentMember may be null even when the model is present; then the five flags stay
            // false and the avatar and username stay null.
            if (postCommentCommentMember != null) {
                postCommentCommentMemberAvatar = postCommentCommentMember.getAvatar();
                postCommentCommentMemberIsPostLZ = postCommentCommentMember.isPostLZ();
                postCommentCommentMemberIsPuMaker = postCommentCommentMember.isPuMaker();
                postCommentCommentMemberUsername = postCommentCommentMember.getUsername();
                postCommentCommentMemberIsFollowed = postCommentCommentMember.isFollowed();
                postCommentCommentMemberIsTeacher = postCommentCommentMember.isTeacher();
                postCommentCommentMemberIsSecondSeller = postCommentCommentMember.isSecondSeller();
            }

            // read postComment.isZan ? @drawable/icon_zan_set_post_comment : @drawable/icon_zan_post_comment
            postCommentZanDrawable = postCommentIsZan
                    ? AppCompatResources.getDrawable(postSubCommentV8.getContext(), R.drawable.icon_zan_set_post_comment)
                    : AppCompatResources.getDrawable(postSubCommentV8.getContext(), R.drawable.icon_zan_post_comment);
            // read postComment.isZan ? @color/color_52CC72 : @color/color_99
            postCommentZanColor = ViewDataBinding.getColorFromResource(postSubCommentV8,
                    postCommentIsZan ? R.color.color_52CC72 : R.color.color_99);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.telroren.utils.ViewUtils.loadAvatar(this.postSubCommentV1, postCommentCommentMemberAvatar, null);
            // Each of V4, V6, V7, V5 and V2 is shown only when its member flag is true; a null
            // member hides all five.
            com.telroren.utils.ViewUtils.setVisible(this.postSubCommentV4, postCommentCommentMemberIsPostLZ);
            com.telroren.utils.ViewUtils.setVisible(this.postSubCommentV6, postCommentCommentMemberIsPuMaker);
            com.telroren.utils.ViewUtils.setVisible(this.postSubCommentV7, postCommentCommentMemberIsSecondSeller);
            com.telroren.utils.ViewUtils.setVisible(this.postSubCommentV5, postCommentCommentMemberIsTeacher);
            com.telroren.utils.ViewUtils.setVisible(this.postSubCommentV2, postCommentCommentMemberIsFollowed);
            // The reply content is read as a CharSequence, so any spans it carries reach the view
            // with it.
            TextViewBindingAdapter.setText(this.postSubCommentV9, postCommentReplyContent);
            TextViewBindingAdapter.setText(this.postSubCommentV10, postCommentCommentTime);
            TextViewBindingAdapter.setText(this.postSubCommentV3, postCommentCommentMemberUsername);
            // postSubCommentV8 takes the end drawable, the formatted count and the color in one pass;
            // all three switch together with isZan.
            TextViewBindingAdapter.setDrawableEnd(this.postSubCommentV8, postCommentZanDrawable);
            // The count text comes from getFormatZanNum, not from a raw number.
            TextViewBindingAdapter.setText(this.postSubCommentV8, postCommentFormatZanNum);
            this.postSubCommentV8.setTextColor(postCommentZanColor);
        }
    }
}
