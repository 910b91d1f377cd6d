/*
 * Binds a layout with a root ConstraintLayout, a NestedScrollView and an ImageView, using the
 * fields of NoticeToBuyDialogBinding, with no model variable and no observables. mapBindings fills
 * a three-slot array whose indices come from sViewsWithIds, and the constructor casts by those
 * indices. executeBindings only clears the dirty flag, because nothing in this layout is bound to
 * data.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class DialogFrameBinding extends NoticeToBuyDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // dialogContent goes to index 1 and closeDialog to index 2, while index 0 is the root. The
        // constructor reads these same indices, so a change on one side alone would put the wrong
        // view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogContent, 1);
        sViewsWithIds.put(R.id.closeDialog, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // pending rebind flags, all set until the first binding
    private long flag = -1L;

    public DialogFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange never requesting a rebind.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (NestedScrollView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the only pending work is clearing it in
                // executeBindings.
                flag = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (flag != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this binding has no variables to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, so hasPendingBindings turns false after the first pass.
        synchronized(this) {
            flag = 0;
        }
    }
}
