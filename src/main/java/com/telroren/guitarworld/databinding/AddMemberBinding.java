/*
 * Binds a dialog layout whose root is a BorderLinearLayout and whose four other views are found by
 * id, then hands those views to the superclass. It binds no variables and observes no fields, so a
 * rebind writes nothing to the views and only clears the dirty state. The constructor maps the
 * views, passes them up, marks everything dirty and schedules the first rebind.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public class AddMemberBinding extends GroupMemberManageDialogBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id names an array slot that mapBindings fills; slot 0 holds the root layout, so the
        // size passed below is 5, one more than the highest slot.
        sViewsWithIds.put(R.id.txtAddMember, 1);
        sViewsWithIds.put(R.id.lineAddMember, 2);
        sViewsWithIds.put(R.id.txtRemoveMember, 3);
        sViewsWithIds.put(R.id.txtCancel, 4);
    }

    // views
    @NonNull
    private final BorderLinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public AddMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, and the local field
        // count of 0 registers no observable.
        super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[1], (BorderTextView) bindings[4], (TextView) bindings[3]);
        rootLayout = (BorderLinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else is tracked; the initial -1 already reports
            // pending bindings before this runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
