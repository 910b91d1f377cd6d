/*
 * Concrete binding for a cart payment view that follows one ObservableBoolean, held as payEnabled
 * and set through the argumentChoice variable id. The constructor maps the root and nine views
 * into a 10-slot array, hands them to the parent and marks the whole binding dirty. Setting the
 * variable, or a later change of the observed boolean, adds dirty flag 0x1 and asks for a rebind.
 * executeBindings then reads the boolean once and uses it to choose payButton's fill color and
 * imageIcon's drawable.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ShoppingCarPayBinding2 extends ShoppingCarPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only slots 3 to 9 are looked up by id; slot 0 is the root, and slots 1 and 2 (imageIcon
        // and payButton) have no entry here.
        sViewsWithIds.put(R.id.shopping_car_pay_close, 3);
        sViewsWithIds.put(R.id.shopping_car_pay_price, 4);
        sViewsWithIds.put(R.id.shopping_car_point_layout, 5);
        sViewsWithIds.put(R.id.shopping_car_pay_points, 6);
        sViewsWithIds.put(R.id.shopping_car_point_more_image, 7);
        sViewsWithIds.put(R.id.shopping_car_pay_argument_text, 8);
        sViewsWithIds.put(R.id.shopping_car_pay_recharge, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public ShoppingCarPayBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 to 9, matching the highest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShoppingCarPayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for payEnabled; arguments follow the parent's
        // parameter order, so slot numbers jump, e.g. the second argument is slot 8.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (com.telroren.widgets.border.BorderTextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[7]
        );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.imageIcon.setTag(null);
        // Tags on the root and the two bound views are cleared after mapping, before setRootTag
        // marks the root.
        this.payButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 requests a full rebind without any variable change; it lies within the 0x3
            // mask checked in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any flag is set, including after construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value that is not an ObservableBoolean fails the cast with
        // ClassCastException.
        if (BR.argumentChoice == variableId) {
            setPayEnabled((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayEnabled(@Nullable androidx.databinding.ObservableBoolean PayEnabled) {
        // Swaps the listener in slot 0 from the old boolean to this one; passing null removes it.
        updateRegistration(0, PayEnabled);
        this.payEnabled = PayEnabled;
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
                // Only local field 0 exists, since the constructor declared one observable slot.
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean CheckedChanged, int fieldId) {
        switch (fieldId) {
            // Marks dirty only for whole-object notifications; any other field id returns false
            // and requests no rebind.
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
        synchronized (this) {
            // The flags are taken and zeroed in one locked step, so a change that races with this
            // pass sets a new bit rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean payEnabled = ShoppingCarPayBinding2.this.payEnabled;
        boolean checkedChanged = false;
        int payEnabledLayoutFillColor = 0;
        android.graphics.drawable.Drawable imageIconAndroidDrawableChecked = null;

        // Example: right after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the views
        // are refreshed even though payEnabled never changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With payEnabled null, checkedChanged stays false, so payButton gets color_52CC72_50
            // and imageIcon gets icon_uncheck.
            if (payEnabled != null) {
                // read payEnabled
                checkedChanged = payEnabled.get();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (checkedChanged) {
                    dirtyFlags |= 0x28L;
                }
                else {
                    dirtyFlags |= 0x14L;
                }
            }
            // read payEnabled ? @color/color_52CC72 : @color/color_52CC72_50
            payEnabledLayoutFillColor = getColorFromResource(payButton, checkedChanged ? R.color.color_52CC72 : R.color.color_52CC72_50);
            // read payEnabled ? @drawable/ic_check_green : @drawable/icon_uncheck
            imageIconAndroidDrawableChecked = AppCompatResources.getDrawable(imageIcon.getContext(), checkedChanged ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
        }
        // The color and the drawable are applied in the same block, so both come from one reading
        // of payEnabled.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, imageIconAndroidDrawableChecked);
            this.payButton.setLayout_fill_color(payEnabledLayoutFillColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
