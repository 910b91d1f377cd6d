/*
 * Fills a coupon row from a GuitarCoupon: the amount formatted to one decimal, the term of
 * validity, and the coupon name, which goes into the expireText view inherited from the
 * superclass. setGuitarCoupon stores the coupon, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the bits and writes all three texts whenever either
 * bit in 0x3 is set.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telroren.guitarworld.BR;

public class ItemGuitarCouponBinding extends GuitarCouponExpireBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are registered by id alone, so all four slots are filled from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView amountView;
    @NonNull
    private final android.widget.TextView validityView;

    public ItemGuitarCouponBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGuitarCouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, so the coupon is never watched for changes.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView = (android.widget.TextView) bindings[1];
        this.amountView.setTag(null);
        this.validityView = (android.widget.TextView) bindings[3];
        this.validityView.setTag(null);
        this.expireText.setTag(null);
        setRootTag(root);
        // Schedules an initial bind; with no coupon set, every view gets the null-coupon values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.guitarCoupon == variableId) {
            setGuitarCoupon((com.telroren.models.GuitarCoupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGuitarCoupon(@Nullable com.telroren.models.GuitarCoupon GuitarCoupon) {
        // There is no updateRegistration here, so edits inside the coupon object appear only after
        // setGuitarCoupon is called again or the binding is invalidated.
        this.mGuitarCoupon = GuitarCoupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarCoupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.GuitarCoupon guitarCoupon = mGuitarCoupon;
        java.lang.String guitarCouponGuitarCouponNameInt1 = null;
        java.lang.CharSequence guitarCouponAmountInt1EmptySpan = null;
        java.lang.CharSequence guitarCouponTermOfValidity = null;
        int guitarCouponAmount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null coupon leaves amount at 0 and both strings null, so the amount view shows 0
            // formatted and the other two views receive null text.
            if (guitarCoupon != null) {
                // read guitarCoupon.getTermOfValidity()
                guitarCouponTermOfValidity = guitarCoupon.getTermOfValidity();
                // read guitarCoupon.getGuitarCouponName()
                guitarCouponGuitarCouponNameInt1 = guitarCoupon.getGuitarCouponName();
                // read guitarCoupon.amount
                guitarCouponAmount = guitarCoupon.amount;
            }


            // read NumberFormatUtils.formatOneDecimal(guitarCoupon.amount)
            guitarCouponAmountInt1EmptySpan = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(guitarCouponAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written from the same local coupon snapshot, so within one pass
            // they always reflect the same coupon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, guitarCouponAmountInt1EmptySpan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validityView, guitarCouponTermOfValidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, guitarCouponGuitarCouponNameInt1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): guitarCoupon
        flag 1 (0x2L): null
    flag mapping end*/
}
