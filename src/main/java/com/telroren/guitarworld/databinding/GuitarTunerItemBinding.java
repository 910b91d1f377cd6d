/*
 * Binds one item layout that shows a GuitarTunerData label. executeBindings writes the data's
 * label into the inherited typeView. Setting the data marks bit 0x1 and invalidateAll marks bit
 * 0x2. The bits are read and cleared under the object lock, and either bit triggers the text
 * update.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.models.GuitarTunerData;
import com.telroren.guitarworld.BR;

public class GuitarTunerItemBinding extends ItemGuitarTunerTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public GuitarTunerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: slot 0 is the root FrameLayout and slot 1 is typeView.
        // Because sViewsWithIds is null, both are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GuitarTunerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings set the text even if no data was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.tunerData is accepted. Any other id leaves the state alone and returns false.
        if (BR.tunerData == variableId) {
            setTunerData((GuitarTunerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTunerData(@Nullable GuitarTunerData TunerData) {
        this.mTunerData = TunerData;
        synchronized(this) {
            // After construction the flags are 0x2, so this makes them 0x3. The next pass reads
            // 0x3 & 0x3, which is non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tunerData);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observed field ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass re-marks its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.GuitarTunerData tunerData = mTunerData;
        java.lang.String typeViewTunerDataGetLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null data object leaves the label null, so typeView's text is set to null.
                if (tunerData != null) {
                    // read tunerData.getLabel()
                    typeViewTunerDataGetLabel = tunerData.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.typeView, typeViewTunerDataGetLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TunerData
        flag 1 (0x2L): null
    flag mapping end*/
}
