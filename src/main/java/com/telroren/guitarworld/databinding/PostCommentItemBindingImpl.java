/*
 * Binds one comment row to a PostCommentModel: the commenter's avatar, name and badges, the
 * comment time, up to two reply previews with a reply count, and a like count whose icon and
 * colour follow the like state. setPostComment stores the model, sets dirty bit 0x1, notifies
 * BR.comment and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the bits under the lock, reads all values from the model in one batch with null-safe
 * defaults, then writes the views together. The four views placed by id get no bound value.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * 帖子评论列表项
 */
public class PostCommentItemBindingImpl extends PostCommentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id slots start at 14 because slots 0 to 13 belong to the root and the tagged views; the
        // 18 passed to mapBindings below covers slots 0 to 17.
        sViewsWithIds.put(R.id.tipView, 14);
        sViewsWithIds.put(R.id.linUserName, 15);
        sViewsWithIds.put(R.id.txtCommentContent, 16);
        sViewsWithIds.put(R.id.imgCommentMore, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PostCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PostCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slot numbers appear out of sequence;
        // each must match the view type in its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[14]
                , (com.telroren.widgets.ClickableSpanTextView) bindings[16]
                , (com.telroren.widgets.ClickableSpanTextView) bindings[10]
                , (com.telroren.widgets.ClickableSpanTextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        // mapBindings has already placed these views in the array, so their layout tags are
        // cleared.
        this.avatar.setTag(null);
        this.videoPostCommentV2.setTag(null);
        this.videoPostCommentV4.setTag(null);
        this.videoPostCommentV5.setTag(null);
        this.imgCommentMore.setTag(null);
        this.linReplyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoPostCommentV5.setTag(null);
        this.videoPostCommentV6.setTag(null);
        this.videoPostCommentV7.setTag(null);
        this.videoPostCommentV8.setTag(null);
        this.videoPostCommentV8.setTag(null);
        this.txtUserName.setTag(null);
        this.txtZanNum.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first rebind binds a null model:
        // null texts and every visibility flag false until setPostComment is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 57 is the generated id for mPostComment. Any other id returns false.
        if (BR.comment == variableId) {
            // A non-null value of another type under this id fails the cast with
            // ClassCastException; null is stored as a null model.
            setPostComment((com.telroren.models.PostCommentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPostComment(@Nullable com.telroren.models.PostCommentModel PostComment) {
        // Written outside the lock; executeBindings reads it once into a local, so a whole pass
        // uses one model.
        this.mPostComment = PostComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new model now, while the view refresh only happens when the queued
        // rebind runs.
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told 0 local fields, so no observable is watched and there is nothing
        // to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the reads means a setter that fires during this pass sets a fresh
            // bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean postCommentIsZan = false;
        java.util.List<com.telroren.models.PostCommentSubModel> postCommentCommentSubDtoList = null;
        java.lang.String postCommentReplyCommentNum = null;
        java.lang.CharSequence postCommentReplyContentFromGetReplyContent1 = null;
        java.lang.CharSequence postCommentFormatZanNum = null;
        com.telroren.models.PostCommentSubModel postCommentGetReplyModel0 = null;
        com.telroren.models.CommentMemberModel postCommentCommentMember = null;
        java.lang.String postCommentCommentTime = null;
        // Local copy, so a concurrent setPostComment cannot change the model between reads.
        com.telroren.models.PostCommentModel mPostComment = this.mPostComment;
        com.telroren.models.PostCommentSubModel postCommentGetReplyModel1 = null;
        java.lang.CharSequence postCommentReplyContentFromGetReplyContent0 = null;
        int postCommentCommentSubDtoListSize = 0;
        java.lang.String commentMemberAvatar = null;
        java.lang.String commentMemberUsername = null;
        boolean ViewUtilssetVisibleCommentMemberPuMaker = false;
        boolean ViewUtilssetVisibleCommentMemberSecondSeller = false;
        boolean ViewUtilssetVisibleCommentMemberPostLZ = false;
        boolean postCommentGetReplyModel0NotNull = false;
        boolean postCommentGetReplyModel1NotNull = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingBindDynamicDimen0 = null;
        int postCommentIsZanReplyCountTextAndroidColorReplyCountTextColorColor99 = 0;
        boolean commentMemberFollowed = false;
        boolean ViewUtilssetVisibleCommentMemberTeacher = false;

        // 0x3 is the model bit plus the invalidate bit, so either setPostComment or invalidateAll
        // leads into the reads below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null list, strings, member and
                // reply models, and isZan false.
                if (mPostComment != null) {
                    // read mPostComment.commentSubDtoList
                    postCommentCommentSubDtoList = mPostComment.commentSubDtoList;
                    // read mPostComment.getReplyCommentNum()
                    postCommentReplyCommentNum = mPostComment.getReplyCommentNum();
                    // read mPostComment.getReplyContent(1, true)
                    postCommentReplyContentFromGetReplyContent1 = mPostComment.getReplyContent(1, true);
                    // read mPostComment.getReplyModel(0)
                    postCommentGetReplyModel0 = mPostComment.getReplyModel(0);
                    // read mPostComment.commentMember
                    postCommentCommentMember = mPostComment.commentMember;
                    // read mPostComment.getFormatZanNum()
                    postCommentFormatZanNum = mPostComment.getFormatZanNum();
                    // read mPostComment.getReplyContent(0, true)
                    postCommentReplyContentFromGetReplyContent0 = mPostComment.getReplyContent(0, true);
                    // read mPostComment.commentTime
                    postCommentCommentTime = mPostComment.commentTime;
                    // read mPostComment.getReplyModel(1)
                    postCommentGetReplyModel1 = mPostComment.getReplyModel(1);
                    // read mPostComment.isZan
                    postCommentIsZan = mPostComment.isZan;
                }

            if ((dirtyFlags & 0x3L) != 0) {
                if(postCommentIsZan) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }


                // read mPostComment.commentSubDtoList.size()
                postCommentCommentSubDtoListSize = postCommentCommentSubDtoList != null ? postCommentCommentSubDtoList.size(): 0;
                // read (postCommentGetReplyModel0) != null
                postCommentGetReplyModel0NotNull = (postCommentGetReplyModel0) != null;
                // read (postCommentGetReplyModel1) != null
                postCommentGetReplyModel1NotNull = (postCommentGetReplyModel1) != null;
                // read postCommentIsZan ? @drawable/icon_zan_set_post_comment : @drawable/icon_zan_post_comment
                androidxDatabindingViewDataBindingBindDynamicDimen0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txtZanNum.getContext(), postCommentIsZan ? R.drawable.icon_zan_set_post_comment : R.drawable.icon_zan_post_comment);
                // read postCommentIsZan ? @color/color_52cc72 : @color/color_99
                postCommentIsZanReplyCountTextAndroidColorReplyCountTextColorColor99 = androidx.databinding.ViewDataBinding.getColorFromResource(this.txtZanNum, postCommentIsZan ? R.color.color_52cc72 : R.color.color_99);


                // read ((postCommentCommentMember) != null) ? (postCommentCommentMember.isTeacher()) : (false)
                ViewUtilssetVisibleCommentMemberTeacher = ((postCommentCommentMember) != null) ? (postCommentCommentMember.isTeacher()) : (false);
                // read ((postCommentCommentMember) != null) ? (postCommentCommentMember.isSecondSeller()) : (false)
                ViewUtilssetVisibleCommentMemberSecondSeller = ((postCommentCommentMember) != null) ? (postCommentCommentMember.isSecondSeller()) : (false);
                // read ((postCommentCommentMember) != null) ? (postCommentCommentMember.isPostLZ()) : (false)
                ViewUtilssetVisibleCommentMemberPostLZ = ((postCommentCommentMember) != null) ? (postCommentCommentMember.isPostLZ()) : (false);
                // read ((postCommentCommentMember) != null) ? (postCommentCommentMember.isPuMaker()) : (false)
                ViewUtilssetVisibleCommentMemberPuMaker = ((postCommentCommentMember) != null) ? (postCommentCommentMember.isPuMaker()) : (false);
                // read ((postCommentCommentMember) != null) ? (postCommentCommentMember.getAvatar()) : (null)
                commentMemberAvatar = ((postCommentCommentMember) != null) ? (postCommentCommentMember.getAvatar()) : (null);
                // read ((postCommentCommentMember) != null) ? (postCommentCommentMember.isFollowed()) : (false)
                commentMemberFollowed = ((postCommentCommentMember) != null) ? (postCommentCommentMember.isFollowed()) : (false);
                // read ((postCommentCommentMember) != null) ? (postCommentCommentMember.getUsername()) : (null)
                commentMemberUsername = ((postCommentCommentMember) != null) ? (postCommentCommentMember.getUsername()) : (null);
        }
        // batch finished
        boolean postCommentCommentSubDtoListSize0 = false;
        // Uses the same mask as the read block, so views are written only when the model changed
        // or all was invalidated. Example: a list of three sub-comments gives size 3 > 0, so
        // linReplyView gets true, while a null or empty list gives false.
        if ((dirtyFlags & 0x3L) != 0) {

            // read ((postCommentCommentSubDtoList) != null) ? (postCommentCommentSubDtoListSize > 0) : false
            postCommentCommentSubDtoListSize0 = ((postCommentCommentSubDtoList) != null) ? ((postCommentCommentSubDtoListSize > 0) ? true : false) : false;

            // With a null member the avatar URL is null too, and null is passed as the third
            // argument.
            com.telroren.utils.ViewUtils.loadAvatar(this.avatar, commentMemberAvatar, null);
            // Each badge flag was computed as false when commentMember is null, so no badge turns
            // on for a missing member.
            com.telroren.utils.ViewUtils.setVisible(this.videoPostCommentV2, ViewUtilssetVisibleCommentMemberPostLZ);
            com.telroren.utils.ViewUtils.setVisible(this.videoPostCommentV4, ViewUtilssetVisibleCommentMemberPuMaker);
            com.telroren.utils.ViewUtils.setVisible(this.videoPostCommentV5, ViewUtilssetVisibleCommentMemberSecondSeller);
            // the teacher label is slot 5 (videoPostCommentV3); imgCommentMore is the more icon, which always shows
            com.telroren.utils.ViewUtils.setVisible(this.videoPostCommentV3, ViewUtilssetVisibleCommentMemberTeacher);
            // linReplyView follows whether any sub-comment exists, while the two reply lines below
            // each follow their own getReplyModel result; if getReplyModel(1) returns null, V7
            // gets false while V6 can still be true.
            com.telroren.utils.ViewUtils.setVisible(this.linReplyView, postCommentCommentSubDtoListSize0);
            // the followed mark is slot 2 (videoPostCommentV1); videoPostCommentV5 is the seller label
            com.telroren.utils.ViewUtils.setVisible(this.videoPostCommentV1, commentMemberFollowed);
            // Text is set before visibility, so a line switched off still holds whatever
            // getReplyContent returned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoPostCommentV6, postCommentReplyContentFromGetReplyContent0);
            com.telroren.utils.ViewUtils.setVisible(this.videoPostCommentV6, postCommentGetReplyModel0NotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoPostCommentV7, postCommentReplyContentFromGetReplyContent1);
            com.telroren.utils.ViewUtils.setVisible(this.videoPostCommentV7, postCommentGetReplyModel1NotNull);
            // the time is slot 13 (videoPostCommentV9), the reply count slot 12 (videoPostCommentV8)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoPostCommentV9, postCommentCommentTime);
            // The reply count string is shown exactly as getReplyCommentNum returns it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoPostCommentV8, postCommentReplyCommentNum);
            // Null when the member is null, which clears the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, commentMemberUsername);
            // The end drawable, text and colour of txtZanNum are all set from the same isZan
            // snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.txtZanNum, androidxDatabindingViewDataBindingBindDynamicDimen0);
            // getFormatZanNum supplies the display text for the like count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtZanNum, postCommentFormatZanNum);
            // The colour is resolved from txtZanNum by getColorFromResource: color_52cc72 when
            // liked, color_99 otherwise. A null model gives isZan false, hence color_99 with
            // icon_zan_post_comment.
            this.txtZanNum.setTextColor(postCommentIsZanReplyCountTextAndroidColorReplyCountTextColorColor99);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPostComment
        flag 1 (0x2L): null
    flag mapping end*/
}
