/*
 * Binds a ConstraintLayout root with nine id-mapped views, among them a GuitarFingerboardView, two
 * CheckBoxes, a Switch, an ImageView and several TextViews, and it has no bound variables.
 * mapBindings fills a ten-slot array from the id map. The private constructor passes slots 1 to 9
 * to the base class and keeps slot 0 as the root. The dirty flag only records that a rebind is
 * pending until executeBindings clears it.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class FingerboardFragmentBindingImpl extends ActivityFingerboardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 9. The count of 10 given to mapBindings must stay
        // above the highest slot, or the array would be too short.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fingerboard_view_close, 1);
        sViewsWithIds.put(R.id.fingerboard_view_show_all_switch, 2);
        sViewsWithIds.put(R.id.fingerboard_view_rising_tone, 3);
        sViewsWithIds.put(R.id.fingerboard_view_falling_tone, 4);
        sViewsWithIds.put(R.id.fingerboard_view, 5);
        sViewsWithIds.put(R.id.fingerboard_tune_layout, 6);
        sViewsWithIds.put(R.id.fingerboard_tune_text, 7);
        sViewsWithIds.put(R.id.fingerboard_sound_text, 8);
        sViewsWithIds.put(R.id.fingerboard_click_note, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FingerboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FingerboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in the base constructor's order, which roughly reverses the slots: the
        // click-note TextView from slot 9 comes first and the Switch from slot 2 comes last. If a
        // slot holds a different view type, the cast fails with a ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.telroren.guitarworld.traintools.widgets.GuitarFingerboardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.Switch) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 flag value with 0x1 and requests a rebind, so
        // hasPendingBindings is true until the first executeBindings runs.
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
    private  long mDirtyFlags = -1L;
}
