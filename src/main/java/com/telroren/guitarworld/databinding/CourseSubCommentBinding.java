/*
 * Binds one CourseSubCommentModel onto a sub-comment row: avatar, commenter name, content, time,
 * three role badges, and a like count whose color and end icon follow isZan. setCommentModel, or
 * setVariable with BR.subComment, stores the model, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. The model is never registered, because the binding has zero observable
 * slots. Edits to its fields therefore reach the views only when setCommentModel or invalidateAll
 * runs again. executeBindings snapshots and clears the bits, reads the model and its
 * commentMember, then writes all views in one pass.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseSubCommentModel;

public class CourseSubCommentBinding extends ItemProductCommentSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_more has an id but no binding tag. mapBindings places it by id in slot 9, and the
        // constructor hands that slot to the base class as an AppCompatImageView.
        sViewsWithIds.put(R.id.iv_more, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView teacherIcon;
    @NonNull
    private final android.widget.ImageView puMakerIcon;
    @NonNull
    private final android.widget.ImageView secondSellerIcon;

    public CourseSubCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 8 are tagged views, and 9 is iv_more.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CourseSubCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing is registered for change callbacks, so onFieldChange
        // never receives an id.
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
        );
        // Only tagged views get their tags cleared. Slot 9, found by id, keeps its tag untouched.
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teacherIcon = (android.widget.ImageView) bindings[3];
        this.teacherIcon.setTag(null);
        this.puMakerIcon = (android.widget.ImageView) bindings[4];
        this.puMakerIcon.setTag(null);
        this.secondSellerIcon = (android.widget.ImageView) bindings[5];
        this.secondSellerIcon.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.tvCommentUserName.setTag(null);
        this.tvLikeNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirtyFlags field's all-ones initializer runs before this constructor body.
                // This assignment therefore replaces it with 0x2, which alone satisfies the 0x3
                // mask on the first pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the subComment id is handled. Any other id returns false.
        if (BR.subComment == variableId) {
            setCommentModel((CourseSubCommentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentModel(@Nullable CourseSubCommentModel CommentModel) {
        // There is no updateRegistration call here; the model is held as a plain reference, and
        // only this call marks it dirty.
        this.commentModel = CommentModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot was ever registered, so the empty switch always ends in false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setCommentModel call during binding
            // sets new bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CourseSubCommentModel commentModel = this.commentModel;
        int commentModelIsZanViewDataBindingGetColorFromResourceReplyCountTextAndroidColor5299C52CviewDataBindingGetColorFromResourceReplyCountTextAndroidColor99 = 0;
        android.graphics.drawable.Drawable commentModelIsZanViewAppCompatResourcesGetDrawableReplyCountTextContextDrawableIconZanSetPostComment = null;
        boolean commentModelCommentMemberSecondSeller = false;
        java.lang.CharSequence commentModelContent = null;
        boolean commentModelCommentMemberPuMaker = false;
        java.lang.String commentModelCommentMemberUsername = null;
        com.telroren.models.CommentMemberModel commentModelCommentMember = null;
        java.lang.String commentModelCommentTime = null;
        boolean commentModelCommentMemberTeacher = false;
        java.lang.String commentModelCommentMemberAvatar = null;
        int commentModelZan = 0;
        java.lang.CharSequence commentModelZan1 = null;
        boolean commentModelIsZan = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every read is skipped: isZan is false, zan is 0 and
                // commentMember is null.
                if (commentModel != null) {
                    // read commentModel.commentMember
                    commentModelCommentMember = commentModel.commentMember;
                    // read commentModel.commentTime
                    commentModelCommentTime = commentModel.commentTime;
                    // read commentModel.isZan
                    commentModelIsZan = commentModel.isZan;
                    // read commentModel.zan
                    commentModelZan = commentModel.zan;
                    // read commentModel.content
                    commentModelContent = commentModel.getContent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentModelIsZan) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // Member values are read only when commentMember exists. Without one, the name and
                // avatar stay null and all three badge flags stay false.
                if (commentModelCommentMember != null) {
                    // read commentModel.commentMember.username
                    commentModelCommentMemberUsername = commentModelCommentMember.getUsername();
                    // read commentModel.commentMember.secondSeller
                    commentModelCommentMemberSecondSeller = commentModelCommentMember.isSecondSeller();
                    // read commentModel.commentMember.puMaker
                    commentModelCommentMemberPuMaker = commentModelCommentMember.isPuMaker();
                    // read commentModel.commentMember.avatar
                    commentModelCommentMemberAvatar = commentModelCommentMember.getAvatar();
                    // read commentModel.commentMember.teacher
                    commentModelCommentMemberTeacher = commentModelCommentMember.isTeacher();
                }

            // read commentModel.isZan ? @color/color_52CC72 : @color/color_99
            commentModelIsZanViewDataBindingGetColorFromResourceReplyCountTextAndroidColor5299C52CviewDataBindingGetColorFromResourceReplyCountTextAndroidColor99 = commentModelIsZan ? getColorFromResource(tvLikeNum, R.color.color_52CC72) : getColorFromResource(tvLikeNum, R.color.color_99);
            // read commentModel.isZan ? @drawable/icon_zan_set_post_comment : @drawable/icon_zan_post_comment
            commentModelIsZanViewAppCompatResourcesGetDrawableReplyCountTextContextDrawableIconZanSetPostComment = commentModelIsZan ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLikeNum.getContext(), R.drawable.icon_zan_set_post_comment) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLikeNum.getContext(), R.drawable.icon_zan_post_comment);
            // read NumberFormatUtils.formatWanCompact(commentModel.zan)
            commentModelZan1 = com.telroren.commonmodule.utils.NumberFormatUtils.formatWanCompact(commentModelZan);
        }
        // isZan selects both the text color and the end drawable of tvLikeNum. A null model
        // therefore gets the color_99 / icon_zan_post_comment pair and a count formatted from 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes to loadAvatar even when it is null, with null as the third
            // argument.
            com.telroren.commonmodule.utils.GlideUtil.loadAvatar(this.ivAvatar, commentModelCommentMemberAvatar, null);
            // Each badge gets its own boolean, so any combination of the three flags is passed on
            // independently.
            com.telroren.utils.ViewUtils.setVisible(this.teacherIcon, commentModelCommentMemberTeacher);
            com.telroren.utils.ViewUtils.setVisible(this.puMakerIcon, commentModelCommentMemberPuMaker);
            com.telroren.utils.ViewUtils.setVisible(this.secondSellerIcon, commentModelCommentMemberSecondSeller);
            // nameText shows the comment content, not a name; the commenter's username goes to
            // tvCommentUserName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentModelCommentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentUserName, commentModelCommentMemberUsername);
            // The end drawable, count text and text color are all written to tvLikeNum. Only the
            // drawable and color depend on isZan.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvLikeNum, commentModelIsZanViewAppCompatResourcesGetDrawableReplyCountTextContextDrawableIconZanSetPostComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, commentModelZan1);
            this.tvLikeNum.setTextColor(commentModelIsZanViewDataBindingGetColorFromResourceReplyCountTextAndroidColor5299C52CviewDataBindingGetColorFromResourceReplyCountTextAndroidColor99);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel
        flag 1 (0x2L): null
    flag mapping end*/
}
