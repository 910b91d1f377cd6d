/*
 * Binds a level-gift dialog to one coupon, writing the coupon's validity text into one text view
 * and its amount, formatted to one decimal, into another. The coupon is a plain variable and is
 * not observed: setCoupon sets bit 0x1 and schedules a rebind, and executeBindings reads the
 * coupon once per pass and fills both views together.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class LevelGiftCouponBinding extends DialogFingerboardLevelGiftBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.level_gift_close, 3);
        sViewsWithIds.put(R.id.level_gift_image, 4);
        sViewsWithIds.put(R.id.level_gift_accept, 5);
    }

    // views
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LevelGiftCouponBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two tagged text views at 1 and 2, and the three id-mapped
        // views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LevelGiftCouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observables, so nothing inside the coupon is watched. Edits to a coupon object
        // that is already set show up only after setCoupon is called again or the binding is
        // invalidated.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // valueText is a superclass field filled from the arguments above; it and the two views
        // below have their tags cleared once captured.
        this.valueText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests 0x3, so an invalidate
                // refreshes both views just as a new coupon does.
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
        if (BR.guitarCoupon == variableId) {
            setCoupon((com.telroren.models.GuitarCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered here.
        return false;
    }

    @Override
    public void setCoupon(@Nullable com.telroren.models.GuitarCoupon Coupon) {
        // There is no updateRegistration call, which matches the zero observable count given to
        // the superclass.
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarCoupon);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // coupon
        com.telroren.models.GuitarCoupon coupon = this.coupon;

        java.lang.String couponValidity = null;
        java.lang.CharSequence formatAmount = null;
        int couponAmount = 0;

        // With a null coupon the validity stays null and the amount stays 0, so the amount view
        // still receives formatOneDecimal(0) instead of keeping its old text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (coupon != null) {
                    // read coupon.termOfValidity
                    couponValidity = coupon.getTermOfValidity();
                    // read coupon.amount
                    couponAmount = coupon.amount;
                }


                // read NumberFormatUtils.formatOneDecimal(coupon.amount)
                formatAmount = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(couponAmount);
        }
        // Same mask as above, so both texts are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, couponValidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, formatAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
