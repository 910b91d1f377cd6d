/*
 * Binds a titled tab-and-pager layout: a root LinearLayout with a title bar in slot 1, a sliding
 * tab strip in slot 2 and a lockable pager in slot 3. The layout binds no variables and watches no
 * observables, so the only dirty bit is the full-refresh bit 0x1, and a binding pass just clears
 * it.
 */
package com.telroren.guitarworld.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class ViewPagerTabBinding extends ActivityClubIntroduceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All three child views are found by id, since none of them carries a binding tag.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.sliding_tab_layout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPagerTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 4-entry array, with the root LinearLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewPagerTabBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local fields; the array entries are handed to the parent in the order of its
        // parameters.
        super(bindingComponent, root, 0
                , (com.telroren.widgets.ExtendSlidingTabLayout) bindings[2]
                , (com.telroren.widgets.TopTitleLayout) bindings[1]
                , (com.telroren.widgets.LockableViewPager) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this class uses.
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
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to push to the views, so a pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
}
