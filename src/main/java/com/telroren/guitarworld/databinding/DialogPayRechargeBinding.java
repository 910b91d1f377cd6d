/*
 * Declares the abstract binding for dialog_pay_recharge: eight ChoiceMoneyView amount options, the
 * containers, icons and texts around them, and a bindable ObservableInt moneyIndex. Subclasses
 * look up the views and pass them to the protected constructor, which stores each argument in a
 * public final field, so the view references never change afterwards. The static bind and inflate
 * overloads all call ViewDataBinding.bind or inflateInternal with the dialog_pay_recharge layout
 * id and cast the result to this type. The overloads without a component supply DataBindingUtil's
 * default. moneyIndex is the only mutable state: getMoneyIndex reads it and the subclass's
 * setMoneyIndex writes it.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.ChoiceMoneyView;
import com.telroren.widgets.border.BorderTextView;

/**
 * Base binding for dialog_pay_recharge. Besides view references, it carries moneyIndex, a bindable
 * ObservableInt whose setter subclasses must implement.
 */
public abstract class DialogPayRechargeBinding extends ViewDataBinding {
    /**
     * Null until setMoneyIndex runs. Because it is an ObservableInt, the index can change through
     * the same object without replacing the field.
     */
    @Bindable
    protected ObservableInt moneyIndex;

    /**
     * Unlike most views here, this is declared nullable and must be checked before use. The same
     * applies to payRechargeLine and payRechargeTitle.
     */
    @Nullable
    public final LinearLayout payMoneyChoice;
    /**
     * The eight amount fields are declared in a different order from the constructor parameters.
     * Only the constructor body shows which argument fills which field.
     */
    @NonNull
    public final ChoiceMoneyView payMoney500;
    @NonNull
    public final ChoiceMoneyView payMoney28;
    @NonNull
    public final ChoiceMoneyView payMoney200;
    @NonNull
    public final ChoiceMoneyView payMoney100;
    @NonNull
    public final ChoiceMoneyView payMoney38;
    @NonNull
    public final ChoiceMoneyView payMoney18;
    @NonNull
    public final ChoiceMoneyView payMoney1000;
    @NonNull
    public final ChoiceMoneyView payMoney50;
    @NonNull
    public final ConstraintLayout payRechargeAlipay;
    @NonNull
    public final ConstraintLayout payRechargeWechat;
    @NonNull
    public final ConstraintLayout payMoneyChoicePaypal;
    @NonNull
    public final TextView payRechargePayValue;
    @NonNull
    public final BorderTextView payRechargeButton;
    @Nullable
    public final View payRechargeLine;
    @NonNull
    public final ImageView payRechargeClose;
    @NonNull
    public final ImageView payRechargeBack;
    @NonNull
    public final TextView payRechargeLeast;
    @NonNull
    public final TextView payRechargeStyle;
    @Nullable
    public final TextView payRechargeTitle;

    /**
     * This parameter order is the contract with subclasses: eight money options, then containers,
     * icons and texts, ending with rootLayout. Field declaration order does not follow it.
     */
    protected DialogPayRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ChoiceMoneyView moneyOptionOne, ChoiceMoneyView moneyOptionTwo, ChoiceMoneyView moneyOptionThree,
                                       ChoiceMoneyView moneyOptionFour, ChoiceMoneyView moneyOptionFive, ChoiceMoneyView moneyOptionSix,
                                       ChoiceMoneyView moneySeven, ChoiceMoneyView moneyOptionEight,
                                       LinearLayout payMoneyChoice, ConstraintLayout amountContainer,
                                       ConstraintLayout payContainer, ImageView payRechargeBack, BorderTextView payRechargeButton, ImageView payRechargeClose,
                                       TextView payRechargeLeast, View payRechargeLine, TextView payRechargePayValue, TextView payRechargeStyle,
                                       TextView payRechargeTitle, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Options are matched to fields in string order of the field suffixes: one goes to
        // payMoney100, two to payMoney1000, three to payMoney18, four to payMoney200, five to
        // payMoney28, six to payMoney38, seven to payMoney50 and eight to payMoney500.
        this.payMoney100 = moneyOptionOne;
        this.payMoney1000 = moneyOptionTwo;
        this.payMoney18 = moneyOptionThree;
        this.payMoney200 = moneyOptionFour;
        this.payMoney28 = moneyOptionFive;
        this.payMoney38 = moneyOptionSix;
        this.payMoney50 = moneySeven;
        this.payMoney500 = moneyOptionEight;
        this.payMoneyChoice = payMoneyChoice;
        this.payMoneyChoicePaypal = amountContainer;
        this.payRechargeAlipay = payContainer;
        this.payRechargeBack = payRechargeBack;
        this.payRechargeButton = payRechargeButton;
        this.payRechargeClose = payRechargeClose;
        this.payRechargeLeast = payRechargeLeast;
        this.payRechargeLine = payRechargeLine;
        this.payRechargePayValue = payRechargePayValue;
        this.payRechargeStyle = payRechargeStyle;
        this.payRechargeTitle = payRechargeTitle;
        this.payRechargeWechat = rootLayout;
    }

    public static DialogPayRechargeBinding bind(@NonNull View view) {
        // Same as bind(view, component) with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPayRechargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding that matches the layout id, so the cast to this
        // type holds only for a view inflated from dialog_pay_recharge.
        return (DialogPayRechargeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_pay_recharge);
    }

    @NonNull
    public static DialogPayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so root layout_* attributes are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is also added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPayRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
                                                                @Nullable Object component) {
        // Calls inflateInternal without a type argument and casts the result explicitly. The
        // effect is the same as the generic form the other bindings use.
        return (DialogPayRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_recharge, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static DialogPayRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToParent false.
        return (DialogPayRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_recharge, null, false, component);
    }

    @Nullable
    public ObservableInt getMoneyIndex() {
        // Returns the value last stored, or null if setMoneyIndex has never been called.
        return moneyIndex;
    }

    /**
     * The subclass decides how a new ObservableInt is stored and when the dialog rebinds. This
     * class only declares the setter.
     */
    public abstract void setMoneyIndex(@Nullable ObservableInt moneyIndex);
}
