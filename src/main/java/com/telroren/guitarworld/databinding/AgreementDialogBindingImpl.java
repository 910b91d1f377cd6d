/*
 * Connects a layout rooted at a ConstraintLayout to the view fields that AccountCancelBinding
 * declares: a button, a check box and two text views. No data variables are watched. The public
 * constructor walks the view tree once through mapBindings, and the private one casts the array
 * slots into the superclass fields. The only state is the dirty-flag word: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's monitor.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.guitarworld.R;

public class AgreementDialogBindingImpl extends AccountCancelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so the four ids take slots 1 to 4 and
        // mapBindings is asked for 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rule_1, 1);
        sViewsWithIds.put(R.id.cb_agreement, 2);
        sViewsWithIds.put(R.id.tv_agreement, 3);
        sViewsWithIds.put(R.id.apply_for_cancel, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AgreementDialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    private AgreementDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the slot filled above, and the 0 is the number of observed local
        // fields.
        super(component, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

    /**
     * No variables exist, so nothing is stored and every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Clearing the flags is the whole pass here, and it makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
