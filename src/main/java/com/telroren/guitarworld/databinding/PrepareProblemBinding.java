/*
 * Maps a layout of three plain views, a problem row with an image, a progress bar and a text into
 * the superclass fields, without bound variables. Construction and invalidation set a single dirty
 * bit, and executeBindings clears it with no view updates. The pending state therefore lasts only
 * until the next binding pass.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.guitarworld.R;

public class PrepareProblemBinding extends FragmentTrainEar2ProblemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root takes slot 0, so these seven ids fill slots 1 to 7 and mapBindings receives 8.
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
    private final LinearLayout rootLayout;
    // state
    private long mDirtyFlags = -1;

    public PrepareProblemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private PrepareProblemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never receives a registration.
        super(bindingComponent, view, 0
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag after capture, and setRootTag ties the view back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit in use, and hasPendingBindings stays true until
                // executeBindings resets it.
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
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so resetting the mask is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
