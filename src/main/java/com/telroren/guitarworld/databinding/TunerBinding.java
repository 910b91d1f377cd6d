/*
 * Wraps the tuner screen's views for access through the superclass fields: the root at slot 0 and
 * seven id-mapped views at slots 1 to 7. The layout has no variables or expressions, so the
 * binding cycle only tracks whether a pass is pending: invalidateAll sets bit 0x1 and
 * executeBindings clears it.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class TunerBinding extends ActivityNoobTunerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids have no expressions, and their slots are the positions passed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.txtTunerTitle, 1);
        sViewsWithIds.put(R.id.progressTuner, 2);
        sViewsWithIds.put(R.id.tunerScaleView, 3);
        sViewsWithIds.put(R.id.tunerGuitar, 4);
        sViewsWithIds.put(R.id.txtSkip, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.txtTuneFinish, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public TunerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root comes from its binding tag and the other seven from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TunerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.telroren.guitarworld.noob.widgets.VerticalProgressBar) bindings[2]
            , (com.telroren.guitarworld.noob.widgets.TunerGuitarView) bindings[4]
            , (com.telroren.guitarworld.noob.widgets.TunerScaleView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Every id gets true and nothing is stored, since this binding has no variable fields to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no callback can request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
