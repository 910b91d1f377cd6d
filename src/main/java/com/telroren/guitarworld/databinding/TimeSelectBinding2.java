/*
 * Takes a root LinearLayout and six child views found by id (two text views, a plain view and
 * three wheel views) and hands them to the superclass. No variables or observables are bound, and
 * executeBindings only clears the dirty state.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class TimeSelectBinding2 extends TimeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the array mapBindings returns, with slot 0 the root. For example,
        // options1 is slot 4 and becomes the first WheelView argument.
        sViewsWithIds.put(R.id.time_select_cancel, 1);
        sViewsWithIds.put(R.id.time_select_sure, 2);
        sViewsWithIds.put(R.id.divider_line, 3);
        sViewsWithIds.put(R.id.options1, 4);
        sViewsWithIds.put(R.id.options2, 5);
        sViewsWithIds.put(R.id.options3, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TimeSelectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TimeSelectBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 means no observable field slots. The arguments follow the superclass constructor
        // order, so the slots appear out of sequence.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[5]
            , (com.contrarywind.view.WheelView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once the root has been taken from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value the field initializer set with bit 0x1, so
        // hasPendingBindings reports a pending pass until executeBindings runs.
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
            // There are no expressions to evaluate, so the pass only resets the flag under the
            // lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
