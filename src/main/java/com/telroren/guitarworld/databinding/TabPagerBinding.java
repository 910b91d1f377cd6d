/*
 * Connects a LinearLayout-rooted screen holding a sliding tab strip, a back button and a lockable
 * view pager to its parent binding by slot index. There are no data variables, so binding only
 * clears the invalidate bit. Tabs, pages and the back action are set up by code that holds the
 * binding.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;

public class TabPagerBinding extends ActivityOrderManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 must match the casts in the private constructor. Slot 0 is the root, which
        // makes 4 slots in all.
        sViewsWithIds.put(R.id.e_sliding_tab_layout, 1);
        sViewsWithIds.put(R.id.ib_to_back, 2);
        sViewsWithIds.put(R.id.c_view_pager, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(
            DataBindingComponent bindingComponent
            , View root
            , Object[] bindings
    ) {
        // The argument order follows the parent constructor, so slot 3 comes first. 0 observable
        // local fields.
        super(bindingComponent, root, 0
                , (LockableViewPager) bindings[3]
                , (ExtendSlidingTabLayout) bindings[1]
                , (ImageView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to apply, the only effect is resetting the flags so hasPendingBindings reports
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
