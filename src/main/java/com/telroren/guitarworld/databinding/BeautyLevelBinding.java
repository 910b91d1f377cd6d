/*
 * Wires a layout's root, text view and seek bar into the parent binding's fields and binds no data
 * to them. The public constructor has mapBindings fill a three-slot array, and the private one
 * casts the slots and stores the root. invalidateAll then schedules one executeBindings pass,
 * which only resets dirtyFlags.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.IndicatorSeekBar;
import com.telroren.widgets.border.BorderLinearLayout;

public class BeautyLevelBinding extends BeautyFaceLevelDialogBinding{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are found by view id; slot 0, the root, is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtBeautyLevel, 1);
        sViewsWithIds.put(R.id.seekbar, 2);
    }
    // views
    @NonNull
    private final BorderLinearLayout rootLayout;
    // Other Invalidate Flags
    private long dirtyFlags = -1;
    /**
     * There are no expressions to evaluate, so a pass just marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * dirtyFlags starts at -1, so this reports pending work until the first executeBindings pass
     * clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stores nothing and reports every variable id as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    public BeautyLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the root at slot 0 plus the two ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BeautyLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (IndicatorSeekBar) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (BorderLinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
