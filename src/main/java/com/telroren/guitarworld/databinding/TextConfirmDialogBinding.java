/*
 * Concrete binding for a dialog with one text view and two bordered buttons, with no variables or
 * expressions. It finds the three views by id, passes them to WeChatSmallBusinessDialogBinding,
 * and runs an empty rebind cycle that only sets and clears a dirty flag. Callers work with the
 * inherited fields directly.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class TextConfirmDialogBinding extends WeChatSmallBusinessDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the FrameLayout root and the ids take slots 1 to 3, giving the array size of 4
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.txtSure, 2);
        sViewsWithIds.put(R.id.txtCancel, 3);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * All bits stay set until the first executeBindings, so hasPendingBindings is true right after
     * construction.
     */
    private long mDirtyFlags = -1L;

    public TextConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    private TextConfirmDialogBinding(DataBindingComponent bindingComponent, View
    root, Object[] bindings) {
        // The superclass order differs from the id order: slot 1 (text) comes first, then slot 3
        // (txtCancel) before slot 2 (txtSure).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.telroren.widgets.border.BorderTextView) bindings[3]
                , (com.telroren.widgets.border.BorderTextView) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the pass that clears it.
        invalidateAll();
    }

}
