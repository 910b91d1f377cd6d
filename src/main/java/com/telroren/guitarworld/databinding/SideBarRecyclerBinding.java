/*
 * Concrete binding for a layout with a title bar, a recycler list and a side bar view, with no
 * variables or observables to bind. It only maps the views: sViewsWithIds gives indexes 1 to 3,
 * the root sits at 0, and the constructor passes those to the superclass. Dirty flags start at -1,
 * so hasPendingBindings is true until the first pass, which simply clears them.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.AZWaveSideBarView;
import com.telroren.widgets.TopTitleLayout;

public class SideBarRecyclerBinding extends CountryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_title_layout, 1);
        sViewsWithIds.put(R.id.recycler_list, 2);
        sViewsWithIds.put(R.id.bar_list, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * 4 is the size of the bindings array, covering the root and the three mapped views.
     */
    public SideBarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags, and hasPendingBindings returns false
        // afterward.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the local field count is 0, so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private SideBarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AZWaveSideBarView) bindings[3]
                , (RecyclerView) bindings[2]
                , (TopTitleLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
