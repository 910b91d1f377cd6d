/*
 * Concrete binding for a contact list item that shows a user's avatar and username from one
 * SocialUserInfo variable. The avatar, check image and name view belong to the parent binding and
 * are passed to its constructor; only the root is held here. setUserInfo stores the value, marks
 * dirty bit 0 and requests a rebind. executeBindings then loads the avatar and sets the name, and
 * does not touch the check image.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class SocialUserItemBinding extends ItemContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only imgCheck is found by id. Slot 0 is the root, and slots 1 and 2 are filled from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.imgCheck, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SocialUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SocialUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views that were located by binding tag; imgCheck, found by id,
        // keeps its tag.
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full-invalidate flag. The constructor's call guarantees a first pass
            // even before setUserInfo is called.
            mDirtyFlags = 2L;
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
        // Only the userInfo variable id is handled; others return false. A value of another type
        // fails at the cast.
        if (BR.userInfo == variableId) {
            setUserInfo((com.telroren.models.SocialUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.telroren.models.SocialUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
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
            // Flags are swapped out under the lock, so a concurrent setUserInfo schedules a new
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        com.telroren.models.SocialUserInfo userInfo = mUserInfo;
        java.lang.String userInfoUsername = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null userInfo, both the avatar URL and the username stay null and are still
            // pushed to the views.
            if (userInfo != null) {
                // read userInfo.avatar
                userInfoAvatar = userInfo.avatar;
                // read userInfo.username
                userInfoUsername = userInfo.username;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telroren.utils.ViewUtils.loadImage(this.avatar, userInfoAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userInfoUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
