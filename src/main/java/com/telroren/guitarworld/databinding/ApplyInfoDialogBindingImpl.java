/*
 * Binds a dialog layout whose root is a LinearLayout, handing six views found by ID to the
 * DialogApplyJoinGroupBinding superclass. The public constructor has mapBindings fill a seven-slot
 * array, with slot 0 holding the root and slots 1 to 6 following sViewsWithIds, and the private
 * constructor casts those slots into fields. No variables or observables are bound, so the dirty
 * flag only records whether the one empty binding pass has run.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class ApplyInfoDialogBindingImpl extends DialogApplyJoinGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so these slots start at 1 and must stay below the count of 7 passed in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelView, 1);
        sViewsWithIds.put(R.id.edtApplyInfo, 2);
        sViewsWithIds.put(R.id.txtRemainderNum, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.txtCancel, 5);
        sViewsWithIds.put(R.id.txtApply, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ApplyInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ApplyInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Each cast must match the view type at
        // its slot, and the arguments follow the superclass parameter order rather than slot
        // order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.telroren.widgets.border.BorderEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            return true;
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
