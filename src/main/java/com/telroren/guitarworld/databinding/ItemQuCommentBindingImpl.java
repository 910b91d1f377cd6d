/*
 * Binds one QuCommentItem into a comment row, using only its contentCollect object. The avatar URL
 * goes to puCommentAvatar through GlideUtil.loadAvatar, the desensitized username to txtUserName,
 * content to nameText and createTime to contentText. customizeUserType chooses the user-type icon:
 * 1 shows icon_originator, 2 shows icon_participant, and any other value hides the icon.
 * setComment stores the item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings takes and clears the flags under the lock before reading and writing. The item
 * is not observed, so changes inside it show only after setComment or invalidateAll.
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
import com.telroren.models.QuCommentItem;

public class ItemQuCommentBindingImpl extends ItemPuCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * linUserName, linReply and iv_more have ids but no expressions; they take slots 6 to 8 of the
     * 9-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linUserName, 6);
        sViewsWithIds.put(R.id.linReply, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Declared here rather than in the superclass, and filled from slot 2 in the private
     * constructor.
     */
    @NonNull
    private final android.widget.TextView txtUserName;
    /**
     * Filled from slot 3; its drawable and visibility both depend on customizeUserType.
     */
    @NonNull
    private final android.widget.ImageView imgUserType;
    // dirty flags: bit 0 = comment changed, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    public ItemQuCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 root, 1 to 5 views with expressions, 6 to 8 the id-only
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemQuCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; the casts must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.puCommentAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtUserName = (android.widget.TextView) bindings[2];
        this.txtUserName.setTag(null);
        this.imgUserType = (android.widget.ImageView) bindings[3];
        this.imgUserType.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Forces a first full pass, which with no item set clears the texts and hides imgUserType.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits left from the -1 initial value with just the invalidate-all
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once and no setter has run
            // since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id accepted is BR.quComment; any other id is rejected with false and nothing is
        // stored.
        if (BR.quComment == variableId) {
            setComment((QuCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable QuCommentItem Comment) {
        // Only the dirty bit is set under the lock; the item is stored before it.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for BR.quComment, then schedules a rebind rather than binding now.
        notifyPropertyChanged(BR.quComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a setComment call during this pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOriginator2 = false;
        com.telroren.models.QuCommentContent commentContent = null;
        java.lang.String commentContentContent = null;
        int customizeUserType1 = 0;
        java.lang.String name = null;
        android.graphics.drawable.Drawable isOriginatorIconOriginatorIconParticipant = null;
        boolean showUserTypeIcon = false;
        java.lang.String content = null;
        java.lang.String nameTxt = null;
        // Read once so that the whole pass works from one item.
        com.telroren.models.QuCommentItem comment = mComment;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves contentCollect null, and every value below keeps its default.
                if (comment != null) {
                    // read comment.contentCollect
                    commentContent = comment.contentCollect;
                }


                // With no contentCollect, customizeUserType1 stays 0, so the participant drawable
                // is chosen and the icon is hidden.
                if (commentContent != null) {
                    // read comment.contentCollect.content
                    commentContentContent = commentContent.content;
                    // read comment.contentCollect.avatar
                    name = commentContent.avatar;
                    // read comment.contentCollect.desensitizationUsername
                    content = commentContent.getDesensitizationUsername();
                    // read comment.contentCollect.createTime
                    nameTxt = commentContent.createTime;
                    // read comment.contentCollect.customizeUserType
                    customizeUserType1 = commentContent.customizeUserType;
                }


                // read comment.contentCollect.customizeUserType == 1
                isOriginator2 = (customizeUserType1) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isOriginator2) {
                            dirtyFlags |= 40L;
                    }
                    else {
                            dirtyFlags |= 20L;
                    }
                }


                // read comment.contentCollect.customizeUserType == 1 ? @drawable/icon_originator : @drawable/icon_participant
                if (isOriginator2) {
                    // read @drawable/icon_originator
                    isOriginatorIconOriginatorIconParticipant = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgUserType.getContext(), R.drawable.icon_originator);
                }
                else {
                    // read @drawable/icon_participant
                    isOriginatorIconOriginatorIconParticipant = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgUserType.getContext(), R.drawable.icon_participant);
                }

        }
        // bit 0x10 comes from the non-originator branch above
        boolean isUserType2 = (dirtyFlags & 0x10L) != 0 && customizeUserType1 == 2;
        // Computed only inside the 0x3 mask, like the values it uses.
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked cases: type 1 gives true through isOriginator2; type 2 takes the
            // non-originator branch, which ORs in 20L (0x14, including 0x10), so isUserType2 and
            // the result are true; type 0 or 3 gives false.
            showUserTypeIcon = isOriginator2 ? true : isUserType2;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The icon_ren drawable, resolved with the avatar view's context, is passed as the
            // third argument on every pass.
            com.telroren.commonmodule.utils.GlideUtil.loadAvatar(this.puCommentAvatar, name, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.puCommentAvatar.getContext(), R.drawable.icon_ren));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, content);
            // The drawable is set even when the icon is hidden on the next line, so a later
            // visible state always has a current image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgUserType, isOriginatorIconOriginatorIconParticipant);
            com.telroren.utils.ViewUtils.setVisible(this.imgUserType, showUserTypeIcon);
            // nameText gets contentCollect.content and contentText gets createTime, as read in the
            // block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentContentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, nameTxt);
        }
    }
}
