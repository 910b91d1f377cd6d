/*
 * Binds a layout holding a sliding tab strip and a lockable view pager that has no variables or
 * expressions. The binding only locates the two views by id and keeps a reference to the root
 * LinearLayout.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;

public class MainTabBinding2 extends GuitarMyOrderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout is slot 1 and the pager is slot 2; slot 0 is the root, so mapBindings
        // gets 3 entries.
        sViewsWithIds.put(R.id.e_sliding_tab_layout, 1);
        sViewsWithIds.put(R.id.c_view_pager, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MainTabBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables are tracked, so onFieldChange is never given anything to report.
        super(bindingComponent, root, 0
            , (LockableViewPager) bindings[2]
            , (ExtendSlidingTabLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit only marks the first pass as pending; no view reads it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass only clears the flags, and hasPendingBindings then reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
