/*
 * Concrete binding for a layout with a LinearLayout root and seven identified child views, which
 * it passes up to TrainEar3ProblemBinding. It declares no variables and no observed fields. Its
 * dirty-flag cycle only records that an initial pass is pending, then clears that flag when
 * bindings execute without writing to any view.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class ProblemPrepareBinding2 extends TrainEar3ProblemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root layout,
        // giving the 8 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prepare1, 1);
        sViewsWithIds.put(R.id.prepare2, 2);
        sViewsWithIds.put(R.id.prepare3, 3);
        sViewsWithIds.put(R.id.linProblem, 4);
        sViewsWithIds.put(R.id.imgPlayProblem, 5);
        sViewsWithIds.put(R.id.progressProblem, 6);
        sViewsWithIds.put(R.id.txtProblem, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ProblemPrepareBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProblemPrepareBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed. Each cast follows the slot
        // registered in sViewsWithIds; for example, slot 5 is imgPlayProblem.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so later lookups on the same view return it.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, because field initializers run after the
                // super constructor and before this constructor's body. 0x1 is the only bit this
                // binding uses, and executeBindings clears it.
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
