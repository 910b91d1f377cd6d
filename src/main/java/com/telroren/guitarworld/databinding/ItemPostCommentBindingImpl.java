/*
 * Binds one PostCommentModel into a comment list row. The row shows the author avatar and name,
 * five member badges, two reply previews, a reply container, the comment time, the reply count and
 * the like count with a like-state icon and colour. setPostComment stores the model, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock and, when either bit is set, reads the model and its commentMember once
 * and then writes every bound view. The model is not observed (onFieldChange returns false), so
 * edits made inside an existing PostCommentModel appear only after setPostComment or invalidateAll
 * is called.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PostCommentModel;

public class ItemPostCommentBindingImpl extends ItemPostCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tipView, 14);
        sViewsWithIds.put(R.id.linUserName, 15);
        sViewsWithIds.put(R.id.txtCommentContent, 16);
        sViewsWithIds.put(R.id.imgCommentMore, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: bit 0 = postComment changed, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    public ItemPostCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 to 17 as laid out in sViewsWithIds and the
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemPostCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields: setPostComment registers no listener on the model. The casts
        // must follow the order of the superclass constructor parameters.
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
        // mapBindings finds bound views through the tags set by the layout; clearing them
        // afterwards leaves each view's tag free.
        this.avatar.setTag(null);
        this.postCommentV2.setTag(null);
        this.postCommentV4.setTag(null);
        this.postCommentV5.setTag(null);
        this.postCommentV3.setTag(null);
        this.linReplyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postCommentV1.setTag(null);
        this.postCommentV6.setTag(null);
        this.postCommentV7.setTag(null);
        this.postCommentV9.setTag(null);
        this.postCommentV8.setTag(null);
        this.postCommentV6.setTag(null);
        this.txtZanNum.setTag(null);
        // Tags the root with this binding so that a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        // The first pass writes every view even if no model has been set yet; with a null model
        // all texts are null and all visibility flags false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing; 0x2 alone already passes the 0x3 mask in
                // executeBindings, so bit 0x1 adds nothing here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero from construction (-1, then 0x2) until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.comment is accepted; any other id returns false. A value that is neither null
        // nor a PostCommentModel throws ClassCastException in the cast.
        if (BR.comment == variableId) {
            setPostComment((PostCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostComment(@Nullable PostCommentModel PostComment) {
        // Only the flags are changed under the lock; the model reference itself is written before
        // it.
        this.mPostComment = PostComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for BR.comment; it does not rebind by
        // itself.
        notifyPropertyChanged(BR.comment);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame cause one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are registered and so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit and so causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same model even if setPostComment is called
        // meanwhile.
        com.telroren.models.PostCommentModel postComment = mPostComment;
        java.lang.String nameTxt = null;
        com.telroren.models.CommentMemberModel commentMember = null;
        java.lang.CharSequence commentSubContentImpl = null;
        java.lang.CharSequence replyContentImpl = null;
        java.util.List<com.telroren.models.PostCommentSubModel> commentSubDtos = null;
        boolean secondSeller = false;
        java.lang.String replyCommentNum = null;
        boolean postLZ = false;
        boolean puMaker = false;
        java.lang.String timeText = null;
        boolean isZan = false;
        java.lang.CharSequence replyContentImpl2 = null;
        boolean teacher = false;
        boolean hasSubCommend = false;
        com.telroren.models.PostCommentSubModel replyModel = null;
        com.telroren.models.PostCommentSubModel replyModel2 = null;
        boolean hasReplyModel = false;
        boolean hasReplyModel2 = false;
        java.lang.String avatarUrl = null;
        boolean followedImpl = false;
        android.graphics.drawable.Drawable isZanIconZanSetPostCommentIconZanPostComment = null;
        int isZanColor52cc72Color99 = 0;

        // Bit 0x1 (new model) or 0x2 (invalidateAll); with neither bit set the method reads and
        // writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default, so commentMember stays null and
                // every badge and reply flag below is false.
                if (postComment != null) {
                    // read postComment.commentSubDtoList
                    commentSubDtos = postComment.commentSubDtoList;
                    // read postComment.replyCommentNum
                    replyCommentNum = postComment.getReplyCommentNum();
                    // read postComment.getReplyContent(1, true)
                    commentSubContentImpl = postComment.getReplyContent(1, true);
                    // read postComment.getReplyModel(0)
                    replyModel = postComment.getReplyModel(0);
                    // read postComment.commentMember
                    commentMember = postComment.commentMember;
                    // read postComment.formatZanNum
                    replyContentImpl2 = postComment.getFormatZanNum();
                    // read postComment.getReplyContent(0, true)
                    replyContentImpl = postComment.getReplyContent(0, true);
                    // read postComment.commentTime
                    timeText = postComment.commentTime;
                    // read postComment.getReplyModel(1)
                    replyModel2 = postComment.getReplyModel(1);
                    // read postComment.isZan
                    isZan = postComment.isZan;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isZan) {
                            dirtyFlags |= 40L;
                    }
                    else {
                            dirtyFlags |= 20L;
                    }
                }


                // read postComment.commentSubDtoList.size() > 0
                hasSubCommend = (commentSubDtos != null ? commentSubDtos.size() : 0) > 0;
                // read postComment.getReplyModel(0) != null
                hasReplyModel = replyModel != null;
                // read postComment.getReplyModel(1) != null
                hasReplyModel2 = replyModel2 != null;


                // read postComment.isZan ? @drawable/icon_zan_set_post_comment : @drawable/icon_zan_post_comment
                if (isZan) {
                    // Resolved with txtZanNum's context, so that view's theme applies.
                    // AppCompatResources also loads vector drawables on older API levels.
                    isZanIconZanSetPostCommentIconZanPostComment = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txtZanNum.getContext(), R.drawable.icon_zan_set_post_comment);
                }
                else {
                    // Not-liked state; like the liked case, it is resolved again on every pass.
                    isZanIconZanSetPostCommentIconZanPostComment = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txtZanNum.getContext(), R.drawable.icon_zan_post_comment);
                }


                // read postComment.isZan ? @color/color_52cc72 : @color/color_99
                if (isZan) {
                    // read @color/color_52cc72
                    isZanColor52cc72Color99 = getColorFromResource(this.txtZanNum, R.color.color_52cc72);
                }
                else {
                    // read @color/color_99
                    isZanColor52cc72Color99 = getColorFromResource(this.txtZanNum, R.color.color_99);
                }
            // Null when the model or its member is missing; then the avatar URL and name are null
            // and all five badge flags are false.
            if (commentMember != null) {
                // read postComment.commentMember.teacher
                teacher = commentMember.isTeacher();
                // read postComment.commentMember.secondSeller
                secondSeller = commentMember.isSecondSeller();
                // read postComment.commentMember.postLZ
                postLZ = commentMember.isPostLZ();
                // read postComment.commentMember.puMaker
                puMaker = commentMember.isPuMaker();
                // read postComment.commentMember.avatar
                avatarUrl = commentMember.getAvatar();
                // read postComment.commentMember.followed
                followedImpl = commentMember.isFollowed();
                // read postComment.commentMember.username
                nameTxt = commentMember.getUsername();
            }
        }
        // The same mask as the read block, so views are written exactly when the values above were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telroren.utils.ViewUtils.loadImage(this.avatar, avatarUrl, null);
            // Each badge follows one member flag: V2 postLZ, V4 puMaker, V5 secondSeller, V3
            // teacher, and V1 (below) followed.
            com.telroren.utils.ViewUtils.setVisible(this.postCommentV2, postLZ);
            com.telroren.utils.ViewUtils.setVisible(this.postCommentV4, puMaker);
            com.telroren.utils.ViewUtils.setVisible(this.postCommentV5, secondSeller);
            com.telroren.utils.ViewUtils.setVisible(this.postCommentV3, teacher);
            // True only for a non-null commentSubDtoList with at least one entry; for example, a
            // null list counts as size 0 and gives false.
            com.telroren.utils.ViewUtils.setVisible(this.linReplyView, hasSubCommend);
            com.telroren.utils.ViewUtils.setVisible(this.postCommentV1, followedImpl);
            // The first reply preview is getReplyContent(0, true) and the second (postCommentV7)
            // is getReplyContent(1, true).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCommentV6, replyContentImpl);
            // postCommentV6 is shown only when getReplyModel(0) is non-null; postCommentV7 below
            // depends on getReplyModel(1) in the same way.
            com.telroren.utils.ViewUtils.setVisible(this.postCommentV6, hasReplyModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCommentV7, commentSubContentImpl);
            com.telroren.utils.ViewUtils.setVisible(this.postCommentV7, hasReplyModel2);
            // postCommentV9 gets commentTime as stored, and postCommentV8 gets getReplyCommentNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCommentV9, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCommentV8, replyCommentNum);
            // the name goes to txtUserName, slot 3 (txtUserName), not over the first reply
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, nameTxt);
            // The end drawable and the text colour below both follow isZan: liked gives
            // icon_zan_set_post_comment and color_52cc72, otherwise icon_zan_post_comment and
            // color_99.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.txtZanNum, isZanIconZanSetPostCommentIconZanPostComment);
            // The like count comes as already-formatted text from getFormatZanNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtZanNum, replyContentImpl2);
            this.txtZanNum.setTextColor(isZanColor52cc72Color99);
        }
    }
}
