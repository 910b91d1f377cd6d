/*
 * Binds the club create-apply layout. mapBindings finds a constraint-layout root plus ten
 * id-mapped children in an eleven-slot array, and these are passed to the superclass, which
 * exposes them as fields. No variables or observable fields are bound, so the dirty-flag state
 * only moves from all bits set, to 1 after invalidateAll, to 0 once executeBindings runs.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class CreateApplyBindingImpl extends ActivityClubCreateApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids take slots 1 through 10; slot 0 is the root, which gives the count of 11 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_apply_close, 1);
        sViewsWithIds.put(R.id.create_apply_layout, 2);
        sViewsWithIds.put(R.id.create_apply, 3);
        sViewsWithIds.put(R.id.create_apply_waiting, 4);
        sViewsWithIds.put(R.id.create_apply_error, 5);
        sViewsWithIds.put(R.id.create_apply_error_image_fans, 6);
        sViewsWithIds.put(R.id.create_apply_error_fans, 7);
        sViewsWithIds.put(R.id.create_apply_error_image_post, 8);
        sViewsWithIds.put(R.id.create_apply_error_post, 9);
        sViewsWithIds.put(R.id.create_apply_button, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreateApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CreateApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter list: slot 3 goes first and slot
        // 10 second. Each cast is checked, so pairing an index with the wrong view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root view; its tag is cleared after mapping, like the other mapped views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to react to.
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
