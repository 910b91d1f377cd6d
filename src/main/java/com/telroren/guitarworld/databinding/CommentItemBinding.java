/*
 * Binds one evaluation entry from a SecondProductOrderInfo to a row layout: the like count, the
 * author's avatar and name, the time, the text, a media indicator and a comment-count row. The
 * order info is the only variable. setOrderInfo stores it, registers it for property callbacks and
 * marks bit 0x1, and onFieldChange turns later property callbacks into bits 0x1, 0x2 or 0x4.
 * executeBindings reads those bits and uses three masks to refresh only the view groups that
 * depend on them. The dirty bits are shared state and are read and cleared under the instance
 * lock.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.SecondProductOrderInfo;

public class CommentItemBinding extends ViewProductEvaluationDetailsHeadBinding    {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * evaluation_line has an id but no expression, so mapBindings stores it at index 9 and it is
     * passed to the superclass without any later binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.evaluation_line, 9);
    }
    /**
     * These three views are bound only by this class; the superclass constructor receives the
     * other bound views.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a ten-slot array, indices 0 to 9, which it fills
        // from the layout's binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // that setOrderInfo uses.
        super(bindingComponent, root, 1
            , (View) bindings[9]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // mapBindings has already located the bound views, so the tags that marked them in the
        // layout are cleared.
        this.titleText.setTag(null);
        this.evaluationMedia.setTag(null);
        this.evaluationTime.setTag(null);
        this.evaluationAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.evaluationText.setTag(null);
        this.evaluationUsername.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full bind, and replaces the all-ones value of the field initializer with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each of the masks 0xb, 0x9 and 0xd, so the next pass refreshes
                // every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the persistent bits are kept in mDirtyFlags; the 0x10 and 0x20 bits are set on
            // a local copy during executeBindings and are never stored here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the buyOrderInfo id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.buyOrderInfo == variableId) {
            setOrderInfo((SecondProductOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable SecondProductOrderInfo OrderInfo) {
        // Registers the new object in local slot 0, replacing the previous registration in that
        // slot, so its property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, OrderInfo);
        this.orderInfo = OrderInfo;
        synchronized(this) {
            // Bit 0x1 is part of all three masks, so a new object refreshes every view group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buyOrderInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so callbacks from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onOrderInfoChanged((SecondProductOrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onOrderInfoChanged(SecondProductOrderInfo OrderInfo, int fieldId) {
        switch (fieldId) {
            // A callback for all properties is treated like a new object and marks bit 0x1.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 444 sets 0x2. Only mask 0xb includes that bit, so only titleText is refreshed.
            case 444 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Property 62 sets 0x4, which only mask 0xd contains, so only the comment-count row
            // and its visibility are recomputed.
            case 62 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Any other property id leaves the flags unchanged and returns false, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being set lands in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondProductOrderInfo orderInfo = CommentItemBinding.this.orderInfo;
        boolean orderInfoEvaluationHaveMedia = false;
        java.lang.String orderInfoEvaluationContent = null;
        java.lang.String orderInfoEvaluationTime = null;
        java.lang.String orderInfoMemberInfoAvatar = null;
        java.lang.String orderInfoMemberInfoUsername = null;
        java.lang.String orderInfoZanNum = null;
        java.lang.String commentCountText = null;
        boolean hasComments = false;
        boolean hasEvaluationContent = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // A null order info counts as zero likes; for example, a count of 12 gives "12"
            // followed by a space and the like suffix.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read (orderInfo.getZanNum()) + (" 赞")
                    orderInfoZanNum = (orderInfo != null ? orderInfo.getZanNum() : 0) + " 赞";
            }
            // The text, time, member info and media flag come from one pass over the getters; with
            // a null order info they all stay null or false.
            if ((dirtyFlags & 0x9L) != 0) {
                CommentMemberModel orderInfoMemberInfo = null;
                if (orderInfo != null) {
                    orderInfoEvaluationContent = orderInfo.getEvaluationContent();
                    orderInfoMemberInfo = orderInfo.getMemberInfo();
                    orderInfoEvaluationTime = orderInfo.getEvaluationTime();
                    orderInfoEvaluationHaveMedia = orderInfo.evaluationHaveMedia();
                }
                // Local bits 0x20 (content present) and 0x10 (content null) exist only for this
                // pass and are tested again below.
                hasEvaluationContent = orderInfoEvaluationContent != null;
                if (hasEvaluationContent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // Without member info, the avatar and username stay null, and those nulls are
                // still written to the views.
                if (orderInfoMemberInfo != null) {
                    orderInfoMemberInfoAvatar = orderInfoMemberInfo.getAvatar();
                    orderInfoMemberInfoUsername = orderInfoMemberInfo.getUsername();
                }
            }
            // For example, a comment count of 3 gives the label prefix followed by 3 and shows the
            // row; a count of 0, or a null order info, gives 0 and hides the row.
            if ((dirtyFlags & 0xdL) != 0) {
                int commentCount = 0;
                if (orderInfo != null) {
                    commentCount = orderInfo.getCommentNum();
                }
                hasComments = commentCount > 0;
                commentCountText = "全部评论·" + commentCount;
            }
        }
        // 0x20: the evaluation content is not null
        boolean evaluationContentNotEmpty = (dirtyFlags & 0x20L) != 0 ? !(orderInfoEvaluationContent != null ? orderInfoEvaluationContent.isEmpty() : false) : false;
        // The text view is shown only if its group was refreshed and the content is non-null and
        // non-empty; an empty string sets 0x20, but isEmpty makes the result false, so the view is
        // hidden.
        boolean showEvaluationContent = (dirtyFlags & 0x9L) != 0 && hasEvaluationContent ? evaluationContentNotEmpty : false;
        // Each block below writes only the views that depend on the bits its mask selects, using
        // the same masks that chose which values to derive above.
        if ((dirtyFlags & 0xbL) != 0) {
                TextViewBindingAdapter.setText(this.titleText, orderInfoZanNum);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                com.telroren.utils.ViewUtils.setVisible(this.evaluationMedia, orderInfoEvaluationHaveMedia);
                TextViewBindingAdapter.setText(this.evaluationTime, orderInfoEvaluationTime);
                // The avatar value is passed to GlideUtil.loadAvatar as it stands, including null
                // when there is no member info.
                com.telroren.commonmodule.utils.GlideUtil.loadAvatar(this.evaluationAvatar, orderInfoMemberInfoAvatar, null);
                TextViewBindingAdapter.setText(this.evaluationText, orderInfoEvaluationContent);
                com.telroren.utils.ViewUtils.setVisible(this.evaluationText, showEvaluationContent);
                TextViewBindingAdapter.setText(this.evaluationUsername, orderInfoMemberInfoUsername);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // mboundView7 holds the comment-count row; its visibility and the text of
                // mboundView8 are set together in this block.
                com.telroren.utils.ViewUtils.setVisible(this.mboundView7, hasComments);
                TextViewBindingAdapter.setText(this.mboundView8, commentCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): orderInfo field 444
        flag 2 (0x4L): orderInfo field 62
        flag 3 (0x8L): null
    flag mapping end*/
}
