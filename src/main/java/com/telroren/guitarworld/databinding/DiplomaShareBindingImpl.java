/*
 * Binds the diploma share layout. mapBindings places eleven views that carry ids, plus the
 * RelativeLayout root, into a twelve-slot array. The eleven views go to the superclass constructor
 * and the root is kept here. No variable or observable field is bound, so the only state is
 * mDirtyFlags: the constructor's invalidateAll sets one bit and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

/**
 *  证书分享页面
 */
public class DiplomaShareBindingImpl extends NoobDiplomaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the view's slot in the array from mapBindings; these slots run 1 to 11,
        // and slot 0 holds the root, which is read back below as bindings[0].
        sViewsWithIds.put(R.id.txtShareDownload, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.viewShare, 3);
        sViewsWithIds.put(R.id.stars, 4);
        sViewsWithIds.put(R.id.diploma, 5);
        sViewsWithIds.put(R.id.txtUserName, 6);
        sViewsWithIds.put(R.id.diplomaTime, 7);
        sViewsWithIds.put(R.id.txt1, 8);
        sViewsWithIds.put(R.id.imgCEO, 9);
        sViewsWithIds.put(R.id.txtDiplomaNumber, 10);
        sViewsWithIds.put(R.id.imgBack, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DiplomaShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DiplomaShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no local observable fields. The casts follow the
        // superclass parameter order, so slot numbers appear shuffled, and each cast must match
        // the view type in its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1, so hasPendingBindings stays true until
        // the first rebind runs.
        invalidateAll();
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
        // Nothing is stored; every id, with any value, is reported as set.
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
            // With no bound values, a rebind only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
