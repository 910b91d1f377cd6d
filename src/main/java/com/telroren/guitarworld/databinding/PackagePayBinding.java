/*
 * Binds the package payment dialog to one ObservableBoolean and mirrors its value onto three
 * views: one checkbox shows the inverse, while a price text and a second checkbox show the value
 * directly. setCheckedState registers the observable in field slot 0, marks it dirty and requests
 * a rebind. Later changes reach onFieldChange, which sets the same bit. executeBindings snapshots
 * and clears the dirty bits under the lock, then reads the value once and writes all three views.
 * Bit 0x1 tracks the observable and bit 0x2 a full invalidation.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class PackagePayBinding extends DialogPackagePayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 13 are views referenced only by id. Slots 1 to 3 are the three views that
        // receive bound values, so they are absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.package_pay_close, 4);
        sViewsWithIds.put(R.id.package_pay_packing_discounts, 5);
        sViewsWithIds.put(R.id.package_pay_price, 6);
        sViewsWithIds.put(R.id.package_pay_points, 7);
        sViewsWithIds.put(R.id.point_pay_image, 8);
        sViewsWithIds.put(R.id.package_pay_argument_layout, 9);
        sViewsWithIds.put(R.id.package_pay_argument_button, 10);
        sViewsWithIds.put(R.id.package_pay_argument_text, 11);
        sViewsWithIds.put(R.id.package_pay_recharge, 12);
        sViewsWithIds.put(R.id.package_pay_button, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public PackagePayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus indexes 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PackagePayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used by checkedState.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.telroren.widgets.border.BorderTextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (com.telroren.widgets.border.BorderTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three bound views have their tags cleared after lookup, like the root.
        this.agreeCheckBox.setTag(null);
        this.priceText.setTag(null);
        this.autoRenewCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, which executeBindings treats like a change of
                // the observable because its mask 0x3 covers both bits.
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
        // The variable id and the setter name differ; packageBought is the id that reaches
        // setCheckedState.
        if (BR.packageBought == variableId) {
            setCheckedState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckedState(@Nullable androidx.databinding.ObservableBoolean CheckedState) {
        // Moves the change listener from the old observable to the new one; a null argument simply
        // leaves slot 0 unobserved.
        updateRegistration(0, CheckedState);
        this.checkedState = CheckedState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the packageBought id before the rebind is
        // requested.
        notifyPropertyChanged(BR.packageBought);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean CheckedState, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications mark the field dirty; any other field id returns
            // false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean checkedState = this.checkedState;
        boolean checkedStateGet = false;
        boolean notCheckedStateGet = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null observable reads as false. With no observable set, agreeCheckBox ends checked
            // and autoRenewCheckBox unchecked; with true, the two swap.
            checkedStateGet = (checkedState) != null ? checkedState.get() : false;
            notCheckedStateGet = !checkedStateGet;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, notCheckedStateGet);
            ViewUtils.setChecked(this.priceText, checkedStateGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoRenewCheckBox, checkedStateGet);
        }
    }
}
