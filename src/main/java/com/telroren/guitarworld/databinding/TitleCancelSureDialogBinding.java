/*
 * Concrete binding for a dialog layout with a FrameLayout root and three mapped views (txtTitle,
 * txtCancel and txtSure), which it hands to the GroupManageUsualBinding parent. It has no
 * variables or observed fields, so the dirty flag only records that the initial pass is pending,
 * and executeBindings just clears it.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class TitleCancelSureDialogBinding extends GroupManageUsualBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtCancel, 2);
        sViewsWithIds.put(R.id.txtSure, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public TitleCancelSureDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleCancelSureDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the two BorderTextViews first, cancel (slot 2) then sure (slot 3), and
        // the title TextView (slot 1) last; swapping the two BorderTextViews would still compile.
        super(bindingComponent, root, 0, (com.telroren.widgets.border.BorderTextView) bindings[2]
                , (com.telroren.widgets.border.BorderTextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No observable is registered, so nothing can request a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
