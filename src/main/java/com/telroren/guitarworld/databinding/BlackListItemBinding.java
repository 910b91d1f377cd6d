/*
 * Binds one blocked-user row: it fills an avatar image and a username text from a single
 * SocialUserInfo variable, while the view registered under unblock_black is handed to the parent
 * binding rather than bound here. Setting the user or calling invalidateAll marks a dirty bit
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and pushes the user's fields into the views. Both bits lead to the same refresh, so any change
 * rewrites both views.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialUserInfo;

public class BlackListItemBinding extends FansBlackListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are registered here; mapBindings puts
     * unblock_black into slot 3 of the four-slot array, which the constructor casts to RTextView
     * for the parent.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.unblock_black, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView usernameView;

    public BlackListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout, 1 the avatar, 2 the username and 3 the id-only
        // view registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlackListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.usernameView = (TextView) bindings[2];
        this.usernameView.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll replaces that with
        // 0x2 so the first pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending user-changed bit, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so the next pass still rewrites both
                // views.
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
        // Only the fans variable id is accepted; any other id returns false and leaves state
        // untouched, and a value of the wrong type for fans fails the cast with
        // ClassCastException.
        if (BR.fans == variableId) {
            setSocialUser((SocialUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialUser(@Nullable SocialUserInfo SocialUser) {
        this.socialUser = SocialUser;
        synchronized(this) {
            // Bit 0x1 is marked even when the same object is passed again, so each call schedules
            // a refresh of both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fans);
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
            // Flags are read and cleared in one locked step, so a setter call arriving during
            // binding re-marks the binding for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialUserInfo socialUser = BlackListItemBinding.this.socialUser;
        String socialUserAvatar = null;
        String socialUserUsername = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user both strings stay null, so the username text is cleared and
                // loadImage receives a null address.
                if (socialUser != null) {
                    // read socialUser.avatar
                    socialUserAvatar = socialUser.avatar;
                    // read socialUser.username
                    socialUserUsername = socialUser.username;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telroren.utils.ViewUtils.loadImage(this.avatarView, socialUserAvatar, null);
            TextViewBindingAdapter.setText(this.usernameView, socialUserUsername);
        }
    }

    // Bit 0: user changed, bit 1: full rebind requested.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
