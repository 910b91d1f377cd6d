/*
 * Binds a recharge dialog layout in which three image views act as radio marks driven by one
 * ObservableInt, moneyIndex. The mark whose position equals the index shows a green check circle,
 * and the other two show an unchecked icon. setMoneyIndex registers the observable in local slot
 * 0, so a later set on it comes back through onFieldChange as a dirty bit; setVariable reaches the
 * same setter. executeBindings snapshots and clears the dirty bits under a lock, reads the index
 * once and assigns all three drawables in one pass. The other views in the layout are only handed
 * to the parent class.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * 充值数量选择布局
 */
public class PayRechargeBinding2 extends DialogPayRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seventeen view ids to slots 4 to 20 of the 21-slot bindings array; slots 0 to 3 hold
     * the root layout and the three mark images.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pay_recharge_least, 4);
        sViewsWithIds.put(R.id.pay_money_18, 5);
        sViewsWithIds.put(R.id.pay_money_28, 6);
        sViewsWithIds.put(R.id.pay_money_38, 7);
        sViewsWithIds.put(R.id.pay_money_50, 8);
        sViewsWithIds.put(R.id.pay_money_100, 9);
        sViewsWithIds.put(R.id.pay_money_200, 10);
        sViewsWithIds.put(R.id.pay_money_500, 11);
        sViewsWithIds.put(R.id.pay_money_1000, 12);
        sViewsWithIds.put(R.id.pay_recharge_style, 13);
        sViewsWithIds.put(R.id.pay_recharge_wechat, 14);
        sViewsWithIds.put(R.id.pay_recharge_alipay, 15);
        sViewsWithIds.put(R.id.pay_money_choice_paypal, 16);
        sViewsWithIds.put(R.id.pay_recharge_pay_value, 17);
        sViewsWithIds.put(R.id.pay_recharge_button, 18);
        sViewsWithIds.put(R.id.pay_recharge_close, 19);
        sViewsWithIds.put(R.id.pay_recharge_back, 20);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These are the marks for index 0, 1 and 2 in that order: executeBindings compares moneyIndex
     * with 0 for mboundView1, 1 for mboundView2 and 2 for mboundView3.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;

    // status bit flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moneyIndex
        flag 1 (0x2L): null
    flag mapping end*/

    public PayRechargeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PayRechargeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because moneyIndex is observed; three parent arguments
        // receive null rather than a view from the bindings array.
        super(bindingComponent, root, 1
            , (com.telroren.widgets.ChoiceMoneyView) bindings[9]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[12]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[5]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[10]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[6]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[7]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[8]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[11]
            , null
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (com.telroren.widgets.border.BorderTextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , null
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , null
            , (ConstraintLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The 0x2 bit set by this call makes the first pass compute the marks even with no
        // moneyIndex. With a null index the value read stays 0, so the first mark shows checked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The variable id tested is BR.payStyle, and the value must be an ObservableInt or the
        // cast throws ClassCastException.
        if (BR.payStyle == variableId) {
            setMoneyIndex((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoneyIndex(@Nullable ObservableInt moneyIndex) {
        // Registers this observable in local slot 0, replacing whatever was registered there, so
        // its later changes reach onFieldChange.
        updateRegistration(0, moneyIndex);
        this.moneyIndex = moneyIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under BR.payStyle, the same id setVariable accepts, before
        // scheduling a rebind.
        notifyPropertyChanged(BR.payStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeMoneyIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoneyIndex(ObservableInt MoneyIndex, int fieldId) {
        // ObservableInt reports set calls with BR._all, which sets the 0x1 bit; a change tagged
        // with any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock so a change made during this pass sets new bits
            // and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Each long local holds one mark's chosen drawable; they stay null when neither bit of 0x3
        // is set, and then the views are not written either.
        android.graphics.drawable.Drawable mboundView1Android2dsrcCheckIc_check_circle_greenMboundView1Android2dsrcUncheckIcon_uncheckMoneyIndexGet0 = null;
        android.graphics.drawable.Drawable mboundView3Android2dsrcCheckIc_check_circle_greenMboundView3Android2dsrcUncheckIcon_uncheckMoneyIndexGet2 = null;
        android.graphics.drawable.Drawable mboundView2Android2dsrcCheckIc_check_circle_greenMboundView2Android2dsrcUncheckIcon_uncheckMoneyIndexGet1 = null;
        int moneyIndexGet = 0;
        boolean moneyIndexGet0 = false;
        boolean moneyIndexGet2 = false;
        boolean moneyIndexGet1 = false;
        androidx.databinding.ObservableInt moneyIndex = PayRechargeBinding2.this.moneyIndex;

        if ((dirtyFlags & 0x3L) != 0) {


                // The observable is read once per pass, so all three comparisons see the same
                // value.
                if (moneyIndex != null) {
                    // read moneyIndex.get()
                    moneyIndexGet = moneyIndex.get();
                }


                // read moneyIndex.get() == 0
                moneyIndexGet0 = (moneyIndexGet) == (0);
                // read moneyIndex.get() == 2
                moneyIndexGet2 = (moneyIndexGet) == (2);
                // read moneyIndex.get() == 1
                moneyIndexGet1 = (moneyIndexGet) == (1);
            // Bits 0x4 to 0x80 record which branch each comparison took, but only in the local
            // copy; the 0x3 test alone decides whether the drawables are loaded.
            if((dirtyFlags & 0x3L) != 0) {
                if(moneyIndexGet0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(moneyIndexGet2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(moneyIndexGet1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read moneyIndex.get() == 0 ? @drawable/ic_check_circle_green : @drawable/icon_uncheck
                mboundView1Android2dsrcCheckIc_check_circle_greenMboundView1Android2dsrcUncheckIcon_uncheckMoneyIndexGet0 = moneyIndexGet0 ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_check_circle_green) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_uncheck);
                // read moneyIndex.get() == 2 ? @drawable/ic_check_circle_green : @drawable/icon_uncheck
                mboundView3Android2dsrcCheckIc_check_circle_greenMboundView3Android2dsrcUncheckIcon_uncheckMoneyIndexGet2 = moneyIndexGet2 ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_check_circle_green) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_uncheck);
                // read moneyIndex.get() == 1 ? @drawable/ic_check_circle_green : @drawable/icon_uncheck
                mboundView2Android2dsrcCheckIc_check_circle_greenMboundView2Android2dsrcUncheckIcon_uncheckMoneyIndexGet1 = moneyIndexGet1 ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_check_circle_green) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_uncheck);
        }
        // Views are written only when moneyIndex or the invalidate bit was dirty, matching the
        // block that computed the drawables.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: moneyIndex 2 makes only the third comparison true, so mboundView3 gets
            // ic_check_circle_green and mboundView1 and mboundView2 get icon_uncheck. An index
            // outside 0 to 2, such as 5, leaves all three unchecked.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Android2dsrcCheckIc_check_circle_greenMboundView1Android2dsrcUncheckIcon_uncheckMoneyIndexGet0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Android2dsrcCheckIc_check_circle_greenMboundView2Android2dsrcUncheckIcon_uncheckMoneyIndexGet1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Android2dsrcCheckIc_check_circle_greenMboundView3Android2dsrcUncheckIcon_uncheckMoneyIndexGet2);
        }
    }
}
