/*
 * Binds a layout whose BorderLinearLayout root holds one RecyclerView to the field that
 * ChooseFilterBinding declares, with no variables or observed data. mapBindings fills a two-slot
 * array, with the root in slot 0 and the list in slot 1. The private constructor hands slot 1 to
 * the parent, and invalidateAll schedules one rebind that only clears the dirty flag.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;

public class FilterListBinding extends ChooseFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1 because slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.filterList, 1);
    }
    // views
    @NonNull
    private final BorderLinearLayout mRootLayout;
    /**
     * Starts all-dirty until invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array length: the root plus the single id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mRootLayout = (BorderLinearLayout) bindings[0];
        // Clears the binding tag that mapping left on the root.
        this.mRootLayout.setTag(null);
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
        // Every variable id is reported as set, although this layout keeps none.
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
            // Nothing is bound to views here. Zeroing the flag is what makes hasPendingBindings
            // return false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
