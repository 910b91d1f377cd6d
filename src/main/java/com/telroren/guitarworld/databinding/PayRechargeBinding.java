/*
 * Binds the recharge dialog's view tree and drives its three payment check icons from one
 * ObservableInt held in moneyIndex. The constructor locates the views and hands most of them to
 * the parent binding, keeping the root and the three icons here. It then marks everything dirty
 * and schedules a rebind. Calling setMoneyIndex, or calling set on the observable it holds, turns
 * on bit 0x1 of mDirtyFlags; invalidateAll turns on 0x2. executeBindings later reads the index and
 * gives each icon the green check or the unchecked drawable. Index 0 selects balance, 1 selects
 * WeChat, 2 selects Alipay, and any other value leaves all three unchecked.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Concrete binding for the abstract DialogPayRechargeBinding, and the only place its moneyIndex is
 * turned into view state.
 */
public class PayRechargeBinding extends DialogPayRechargeBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve for <include> tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. These are views that carry no binding
     * expression and are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are left out here: they hold the root and the three check icons, which have
        // expressions and are found by tag instead. That is why the array below has 24 slots.
        sViewsWithIds.put(R.id.pay_recharge_title, 4);
        sViewsWithIds.put(R.id.pay_recharge_close, 5);
        sViewsWithIds.put(R.id.pay_recharge_back, 6);
        sViewsWithIds.put(R.id.pay_recharge_line, 7);
        sViewsWithIds.put(R.id.pay_recharge_least, 8);
        sViewsWithIds.put(R.id.pay_money_choice, 9);
        sViewsWithIds.put(R.id.pay_money_18, 10);
        sViewsWithIds.put(R.id.pay_money_28, 11);
        sViewsWithIds.put(R.id.pay_money_38, 12);
        sViewsWithIds.put(R.id.pay_money_50, 13);
        sViewsWithIds.put(R.id.pay_money_100, 14);
        sViewsWithIds.put(R.id.pay_money_200, 15);
        sViewsWithIds.put(R.id.pay_money_500, 16);
        sViewsWithIds.put(R.id.pay_money_1000, 17);
        sViewsWithIds.put(R.id.pay_recharge_style, 18);
        sViewsWithIds.put(R.id.pay_recharge_wechat, 19);
        sViewsWithIds.put(R.id.pay_recharge_alipay, 20);
        sViewsWithIds.put(R.id.pay_money_choice_paypal, 21);
        sViewsWithIds.put(R.id.pay_recharge_pay_value, 22);
        sViewsWithIds.put(R.id.pay_recharge_button, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout15;
    /**
     * Shown as selected when moneyIndex reads 0, or when moneyIndex is null.
     */
    @NonNull
    private final android.widget.ImageView balanceCheck;
    /**
     * Shown as selected when moneyIndex reads 1.
     */
    @NonNull
    private final android.widget.ImageView wechatCheck;
    /**
     * Shown as selected when moneyIndex reads 2.
     */
    @NonNull
    private final android.widget.ImageView alipayCheck;

    public PayRechargeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill 24 slots, so that the private constructor can cast
        // by slot number instead of searching.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PayRechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, making room for the single observable registered in
        // setMoneyIndex. The slots are passed in the parent constructor's parameter order, not in
        // slot order; for example, slot 14 (pay_money_100) comes first.
        super(bindingComponent, root, 1
            , (com.telroren.widgets.ChoiceMoneyView) bindings[14]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[17]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[10]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[15]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[11]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[12]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[13]
            , (com.telroren.widgets.ChoiceMoneyView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (com.telroren.widgets.border.BorderTextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        // Each tagged view keeps a binding tag until this point; clearing it after the lookup
        // leaves the view's tag free for other use.
        this.rootLayout15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout15.setTag(null);
        this.balanceCheck = (android.widget.ImageView) bindings[1];
        this.balanceCheck.setTag(null);
        this.wechatCheck = (android.widget.ImageView) bindings[2];
        this.wechatCheck.setTag(null);
        this.alipayCheck = (android.widget.ImageView) bindings[3];
        this.alipayCheck.setTag(null);
        // Links the root to this binding so that later binding lookups on the root return this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to set all three icons, even before setMoneyIndex is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses its own bit, 0x2, which is separate from the moneyIndex bit 0x1.
                // executeBindings tests the mask 0x3, so either bit triggers a full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from a change until executeBindings clears the flags, or, right after
     * construction, until the first pass runs.
     */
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
          // BR.payStyle is the id for moneyIndex and matches notifyPropertyChanged below. A value
          // that is not an ObservableInt fails the cast.
          if (BR.payStyle == variableId) {
            setMoneyIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters. updateRegistration(0, ...) moves the change listener from the old
     * ObservableInt to the new one, so later set calls on the new instance reach onFieldChange
     * with id 0. Passing null removes the listener.
     */
    @Override
    public void setMoneyIndex(@Nullable androidx.databinding.ObservableInt MoneyIndex) {
        updateRegistration(0, MoneyIndex);
        this.moneyIndex = MoneyIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the BR id that setVariable uses for moneyIndex.
        notifyPropertyChanged(BR.payStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, by setMoneyIndex.
        switch (localFieldId) {
            case 0 :
                return onSelectedMoneyChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt.set reports its change as BR._all. That is the only case handled here. A true
     * result tells the base to schedule a rebind.
     */
    private boolean onSelectedMoneyChanged(androidx.databinding.ObservableInt SelectedMoney, int fieldId) {
        switch (fieldId) {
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
        // Copies the flags and clears them under the lock. A change that arrives while the views
        // are being updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean balanceSelect = null;
        android.graphics.drawable.Drawable wechatSelectCircleCh = null;
        java.lang.Boolean alipaySelect = null;
        java.lang.Boolean wechatSelect = null;
        android.graphics.drawable.Drawable balanceSelectCircleChe = null;
        android.graphics.drawable.Drawable alipaySelectCircleChec = null;
        // Read once into a local, so the whole pass uses one consistent object even if
        // setMoneyIndex runs on another thread.
        androidx.databinding.ObservableInt moneyIndex = PayRechargeBinding.this.moneyIndex;

        // Runs when the index changed (0x1) or everything was invalidated (0x2). For example, with
        // moneyIndex holding 2, balanceSelect and wechatSelect are false and alipaySelect is true.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read moneyIndex.get()
                    int moneyIndexGet = 0;
                    // A null holder is treated as index 0, which selects balance.
                    if (moneyIndex != null) {
                        moneyIndexGet = moneyIndex.get();
                    }
                    // read balanceSelect
                    balanceSelect = moneyIndexGet == 0;
                    // read (moneyIndex.get()) == (2)
                    boolean moneyIndexGet2 = (moneyIndexGet) == (2);
                    // read (moneyIndex.get()) == (1)
                    boolean moneyIndexGet1 = (moneyIndexGet) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(balanceSelect) {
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

                    // read alipaySelect
                    alipaySelect = moneyIndexGet2;
                    // read wechatSelect
                    wechatSelect = moneyIndexGet1;
                    // checked or unchecked icon for each payment option
                    balanceSelectCircleChe = ((balanceSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(balanceCheck.getContext(), R.drawable.ic_check_circle_green)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(balanceCheck.getContext(), R.drawable.icon_uncheck)));
                    alipaySelectCircleChec = ((alipaySelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(alipayCheck.getContext(), R.drawable.ic_check_circle_green)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(alipayCheck.getContext(), R.drawable.icon_uncheck)));
                    wechatSelectCircleCh = ((wechatSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(wechatCheck.getContext(), R.drawable.ic_check_circle_green)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(wechatCheck.getContext(), R.drawable.icon_uncheck)));
        }
        // Applies all three drawables together, so exactly one icon shows the green check when the
        // index is 0, 1 or 2.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.balanceCheck, balanceSelectCircleChe);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wechatCheck, wechatSelectCircleCh);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.alipayCheck, alipaySelectCircleChec);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
