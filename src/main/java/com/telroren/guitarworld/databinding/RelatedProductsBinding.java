/*
 * Binds a layout made of a LinearLayout root, a title TextView and a RecyclerView. It declares no
 * variables or observed fields, so its only work is mapping the views once in the constructor.
 * setVariable ignores its arguments, onFieldChange never requests a rebind, and executeBindings
 * only clears the dirty flag.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public class RelatedProductsBinding extends RelatedProductsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The title and list are found by id in slots 1 and 2; the root comes from slot 0.
        sparseIntArray.put(R.id.related_title, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }

    public RelatedProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RelatedProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never reached with a registration.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        // All bits stay set until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1L;
        this.relatedLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding as up to date.
            this.mDirtyFlags = 0;
        }
    }
}
