/*
 * Concrete binding for one sub-comment row: it maps the inflated row into view references, then
 * turns a CourseSubCommentModel into text, avatar, role badges and like state. setComment stores
 * the model, marks dirty bit 1 and requests a rebind, and invalidateAll sets the mask to 2.
 * executeBindings later takes and clears the mask under the instance lock, and if either low bit
 * is set it reads every value from the model and its member and writes all views in one pass. The
 * model is not observed (no locals, onFieldChange always false), so edits made to it in place show
 * only after setComment or invalidateAll runs again.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.CourseSubCommentModel;
import com.telroren.utils.ViewUtils;

public class CourseSubCommentItemBinding extends CourseCommentSubItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the two views that are found by id rather than by binding tag to their slots in the
     * bindings array; the static block fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ImageView mboundView3;

    @NonNull
    private final ImageView mboundView4;

    @NonNull
    private final ImageView mboundView5;
    /**
     * setComment sets bit 1 and invalidateAll sets bit 2, and executeBindings tests both with the
     * mask 3; every access holds the instance lock so a bit set during a pass is not lost.
     */
    private long mDirtyFlags;

    public CourseSubCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array: slots 9 and 10 come from the id
        // table, and the rest from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CourseSubCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable locals are registered; slots go to the parent constructor in its parameter
        // order, which is 1, 10, 9, 7, 8, 2, 6 rather than slot order.
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (AppCompatImageView) bindings[10], (View) bindings[9], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // Clearing the tags used for binding lookup frees each view's tag; setRootTag then ties
        // this binding to the root view so it can be found from it again.
        this.ivAvatar.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[3];
        this.mboundView3 = imageView;
        imageView.setTag(null);
        ImageView imageView2 = (ImageView) bindings[4];
        this.mboundView4 = imageView2;
        imageView2.setTag(null);
        ImageView imageView3 = (ImageView) bindings[5];
        this.mboundView5 = imageView3;
        imageView3.setTag(null);
        this.textContent.setTag(null);
        this.textTime.setTag(null);
        this.tvCommentUserName.setTag(null);
        this.tvLikeNum.setTag(null);
        setRootTag(root);
        // Guarantees that the first executeBindings writes every view even before setComment; with
        // no comment set, the texts become null and all three badge flags are false.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tip_view, 9);
        sparseIntArray.put(R.id.iv_more, 10);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setComment arriving mid-pass leaves its bit for
            // the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CourseSubCommentModel comment = this.comment;
        long j = dirtyFlags & 3L;
        boolean isTeacher = false;
        boolean isSecondSeller = false;
        boolean isPuMaker = false;
        String commentTime = null;
        CharSequence content = null;
        String username = null;
        String avatar = null;
        Drawable drawable = null;
        int colorFromResource = 0;
        CharSequence likeCountText = null;
        // Only bits 1 and 2 decide whether views are written; for example, after setComment alone
        // the mask is 1, and 1 & 3 = 1, so every value is read and every view below is written.
        if (j != 0) {
            CommentMemberModel commentMember = null;
            boolean isZan = false;
            int zan = 0;
            // A null comment leaves commentMember null, isZan false and zan 0, so the row gets the
            // unliked icon and color and a count formatted from 0.
            if (comment != null) {
                commentMember = comment.commentMember;
                commentTime = comment.commentTime;
                isZan = comment.isZan;
                zan = comment.zan;
                content = comment.getContent();
            }
            if (j != 0) {
                dirtyFlags |= isZan ? 40L : 20L;
            }
            // Without a member the role flags stay false and the avatar string stays null.
            if (commentMember != null) {
                username = commentMember.getUsername();
                isSecondSeller = commentMember.isSecondSeller();
                isPuMaker = commentMember.isPuMaker();
                avatar = commentMember.getAvatar();
                isTeacher = commentMember.isTeacher();
            }
            // Liked rows (isZan true) get the filled like icon and color_52CC72, and other rows
            // get the plain icon and color_99; both are resolved from tvLikeNum's context.
            drawable = isZan ? AppCompatResources.getDrawable(this.tvLikeNum.getContext(), R.drawable.icon_zan_set_post_comment)
                    : AppCompatResources.getDrawable(this.tvLikeNum.getContext(), R.drawable.icon_zan_post_comment);
            colorFromResource = getColorFromResource(this.tvLikeNum, isZan ? R.color.color_52CC72 : R.color.color_99);
            // The raw like count goes through NumberFormatUtils.formatWanCompact before display.
            likeCountText = NumberFormatUtils.formatWanCompact(zan);
        }
        if ((dirtyFlags & 3L) != 0) {
            // The avatar is loaded through GlideUtil with a null third argument, and the three
            // image views follow isTeacher, isPuMaker and isSecondSeller in that order.
            GlideUtil.loadAvatar(this.ivAvatar, avatar, null);
            ViewUtils.setVisible(this.mboundView3, isTeacher);
            ViewUtils.setVisible(this.mboundView4, isPuMaker);
            ViewUtils.setVisible(this.mboundView5, isSecondSeller);
            TextViewBindingAdapter.setText(this.textContent, content);
            TextViewBindingAdapter.setText(this.textTime, commentTime);
            TextViewBindingAdapter.setText(this.tvCommentUserName, username);
            TextViewBindingAdapter.setDrawableEnd(this.tvLikeNum, drawable);
            TextViewBindingAdapter.setText(this.tvLikeNum, likeCountText);
            // The color is set directly on the view in the same pass as the end drawable, so the
            // text and its icon change state together.
            this.tvLikeNum.setTextColor(colorFromResource);
        }
    }

    @Override // com.telroren.guitarworld.databinding.CourseCommentSubItemBinding
    public void setComment(@Nullable CourseSubCommentModel comment) {
        // The views change only when executeBindings runs after the rebind request, not at this
        // assignment.
        this.comment = comment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.subComment);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by 2, which the mask 3 still
            // treats as a full rebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 392 is accepted and forwarded to setComment; any other id returns
        // false, and a value of another type fails the cast.
        if (392 != variableId) {
            return false;
        }
        setComment((CourseSubCommentModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to handle.
        return false;
    }
}
