/*
 * Drives a recharge-order lookup form from two observables: an int payment type and a String order
 * number. Setting either one, through its setter or through setVariable with BR.verifyType or
 * BR.verifyOrder, registers it in its observable slot, sets its dirty bit and requests a rebind.
 * Later set calls on those observables reach onFieldChange, which sets the same bits.
 * executeBindings turns the type into view visibility, hint text and color, and the confirm
 * button's enabled state. The inverse listener carries typed text back into the number.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

/**
 * Binds mOrderType (ObservableInt) and mOrderNumber (ObservableField<String>) to the recharge views;
 * inputField is two-way, so typing writes back into mOrderNumber.
 */
public class RechargeBinding extends FindByRechargeOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by plain id: every slot of the 14-slot array is found by
     * its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayoutCompat mboundView5;
    @NonNull
    private final LinearLayoutCompat mboundView6;
    @NonNull
    private final LinearLayoutCompat mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private InverseBindingListener inverseListener = new InverseBindingListener() {
        // Reads mOrderNumber when each edit happens, not when the listener was made, so it follows
        // setOrderNumber swaps; with no mOrderNumber set, the edited text is dropped.
        @Override
        public void onChange() {
            // writes the edited text back into mOrderNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            ObservableField<String> mOrderNumber = RechargeBinding.this.mOrderNumber;
            // This write fires onChangeOrderNumber, so a rebind follows.
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so the echo does not reset the typing.
            if (mOrderNumber != null) {
                mOrderNumber.set(callbackArg_0);
            }
        }
    };
    private long dirtyFlags = -1L;

    public RechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 is mOrderType, slot 1 is mOrderNumber, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.confirmButton.setTag(null);
        this.inputField.setTag(null);
        this.orderTypeLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x4. Every top-level mask in executeBindings (0x7,
            // 0x5, 0x6, 0x4) includes it, so one such pass refreshes all views and attaches the
            // text watcher.
            dirtyFlags = 0x4L;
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
        // A value of the wrong type fails at the cast with ClassCastException; an unknown id
        // returns false.
        if (BR.verifyType == variableId) {
            setOrderType((androidx.databinding.ObservableInt) variable);
        } else if (BR.verifyOrder == variableId) {
            setOrderNumber((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderType(@Nullable androidx.databinding.ObservableInt mOrderType) {
        // Slot 0 must match case 0 in onFieldChange, or mOrderType.set() would not mark the views
        // dirty.
        updateRegistration(0, mOrderType);
        this.mOrderType = mOrderType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verifyType);
        super.requestRebind();
    }

    @Override
    public void setOrderNumber(@Nullable androidx.databinding.ObservableField<java.lang.String> mOrderNumber) {
        // Slot 1 pairs with case 1 in onFieldChange. Passing null drops the old registration, and
        // executeBindings then treats the number as null.
        updateRegistration(1, mOrderNumber);
        this.mOrderNumber = mOrderNumber;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.verifyOrder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderType((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeOrderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderType(androidx.databinding.ObservableInt OrderType, int fieldId) {
        // ObservableInt.set reports its change as BR._all, the only id handled here. Returning
        // true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeOrderNumber(androidx.databinding.ObservableField<java.lang.String> OrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so one pass works on a consistent pair even if a setter runs meanwhile.
        ObservableInt mOrderType = this.mOrderType;
        ObservableField<String> mOrderNumber = this.mOrderNumber;
        // flags: 0x1 mOrderType, 0x2 mOrderNumber, 0x4 full rebind; higher bits mark the branches taken below
        boolean typeIsWx;
        boolean typeIsApple;
        boolean typeIsNone;
        boolean typeSelected;
        int hintTextColor;
        // A missing mOrderType reads as type 0, the same as no payment type chosen.
        if ((dirtyFlags & 0x7L) != 0) {
            int type;
            if (mOrderType != null) {
                type = mOrderType.get();
            } else {
                type = 0;
            }
            // Visibility flags and hint color are recomputed only when the type bit or the
            // full-rebind bit is dirty. A number-only change leaves them false and 0, and the view
            // updates under the same mask further down are skipped.
            if ((dirtyFlags & 0x5L) != 0) {
                // Type 1 sets typeIsWx and type 2 sets typeIsApple. Type 0 sets typeIsNone, which
                // hides the input. Any other value, such as 3, sets none of the three but still
                // counts as selected.
                typeIsWx = type == 1;
                typeIsApple = type == 2;
                typeIsNone = type == 0;
                if ((dirtyFlags & 0x200L) != 0) {
                    dirtyFlags |= typeIsWx ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // 0x1400 marks the no-type branch. 0xA00 includes 0x200, which selects a
                    // type-specific hint string below.
                    dirtyFlags |= typeIsNone ? 0x1400L : 0xA00L;
                }
                // color_D8D8D8 is used for type 0 and color_33 for any other type.
                hintTextColor = getColorFromResource(orderTypeLayout,
                        typeIsNone ? R.color.color_D8D8D8 : R.color.color_33);
            } else {
                typeIsWx = false;
                hintTextColor = 0;
                typeIsApple = false;
                typeIsNone = false;
            }
            // 0x40 records that a type is chosen, which is required before the order number is
            // checked at all.
            typeSelected = type != 0;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= typeSelected ? 0x40L : 0x20L;
            }
        } else {
            typeSelected = false;
            typeIsWx = false;
            hintTextColor = 0;
            typeIsApple = false;
            typeIsNone = false;
        }
        String orderNumberValue;
        // The number is read only when mOrderNumber or the full-rebind bit is dirty; a type-only
        // change leaves it null here.
        if ((dirtyFlags & 0x6L) != 0 && mOrderNumber != null) {
            orderNumberValue = mOrderNumber.get();
        } else {
            orderNumberValue = null;
        }
        boolean numberNotNull;
        // When a type is chosen, the number is read again. A type-only pass skipped the read
        // above, so this still tests the current number.
        if ((dirtyFlags & 0x40L) != 0) {
            if (mOrderNumber != null) {
                orderNumberValue = mOrderNumber.get();
            }
            numberNotNull = orderNumberValue != null;
        } else {
            numberNotNull = false;
        }
        // Once 0xA00 is set, the hint is the first fixed string for type 1 and the second one for
        // any other non-zero type; for example, type 2 yields the second.
        String hintTextValue = (dirtyFlags & 0x200L) != 0 ? typeIsWx ? "微信/支付宝" : "苹果支付" : null;
        long dirtyTypeOrNumber = dirtyFlags & 0x7L;
        if (dirtyTypeOrNumber != 0) {
            // The confirm check needs a chosen type, so 0x10 is set only when the type is non-zero
            // and the number is non-null.
            if (!typeSelected) {
                numberNotNull = false;
            }
            if (dirtyTypeOrNumber != 0) {
                if (numberNotNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            numberNotNull = false;
        }
        long dirtyType = dirtyFlags & 0x5L;
        if (dirtyType != 0) {
            if (typeIsNone) {
                // Type 0 replaces any earlier hint with the prompt string.
                hintTextValue = "选择订单的充值方式";
            }
        } else {
            hintTextValue = null;
        }
        boolean numberNotEmpty;
        if ((dirtyFlags & 0x10L) != 0) {
            if (mOrderNumber != null) {
                orderNumberValue = mOrderNumber.get();
            }
            // A null number would count as non-empty here, but it cannot reach this branch,
            // because 0x10 requires a non-null number.
            numberNotEmpty = !(orderNumberValue != null ? orderNumberValue.isEmpty() : false);
        } else {
            numberNotEmpty = false;
        }
        long dirtyEnabled = dirtyFlags & 0x7L;
        // The button is enabled only for a non-zero type with a non-null, non-empty number. Type 1
        // with "" disables it, type 1 with "123" enables it, and type 0 with "123" disables it.
        boolean titleEnabled = dirtyEnabled != 0 ? numberNotNull ? numberNotEmpty : false : false;
        if (dirtyEnabled != 0) {
            this.confirmButton.setEnabled(titleEnabled);
        }
        // The input is written only when the number bit or the full-rebind bit is dirty. A
        // type-only pass therefore never overwrites typed text with the null from the skipped
        // read.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, orderNumberValue);
        }
        if (dirtyType != 0) {
            // Three groups follow the type: the input and mboundView4 depend on type 0;
            // mboundView5, 6, 8, 9, 10 and 11 depend on type 1; and mboundView7, 12 and 13 depend
            // on type 2.
            ViewUtils.setGone(this.inputField, typeIsNone);
            TextViewBindingAdapter.setText(this.orderTypeLayout, hintTextValue);
            this.orderTypeLayout.setTextColor(hintTextColor);
            ViewUtils.setVisible(this.mboundView10, typeIsWx);
            ViewUtils.setVisible(this.mboundView11, typeIsWx);
            ViewUtils.setVisible(this.mboundView12, typeIsApple);
            ViewUtils.setVisible(this.mboundView13, typeIsApple);
            ViewUtils.setGone(this.mboundView4, typeIsNone);
            ViewUtils.setVisible(this.mboundView5, typeIsWx);
            ViewUtils.setVisible(this.mboundView6, typeIsWx);
            ViewUtils.setVisible(this.mboundView7, typeIsApple);
            ViewUtils.setVisible(this.mboundView8, typeIsWx);
            ViewUtils.setVisible(this.mboundView9, typeIsWx);
        }
        // The watcher carrying inverseListener is attached on passes with the full-rebind bit,
        // such as the first pass after the constructor's invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inverseListener);
        }
    }
}
