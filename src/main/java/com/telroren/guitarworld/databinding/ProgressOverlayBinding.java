/*
 * A concrete binding for a layout with no variables that hands three mapped views to
 * PostReleaseProgressDialogBinding. The constructor maps the root and three id'd views, passes
 * them up, tags the root and schedules a first rebind. After that, the dirty-flag methods only
 * report and clear whether that rebind is pending.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class ProgressOverlayBinding extends PostReleaseProgressDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array mapBindings builds. Slot 0 holds the root
        // ConstraintLayout, so 4 slots are requested.
        sViewsWithIds.put(R.id.containerView, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.txtProgress, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProgressOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 go to the superclass as containerView, progress and txtProgress. Each
        // cast must match that view's class, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.telroren.widgets.border.BorderLayout) bindings[1]
            , (com.telroren.guitarworld.noob.widgets.ProgressCircleView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because there are no variables. executeBindings only
                // resets it to 0, and from then on hasPendingBindings returns false.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
