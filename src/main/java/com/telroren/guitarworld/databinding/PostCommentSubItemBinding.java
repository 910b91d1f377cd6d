/*
 * Binds one sub-comment row from a PostCommentSubModel: avatar, username, badge icons, reply text,
 * time, and the like count with its icon and color. The model is not observed, since there are
 * zero observable slots and onFieldChange always returns false. A field change on it therefore
 * shows only after setComment is called again or invalidateAll runs. Both set a dirty bit and
 * request a rebind, and executeBindings then reads the comment and its commentMember once and
 * writes every view in one block.
 */
package com.telroren.guitarworld.databinding;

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
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.ClickableSpanTextView;

public class PostCommentSubItemBinding extends ItemVideoPostSubCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tipView, linUserName and imgCommentMore have no binding expressions and are placed by id
        // in slots 11 to 13. Slots 0 to 10 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipView, 11);
        sViewsWithIds.put(R.id.linUserName, 12);
        sViewsWithIds.put(R.id.imgCommentMore, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public PostCommentSubItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PostCommentSubItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots. The casts must follow the parent constructor's
        // parameter order.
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
        this.postSubCommentV1.setTag(null);
        this.postSubCommentV4.setTag(null);
        this.postSubCommentV6.setTag(null);
        this.postSubCommentV7.setTag(null);
        this.postSubCommentV5.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postSubCommentV2.setTag(null);
        this.postSubCommentV9.setTag(null);
        this.postSubCommentV10.setTag(null);
        this.postSubCommentV3.setTag(null);
        this.postSubCommentV8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full refresh rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only postCommentSub is accepted, and any other id returns false.
        if (BR.postCommentSub == variableId) {
            setComment((PostCommentSubModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable PostCommentSubModel Comment) {
        // Bit 0x1 marks a new comment. Because the object is not registered, this setter and
        // invalidateAll are the only ways a comment change reaches the views.
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.postCommentSub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setComment made during binding queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PostCommentSubModel comment = this.comment;
        boolean commentIsPostLZ = false;
        CharSequence commentFormatZanNum;
        CharSequence commentReplyContent;
        String commentCommentTime;
        String commentCommentMemberAvatar;
        boolean commentIsPuMaker;
        boolean commentIsSecondSeller;
        Drawable commentIsZanDrawable;
        String commentCommentMemberUsername;
        boolean commentIsFollowed;
        int commentIsZanTextColor;
        boolean commentIsTeacher;

        // Any stored bit passes 0x3, so every pass with work reads the whole comment.
        if ((dirtyFlags & 0x3L) != 0) {
                CommentMemberModel commentCommentMember;
                boolean commentIsZan;
                // A null comment clears the texts, hides all badges and shows the unset like look.
                // Worked through: commentIsZan is false, which picks icon_zan_post_comment and
                // color_99.
                if (comment != null) {
                    // read comment.formatZanNum
                    commentFormatZanNum = comment.getFormatZanNum();
                    // read comment.commentMember
                    commentCommentMember = comment.commentMember;
                    // read comment.getReplyContent(false)
                    commentReplyContent = comment.getReplyContent(false);
                    // read comment.commentTime
                    commentCommentTime = comment.commentTime;
                    // read comment.isZan
                    commentIsZan = comment.isZan;
                } else {
                    commentIsZan = false;
                    commentFormatZanNum = null;
                    commentCommentMember = null;
                    commentReplyContent = null;
                    commentCommentTime = null;
                }
            if((dirtyFlags & 0x3L) != 0) {
                    if(commentIsZan) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
            }

                // commentMember may be null even when the comment is not. In that case the avatar
                // and username are null and all five badges are hidden. commentIsPostLZ needs no
                // reset here because it starts false.
                if (commentCommentMember != null) {
                    // read comment.commentMember.avatar
                    commentCommentMemberAvatar = commentCommentMember.getAvatar();
                    // read comment.commentMember.isPostLZ
                    commentIsPostLZ = commentCommentMember.isPostLZ();
                    // read comment.commentMember.isPuMaker
                    commentIsPuMaker = commentCommentMember.isPuMaker();
                    // read comment.commentMember.username
                    commentCommentMemberUsername = commentCommentMember.getUsername();
                    // read comment.commentMember.isFollowed
                    commentIsFollowed = commentCommentMember.isFollowed();
                    // read comment.commentMember.isTeacher
                    commentIsTeacher = commentCommentMember.isTeacher();
                    // read comment.commentMember.isSecondSeller
                    commentIsSecondSeller = commentCommentMember.isSecondSeller();
                } else {
                    commentIsSecondSeller = false;
                    commentIsPuMaker = false;
                    commentIsFollowed = false;
                    commentIsTeacher = false;
                    commentCommentMemberAvatar = null;
                    commentCommentMemberUsername = null;
                }
                // read comment.isZan ? @drawable/icon_zan_set_post_comment : @drawable/icon_zan_post_comment
                commentIsZanDrawable = (commentIsZan) ? (AppCompatResources.getDrawable(this.postSubCommentV8.getContext(), R.drawable.icon_zan_set_post_comment)) : (AppCompatResources.getDrawable(this.postSubCommentV8.getContext(), R.drawable.icon_zan_post_comment));
                // read comment.isZan ? @color/color_52CC72 : @color/color_99
                commentIsZanTextColor = ViewDataBinding.getColorFromResource(this.postSubCommentV8,
                        commentIsZan ? R.color.color_52CC72 : R.color.color_99);
        } else {
            commentIsTeacher = false;
            commentIsFollowed = false;
            commentIsSecondSeller = false;
            commentIsPuMaker = false;
            commentIsZanTextColor = 0;
            commentIsZanDrawable = null;
            commentCommentMemberAvatar = null;
            commentCommentMemberUsername = null;
            commentFormatZanNum = null;
            commentReplyContent = null;
            commentCommentTime = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each member flag drives one badge view: isPostLZ V4, isPuMaker V6, isSecondSeller
            // V7, isTeacher V5 and isFollowed V2. postSubCommentV8 takes the like count text, its
            // end drawable and its color together.
            ViewUtils.loadAvatar(this.postSubCommentV1, commentCommentMemberAvatar, null);
            ViewUtils.setVisible(this.postSubCommentV4, commentIsPostLZ);
            ViewUtils.setVisible(this.postSubCommentV6, commentIsPuMaker);
            ViewUtils.setVisible(this.postSubCommentV7, commentIsSecondSeller);
            ViewUtils.setVisible(this.postSubCommentV5, commentIsTeacher);
            ViewUtils.setVisible(this.postSubCommentV2, commentIsFollowed);
            TextViewBindingAdapter.setText(this.postSubCommentV9, commentReplyContent);
            TextViewBindingAdapter.setText(this.postSubCommentV10, commentCommentTime);
            TextViewBindingAdapter.setText(this.postSubCommentV3, commentCommentMemberUsername);
            TextViewBindingAdapter.setDrawableEnd(this.postSubCommentV8, commentIsZanDrawable);
            TextViewBindingAdapter.setText(this.postSubCommentV8, commentFormatZanNum);
            this.postSubCommentV8.setTextColor(commentIsZanTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
