/*
 * Binds a dialog layout with a ConstraintLayout root and three views found by id, an ImageView and
 * two TextViews, and passes them to the superclass. It has no variables and no observed fields, so
 * setVariable stores nothing and a rebind writes no view state beyond clearing the dirty flag.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telroren.guitarworld.R;

public class VideoMixedRowBinding extends ChooseNewPostDialogBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // With the root in slot 0, these three ids make four slots, the count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.txtMixedRow, 1);
        sViewsWithIds.put(R.id.txtVideo, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VideoMixedRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoMixedRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 3 is cast to ImageView and passed first to match the superclass
        // parameter order; if the layout gives that id another view type, this cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock that hasPendingBindings uses keeps the two
        // consistent across threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
