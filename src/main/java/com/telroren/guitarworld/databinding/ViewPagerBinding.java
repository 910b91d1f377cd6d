/*
 * Binds a layout whose root is itself a LockableViewPager, handing that view to SplashBinding as
 * its only field; no variables or observed data are involved. sViewsWithIds is null because
 * nothing besides the root is mapped, so mapBindings fills one slot. The constructor finishes with
 * invalidateAll, whose rebind merely clears the dirty flag.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.widgets.LockableViewPager;

public class ViewPagerBinding extends SplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the array length: the pager in slot 0 is the root and the only mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LockableViewPager) bindings[0]
        );
        // The pager is the root, so this clears its mapping tag before setRootTag marks it.
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Reports any variable id as accepted while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to apply; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
