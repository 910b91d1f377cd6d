/*
 * Supplies the concrete binding for a layout with no variables or expressions. A close image, a
 * container and two text views are found by id and passed to the parent, while the root is kept
 * here. The dirty flag only reports the pending pass that invalidateAll schedules, until
 * executeBindings clears it.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class SheetAddPuBinding extends ActivityMineBoughtSheetAddPuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are views found only by id. With the root in slot 0, mapBindings needs five
        // slots.
        sViewsWithIds.put(R.id.sheet_add_pu_close, 1);
        sViewsWithIds.put(R.id.sheet_add_pu_bought, 2);
        sViewsWithIds.put(R.id.bought_pu_count, 3);
        sViewsWithIds.put(R.id.sheet_add_pu_local, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public SheetAddPuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SheetAddPuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order, slots 3, 2, 1 and then 4. Each cast must match
        // the view type found in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[2],
                (ImageView) bindings[1], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing the value.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because nothing in this layout is bound to an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
