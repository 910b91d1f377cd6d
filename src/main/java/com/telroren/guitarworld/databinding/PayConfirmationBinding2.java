/*
 * Concrete binding that drives a pay-confirmation view from one ObservableBoolean, stored as
 * confirmEnabled and set through the argumentChoice variable id. Construction maps the layout's
 * views into an 11-slot array, passes them to the parent and marks everything dirty. Setting the
 * variable, or a change in the observed boolean, sets dirty bits and requests a rebind.
 * executeBindings then reads the boolean once and uses it to pick the icon for imageIcon and the
 * fill color of confirmButton. The dirty-flag field is shared by these methods and is changed
 * under the instance lock.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class PayConfirmationBinding2 extends PayConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 3 to 10 are views located by id; slot 0 is the root, and slots 1 and 2 (imageIcon
        // and confirmButton) have no entry in this map.
        sViewsWithIds.put(R.id.pay_confirmation_title, 3);
        sViewsWithIds.put(R.id.pay_confirmation_close, 4);
        sViewsWithIds.put(R.id.pay_confirmation_price_line, 5);
        sViewsWithIds.put(R.id.pay_confirmation_value, 6);
        sViewsWithIds.put(R.id.pay_confirmation_argument_line, 7);
        sViewsWithIds.put(R.id.pay_confirmation_argument_layout, 8);
        sViewsWithIds.put(R.id.pay_confirmation_argument_text, 9);
        sViewsWithIds.put(R.id.pay_confirmation_recharge, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public PayConfirmationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus ten views, with index 10 the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PayConfirmationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can track, matching registration slot 0
        // in setConfirmEnabled; the view arguments follow the parent's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (com.telroren.widgets.border.BorderTextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the two bound views are cleared after mapping, and setRootTag then
        // ties the root to this binding.
        this.rootConstraintLayout.setTag(null);
        this.imageIcon.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings renders the
        // views even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x2 alone already falls inside the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the argumentChoice id is handled and every other id returns false; a value that is
        // not an ObservableBoolean throws ClassCastException, while null passes the cast.
        if (BR.argumentChoice == variableId) {
            setConfirmEnabled((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfirmEnabled(@Nullable androidx.databinding.ObservableBoolean ConfirmEnabled) {
        // Moves observer slot 0 from the previous boolean to this one, so later set() calls on it
        // reach onFieldChange; passing null leaves the slot empty.
        updateRegistration(0, ConfirmEnabled);
        this.confirmEnabled = ConfirmEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.argumentChoice);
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

    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean CheckedChanged, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (the _all field id) set flag 0x1; any other field id
            // returns false, so no rebind is requested.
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean confirmEnabled = PayConfirmationBinding2.this.confirmEnabled;
        boolean checkedChanged = false;
        int payConfirmationConfirmLayoutFillColor = 0;
        android.graphics.drawable.Drawable imageIconAndroidDrawableChecked = null;

        // Example: confirmEnabled holds true and only flag 0x1 is set; 0x1 & 0x3 is nonzero, so
        // the icon becomes ic_check_green and the button fill becomes color_52CC72.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null boolean counts as false, which selects icon_uncheck and color_52CC72_50.
            if (confirmEnabled != null) {
                // read confirmEnabled
                checkedChanged = confirmEnabled.get();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (checkedChanged) {
                    dirtyFlags |= 0x28L;
                }
                else {
                    dirtyFlags |= 0x14L;
                }
            }
            // read confirmEnabled ? @drawable/ic_check_green : @drawable/icon_uncheck
            imageIconAndroidDrawableChecked = AppCompatResources.getDrawable(imageIcon.getContext(), checkedChanged ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
            // read confirmEnabled ? @color/color_52CC72 : @color/color_52CC72_50
            payConfirmationConfirmLayoutFillColor = getColorFromResource(confirmButton, checkedChanged ? R.color.color_52CC72 : R.color.color_52CC72_50);
        }
        // Both views are written under the same condition from the same reading, so the icon and
        // the button color never disagree.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, imageIconAndroidDrawableChecked);
            this.confirmButton.setLayout_fill_color(payConfirmationConfirmLayoutFillColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
