/*
 * Shows a SocialUserInfo's avatar URL in a CircleImageView inside a LinearLayout container.
 * setUserInfo stores the model, raises bit 0x1 and schedules a rebind; executeBindings then reads
 * the avatar field and calls loadImage with a null drawable. The model is not registered as
 * observable, so only a new setUserInfo call or invalidateAll refreshes the image.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telroren.guitarworld.BR;

public class SocialUserAvatarBinding extends ItemUserAvatarListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public SocialUserAvatarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the container in slot 0 and the avatar in slot 1, which is passed
        // up to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SocialUserAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which still passes the 0x3 check in executeBindings.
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
        // Any id other than userInfo is rejected with false, and nothing is stored.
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
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because localFieldCount is 0 and nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and reset under the lock, so a setUserInfo call during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.SocialUserInfo userInfo = this.userInfo;
        java.lang.String userInfoAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the avatar URL stays null, and loadImage still runs with it.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.avatar;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telroren.utils.ViewUtils.loadImage(this.avatarView, userInfoAvatar, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
