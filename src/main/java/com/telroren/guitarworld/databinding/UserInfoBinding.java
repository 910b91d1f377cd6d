/*
 * Shows a SocialUserInfo's username in a three-view layout. The value arrives through setUserInfo
 * or through setVariable with BR.userInfo. The setter stores it, raises bit 0x1, notifies
 * observers of BR.userInfo and requests a pass, and executeBindings then copies the username into
 * editView. invalidateAll raises 0x2 instead, and both bits fall under the 0x3 mask.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialUserInfo;
import com.telroren.widgets.border.BorderTextView;

public class UserInfoBinding extends PopAboutMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.contentView, 2);
        sViewsWithIds.put(R.id.editView, 3);
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (BorderTextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only BR.userInfo is accepted. The cast throws ClassCastException for any other non-null
        // type, while null passes through and later clears the name.
        if (BR.userInfo == variableId) {
            setUserInfo((SocialUserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable SocialUserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit; for example, 0x2 | 0x1 leaves 0x3, which
            // is still one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.userInfo hear of the change before the rebind is queued.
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
            // Copying and clearing under the lock means a setter call during this pass queues a
            // new pass rather than being lost.
            mDirtyFlags = 0;
        }
        SocialUserInfo userInfo = mUserInfo;
        String userInfoUsername = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null userInfo leaves the name null, which empties editView. titleView and
            // contentView are never written here.
            if (userInfo != null) {
                // read userInfo.username
                userInfoUsername = userInfo.username;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name, whose width AboutMePopup keeps clear of the gender mark and the edit button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editView, userInfoUsername);
        }
    }
}
