/*
 * Concrete binding for a layout whose root is a LinearLayout with three id'd views, two plain
 * Views and an ImageView, passed up to the DialogRedemptionRuleBinding constructor. It declares no
 * variables or expressions, so its rebind cycle only moves a dirty flag: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class DialogImageCloseBinding extends DialogRedemptionRuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings fills a 4-slot array: slot 0 is the root, and each id lands at the index
        // given here, e.g. img_close_dialog at 2, which is cast to ImageView below.
        sViewsWithIds.put(R.id.space1, 1);
        sViewsWithIds.put(R.id.img_close_dialog, 2);
        sViewsWithIds.put(R.id.space2, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public DialogImageCloseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogImageCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 2 goes first,
        // then 1, then 3.
        super(bindingComponent, root, 0

            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (View) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then stores this binding on
        // the view so it can be looked up from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, since this binding has no variables.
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
}
