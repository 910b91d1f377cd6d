/*
 * Concrete binding for a layout with a LinearLayout root and eight mapped child views, which it
 * passes to the VideoSpeedLandSpaceBinding parent. It declares no variables and no observed
 * fields, so its dirty flag only marks that a first pass is owed. executeBindings clears that flag
 * and writes nothing to the views.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class TextScaleBinding extends VideoSpeedLandSpaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array; slot 0, the root, has no entry, and the
        // puts are not in slot order.
        sViewsWithIds.put(R.id.containerView, 2);
        sViewsWithIds.put(R.id.rel10x, 5);
        sViewsWithIds.put(R.id.spaceView, 1);
        sViewsWithIds.put(R.id.txt05x, 3);
        sViewsWithIds.put(R.id.txt075x, 4);
        sViewsWithIds.put(R.id.txt10x, 6);
        sViewsWithIds.put(R.id.txt15x, 7);
        sViewsWithIds.put(R.id.txt20x, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public TextScaleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids mapped to 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TextScaleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the views follow the parent's parameter order, so the first
        // argument is slot 2 (containerView) and spaceView, at slot 1, comes third.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here; setRootTag then associates the root with this
        // binding.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, so hasPendingBindings stays true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; with no bound expressions, the views keep what
            // the layout set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
