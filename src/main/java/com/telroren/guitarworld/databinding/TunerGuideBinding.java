/*
 * Concrete binding for a layout with a LinearLayout root and two id'd RTextViews, passed to the
 * DialogGuitarTunerGuideBinding constructor. It has no variables or expressions, so its rebind
 * cycle only sets and clears mDirtyFlags under the binding's own lock.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;

public class TunerGuideBinding extends DialogGuitarTunerGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // 3-slot mapping: tuner_guide_can_use goes to slot 1 and tuner_guide_first to slot 2, with
        // slot 0 holding the root that is cast to LinearLayout below.
        sViewsWithIds.put(R.id.tuner_guide_can_use, 1);
        sViewsWithIds.put(R.id.tuner_guide_first, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public TunerGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TunerGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            , (RTextView) bindings[1]
            , (RTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; the later executeBindings only resets the
        // flag to 0.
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
        // After construction the flag is 1L, so this returns true; after executeBindings it is 0L
        // and returns false.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, since no variables exist.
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
