/*
 * Binds a layout of a title bar, a row of wheel pickers and a switch, and keeps the switch in
 * two-way sync with an ObservableBoolean. A dirty mask records pending work: bit 0x1 means the
 * bound boolean changed, and bit 0x2 means a full rebind. setExpanded and change notifications
 * from the boolean set bits and request a rebind. executeBindings then takes and clears the mask,
 * pushes the boolean into the switch, and on a full rebind attaches the listener that writes
 * switch changes back.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.contrarywind.view.WheelView;
import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public class ChangePetTimeBinding extends ActivityChangeBirthBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each layout id to its slot in the array from mapBindings. The root and switch take
        // slots 0 and 1 and are not listed, so this table runs from 2 to 9, one below the size of
        // 10 passed below.
        sViewsWithIds.put(R.id.change_pet_title_bar, 2);
        sViewsWithIds.put(R.id.time_pick_view, 3);
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.month, 5);
        sViewsWithIds.put(R.id.day, 6);
        sViewsWithIds.put(R.id.hour, 7);
        sViewsWithIds.put(R.id.min, 8);
        sViewsWithIds.put(R.id.second, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SwitchButton switchButton;
    // listeners
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        // Runs when the switch's checked state changes. With no boolean bound, the new state is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Writes the switch state back into the bound expanded flag
            boolean checked = switchButton.isChecked();
            ObservableBoolean expanded = ChangePetTimeBinding.this.expanded;
            if (expanded != null) {
                expanded.set(checked);
            }
        }
    };
    // state
    private long mDirtyFlags = -1;

    public ChangePetTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private ChangePetTimeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration at id 0
        // in setExpanded.
        super(bindingComponent, view, 1
                , (TopTitleLayout) bindings[2]
                , (WheelView) bindings[6]
                , (WheelView) bindings[7]
                , (WheelView) bindings[8]
                , (WheelView) bindings[5]
                , (WheelView) bindings[9]
                , (LinearLayout) bindings[3]
                , (WheelView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag once the reference is held.
        this.rootLayout.setTag(null);
        this.switchButton = (SwitchButton) bindings[1];
        this.switchButton.setTag(null);
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers both steps of executeBindings, because the checked state
                // tests 0x3 and the listener tests 0x2.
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
        // Only BR.noShow is accepted, and it goes to setExpanded. Any other id returns false.
        if (BR.noShow == variableId) {
            setExpanded((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable ObservableBoolean Expanded) {
        // Local field id 0 is what onFieldChange routes to updateCheckedState.
        updateRegistration(0, Expanded);
        this.expanded = Expanded;
        synchronized(this) {
            // Marks only the value bit, so the next pass updates the checked state but leaves the
            // listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noShow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateCheckedState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean updateCheckedState(ObservableBoolean CheckedState, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the value dirty. Other field ids return false
            // and schedule no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for
            // another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean expanded = ChangePetTimeBinding.this.expanded;
        boolean expandedValue = false;
        // Example: after setExpanded the mask is 0x1. Since 0x1 & 0x3 is non-zero, the switch is
        // set; since 0x1 & 0x2 is zero, the listener is not reattached. A null boolean binds as
        // unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
                if (expanded != null) {
                    expandedValue = expanded.get();
                }

                CompoundButtonBindingAdapter.setChecked(this.switchButton, expandedValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The listener object never changes, so it is attached only on a full rebind. The
                // null means no plain change listener is set.
                CompoundButtonBindingAdapter.setListeners(this.switchButton, null, checkedListener);
        }
    }
}
