/*
 * Binds one conversation row to a ForwardConversation, filling the avatar image and the title
 * text. setForwardConversation stores the model, sets dirty bit 0x1, notifies BR.conversation
 * listeners and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the bits under the lock. When either bit is set, it reads isGroup, title and photo
 * URL, picks a group or personal placeholder drawable, and pushes URL, placeholder and title to
 * the views. A setter that sets its bit after that snapshot leaves the bit for the next pass.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * 转发会话列表项
 */
public class ForwardConversationItemBindingImpl extends ShareToUserItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ForwardConversationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0 and the two bound views in 1 and 2. With sViewsWithIds null,
        // no view is placed by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ForwardConversationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 in place of the all-ones initial value, so the first rebind runs
        // even before a conversation is set and shows the placeholder.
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
        // A non-null value of another type under this id fails the cast with ClassCastException;
        // null is stored and binds as an empty row.
        if (BR.conversation == variableId) {
            setForwardConversation((com.telroren.models.ForwardConversation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setForwardConversation(@Nullable com.telroren.models.ForwardConversation ForwardConversation) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.forwardConversation = ForwardConversation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.conversation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean forwardConversationIsGroup = false;
        java.lang.String forwardConversationPhotoUrl = null;
        java.lang.String forwardConversationTitle = null;
        // Copied once, so a setter on another thread cannot swap the model partway through this
        // pass.
        com.telroren.models.ForwardConversation forwardConversation = this.forwardConversation;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingBindDynamicDimen1 = null;

        // Example: after setForwardConversation alone the flags are 0x1, 0x1 & 0x3 is non-zero,
        // and the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model isGroup stays false and title and URL stay null, so the row
                // gets the icon_ren placeholder and a null title.
                if (forwardConversation != null) {
                    // read forwardConversation.isGroup
                    forwardConversationIsGroup = forwardConversation.isGroup();
                    // read forwardConversation.title
                    forwardConversationTitle = forwardConversation.getTitle();
                    // read forwardConversation.getPhotoUrl()
                    forwardConversationPhotoUrl = forwardConversation.getPhotoUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(forwardConversationIsGroup) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read forwardConversationIsGroup ? @drawable/icon_group_face_default : @drawable/icon_ren
                androidxDatabindingViewDataBindingBindDynamicDimen1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), forwardConversationIsGroup ? R.drawable.icon_group_face_default : R.drawable.icon_ren);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL may be null; the placeholder resolved from avatar's context is passed
            // alongside it.
            com.telroren.commonmodule.utils.GlideUtil.loadAvatar(this.avatar, forwardConversationPhotoUrl, androidxDatabindingViewDataBindingBindDynamicDimen1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, forwardConversationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forwardConversation
        flag 1 (0x2L): null
        flag 2 (0x4L): forwardConversation.isGroup == false
        flag 3 (0x8L): forwardConversation.isGroup == true
    flag mapping end*/
}
