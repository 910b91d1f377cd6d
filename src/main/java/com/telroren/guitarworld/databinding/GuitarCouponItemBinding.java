/*
 * Fills a coupon row from a GuitarCoupon. setCoupon stores the coupon, marks it dirty and requests
 * a rebind. executeBindings snapshots and clears the flags under a lock, then reads the amount,
 * name and term of validity. It formats the amount with NumberFormatUtils.formatOneDecimal and
 * builds a description by joining fixed literal text around that formatted amount. The parent type
 * owns the coupon field and two of the text views, and this class adds the root, amount and
 * description views.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarCoupon;

/**
 * CouponChooseItemBinding provides the coupon field and the tvTitle and couponChooseName views
 * that executeBindings writes into.
 */
public class GuitarCouponItemBinding extends CouponChooseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These two views are located by resource id at indices 6 and 5. The other slots are
        // filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_choose_click, 6);
        sViewsWithIds.put(R.id.coupon_choose_guideLine, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout couponLayout;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView descriptionText;

    public GuitarCouponItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers binding indices 0 through 6, matching the highest index used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GuitarCouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags of the two tagged parent views, as is done below for the views
        // this class owns.
        this.tvTitle.setTag(null);
        this.couponChooseName.setTag(null);
        this.couponLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.couponLayout.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "rebind all" flag, and it falls inside the 0x3 mask that
                // executeBindings checks.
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
        // Only BR.coupon is handled. Any other id returns false.
        if (BR.coupon == variableId) {
            setCoupon((GuitarCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable GuitarCoupon Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            // Marks the coupon dirty under the lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means a coupon set mid-pass cannot mix values from two coupons in
        // a single rebind.
        GuitarCoupon coupon = GuitarCouponItemBinding.this.coupon;
        int couponAmount = 0;
        java.lang.String couponGuitarName = null;
        java.lang.String couponTermOfValidity = null;
        java.lang.CharSequence amountTextAmountFormat = null;
        java.lang.String amountTextJavaLangStringZ = null;
        java.lang.String descriptionTextCouponAmountAmountJavaLangStringZMy = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon, the amount is 0 and the name and validity are null.
                // formatOneDecimal still runs on 0, so the amount views show its result for zero.
                if (coupon != null) {
                    // read coupon.amount
                    couponAmount = coupon.amount;
                    // read coupon.guitarCouponName
                    couponGuitarName = coupon.getGuitarCouponName();
                    // read coupon.getTermOfValidity()
                    couponTermOfValidity = coupon.getTermOfValidity();
                }


                // read NumberFormatUtils.formatOneDecimal(coupon.amount)
                amountTextAmountFormat = NumberFormatUtils.formatOneDecimal(couponAmount);


                // read ("可兑换" + (NumberFormatUtils.formatOneDecimal(coupon.amount))) + ("吉他币")
                amountTextJavaLangStringZ = ("可兑换" + (amountTextAmountFormat)) + "吉他币";


                // read (("可兑换" + (NumberFormatUtils.formatOneDecimal(coupon.amount))) + ("吉他币")) + ("以内的曲谱")
                descriptionTextCouponAmountAmountJavaLangStringZMy = (amountTextJavaLangStringZ) + ("以内的曲谱");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, couponTermOfValidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponChooseName, couponGuitarName);
            // amountText gets only the formatted number. The concatenated strings go only into
            // descriptionText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextAmountFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextCouponAmountAmountJavaLangStringZMy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
