/*
 * Binds one group-member row from a SocialGroupMemberUserInfo: a name text and an avatar image,
 * both held by the parent binding, plus the root layout. A setter or invalidateAll marks dirty
 * bits under the object lock and requests a rebind. executeBindings takes and clears those bits
 * and derives everything from the isAtAll flag. When it is true the row shows a fixed literal
 * label and a group placeholder; otherwise it shows the member name and a person placeholder. The
 * avatar address is loaded in both cases.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialGroupMemberUserInfo;

public class GroupMemberItemBinding extends ItemGroupMemberSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no id-only views are registered, so mapBindings fills only the three tagged slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    public GroupMemberItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the avatar and 2 the name; slots 2 and 1 go to the
        // parent's fields, which is why nameView and memberSelectAvatar are already set on the
        // next lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GroupMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CircleImageView) bindings[1]
            );
        this.nameView.setTag(null);
        this.memberSelectAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone still satisfies every 0x3 test, so a full
                // bind follows.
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
        // Only groupUserInfo is handled; other ids return false, and a value of another type fails
        // the cast.
        if (BR.groupUserInfo == variableId) {
            setUserInfo((SocialGroupMemberUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable SocialGroupMemberUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Marked on each call, even with the same object, so every set triggers a full
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupUserInfo);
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
            // Read and cleared in one locked step so a setter call during binding is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userInfoIsAtAll = false;
        Drawable avatarPlaceholder = null;
        SocialGroupMemberUserInfo userInfo = mUserInfo;
        String displayName = null;
        String userInfoAvatar = null;
        String userInfoMemberName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves isAtAll false and the avatar null, so it falls into the
                // ordinary-member branch with no name and the icon_ren placeholder.
                if (userInfo != null) {
                    userInfoIsAtAll = userInfo.isAtAll;
                    userInfoAvatar = userInfo.avatar;
                }

                // the member name is only read when the entry does not stand for everyone
                if((dirtyFlags & 0x3L) != 0) {
                    if(userInfoIsAtAll) {
                            // Branch bits are ORed into the local copy only, after mDirtyFlags was
                            // cleared, so they last for this pass alone. Example: isAtAll true
                            // gives 0x28, bit 0x10 stays clear and getMemberName is never called;
                            // isAtAll false gives 0x14, which sets 0x10.
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }

                // The placeholder is looked up from resources on every bind, keyed only by
                // isAtAll.
                avatarPlaceholder = AppCompatResources.getDrawable(memberSelectAvatar.getContext(),
                        userInfoIsAtAll ? R.drawable.icon_group_face_default : R.drawable.icon_ren);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (userInfo != null) {
                    userInfoMemberName = userInfo.getMemberName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On the isAtAll branch userInfoMemberName is still null here, so the literal is the
            // only source of the label.
            displayName = userInfoIsAtAll ? "所有人" : userInfoMemberName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, displayName);
            // GlideUtil.loadAvatar receives the possibly null avatar address together with the
            // chosen placeholder.
            com.telroren.commonmodule.utils.GlideUtil.loadAvatar(this.memberSelectAvatar, userInfoAvatar, avatarPlaceholder);
        }
    }

    // Bit 0: user changed, bit 1: full rebind requested; higher bits track the "everyone" branch.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
