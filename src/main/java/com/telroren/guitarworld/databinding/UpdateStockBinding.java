/*
 * Wires the update-stock dialog's views into its parent binding without observing any data.
 * mapBindings fills six slots: the root from its binding tag at slot 0, and five id-only views at
 * slots 1 to 5, which go to the parent constructor. With a local field count of 0, nothing is ever
 * registered, so onFieldChange never marks anything. executeBindings only clears the flag that
 * invalidateAll set.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class UpdateStockBinding extends FreeTradeUpdateStockDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.update_stock_cancel, 1);
        sViewsWithIds.put(R.id.update_stock_sure, 2);
        sViewsWithIds.put(R.id.update_stock_reduce, 3);
        sViewsWithIds.put(R.id.update_stock_number, 4);
        sViewsWithIds.put(R.id.update_stock_add, 5);
    }
    // views
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout rootLayout;

    public UpdateStockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UpdateStockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observed fields. Each cast must match the view found in its slot,
        // or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root carries a binding tag here, so it is the only view whose tag is cleared.
        this.rootLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. It keeps hasPendingBindings true until the next
                // executeBindings.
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
        // No variables are declared, so nothing is stored, and the method returns true whatever
        // the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads any data, so a pass only resets the flag and hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
