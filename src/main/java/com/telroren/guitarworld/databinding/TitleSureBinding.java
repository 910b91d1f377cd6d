/*
 * Binds a title-and-confirm layout that declares no variables. The constructor maps three views,
 * passes the title text and the confirm button to the parent class and tags the root. The rebind
 * cycle only clears its dirty bit, and invalidateAll sets that bit, so hasPendingBindings is true
 * until the next executeBindings pass.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class TitleSureBinding extends VipGroupDisbandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title and confirm ids to slots 1 and 2 of the three-slot array; slot 0 is the
     * FrameLayout kept in mboundView0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtSure, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // status bit flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public TitleSureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleSureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the confirm button first and the title second, the reverse of their
        // slot order.
        super(bindingComponent, root, 0
            , (com.telroren.widgets.border.BorderTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no variables declared, every id is reported as set and the value is discarded.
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
            // Clearing the bits is all a pass does, and it is what lets hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
