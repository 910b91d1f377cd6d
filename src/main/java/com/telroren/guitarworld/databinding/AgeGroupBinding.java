/*
 * Binds a scrolling layout that holds a radio group of six radio buttons, which are handed to
 * PerfectUserInfoBinding3 as fields. The layout has no variables and no observable fields, so the
 * rebind cycle tracks a single dirty bit. invalidateAll sets that bit, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class AgeGroupBinding extends PerfectUserInfoBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the seven ids take slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ageGroup, 1);
        sViewsWithIds.put(R.id.txtNoob, 2);
        sViewsWithIds.put(R.id.txtLess1Year, 3);
        sViewsWithIds.put(R.id.txtOver1Year, 4);
        sViewsWithIds.put(R.id.txtOver3Year, 5);
        sViewsWithIds.put(R.id.txtOver5Year, 6);
        sViewsWithIds.put(R.id.txtSecrecy, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long dirtyFlags = -1L;

    public AgeGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the array size: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AgeGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The parent's parameters do not follow slot order, so bindings[3]
        // goes second and bindings[2] third; keep each cast paired with its index when the layout
        // changes.
        super(bindingComponent, root, 0
                , (android.widget.RadioGroup) bindings[1]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings found this view by its binding tag, and the tag is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the starting value of -1 with the single full-rebind bit and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // No observables are registered, so no slot ever reports a change and nothing triggers a
        // rebind here.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to set on any view, clearing the flags is the whole pass. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

}
