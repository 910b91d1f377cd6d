/*
 * Concrete ItemPostAtUserListBinding that displays one SocialUserInfo: its avatar, its username,
 * and a root alpha of 1 when enableAt is true and 0.5 otherwise. setSocialUserInfo stores the
 * model and sets bit 0x1 of mDirtyFlags under this object's lock; executeBindings takes and clears
 * the mask, reads the three model fields and applies them to the views.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.BR;

public class SocialUserItemBinding2 extends ItemPostAtUserListBinding {

    /**
     * No included layouts and no id-only views, so mapBindings needs neither table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SocialUserItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: 0 is the root LinearLayout, 1 a CircleImageView and 2 a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SocialUserItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views 1 and 2 are handed to the superclass; only the root LinearLayout is held here.
        super(bindingComponent, root, 0
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and requests the first pass, so the views
        // are bound before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.userInfo is accepted, though the setter is named setSocialUserInfo; any other id
        // returns false and changes nothing.
        if (BR.userInfo == variableId) {
            // An object of another type throws ClassCastException; null is accepted.
            setSocialUserInfo((com.telroren.models.SocialUserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSocialUserInfo(@Nullable com.telroren.models.SocialUserInfo SocialUserInfo) {
        this.socialUserInfo = SocialUserInfo;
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
            // The mask is cleared before the views are touched, so a user set during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float socialUserInfoEnableAtAlpha = 0.0f;
        com.telroren.models.SocialUserInfo socialUserInfo = this.socialUserInfo;
        java.lang.String socialUserInfoAvatar = null;
        java.lang.String socialUserInfoUsername = null;
        boolean socialUserInfoEnableAt = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves avatar and username null and enableAt false, which gives the
                // half-transparent 0.5 alpha.
                if (socialUserInfo != null) {
                    // read socialUserInfo.avatar
                    socialUserInfoAvatar = socialUserInfo.avatar;
                    // read socialUserInfo.enableAt
                    socialUserInfoEnableAt = socialUserInfo.enableAt;
                    // read socialUserInfo.username
                    socialUserInfoUsername = socialUserInfo.username;
                }


                // read socialUserInfo.enableAt ? 1f : 0.5f
                socialUserInfoEnableAtAlpha = ((socialUserInfoEnableAt) ? (1.0f) : (0.5f));
            if((dirtyFlags & 0x3L) != 0) {
                if(socialUserInfoEnableAt) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL, possibly null, goes to ViewUtils.loadImage with a null third
            // argument.
            com.telroren.utils.ViewUtils.loadImage(this.avatarImage, socialUserInfoAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, socialUserInfoUsername);
            // View.setAlpha exists only from API 11, so alpha is applied only when
            // getBuildSdkInt() reports 11 or higher.
            if(getBuildSdkInt() >= 11) {
                // Example: enableAt true sets alpha 1.0; enableAt false, or no user at all, sets
                // 0.5 on the whole row.
                this.mboundView0.setAlpha(socialUserInfoEnableAtAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialUserInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): socialUserInfo.enableAt ? 1f : 0.5f == false
        flag 3 (0x8L): socialUserInfo.enableAt ? 1f : 0.5f == true
    flag mapping end*/
}
