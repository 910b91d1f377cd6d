/*
 * Binds a layout whose LinearLayout root holds a TopTitleLayout, a TextView, a RecyclerView and an
 * AZWaveSideBarView, all found by id and handed to the superclass as fields. No variables or
 * observed fields exist, so executeBindings only clears the dirty flag. Construction maps the
 * views, stores the root, tags the root with this binding and requests a first rebind.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class ReSideListBinding extends ActivityResideProvinceBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 4, and the private constructor casts by these same
        // slots, so changing only one side would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_layout, 1);
        sViewsWithIds.put(R.id.reside_not_set_temporarily, 2);
        sViewsWithIds.put(R.id.recycler_list, 3);
        sViewsWithIds.put(R.id.bar_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ReSideListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5 covers the root at slot 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReSideListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed from 4 down to 1 because that is the order of the superclass
        // constructor parameters, not the slot order.
        super(bindingComponent, root, 0
            , (com.telroren.widgets.AZWaveSideBarView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.telroren.widgets.TopTitleLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single full-refresh bit; executeBindings resets it to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
