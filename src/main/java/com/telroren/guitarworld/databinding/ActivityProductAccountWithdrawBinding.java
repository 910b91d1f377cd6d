/*
 * Exposes the four views of the activity_product_account_withdraw layout and declares three
 * bindable variables: an account info object, a LiveData status message and an observable checked
 * flag. Instances come from the static inflate or bind methods. Data reaches the binding only
 * through the abstract setters that subclasses implement, and each getter reads back the protected
 * field, which stays null until its setter runs. The three kinds of variable update views in
 * different ways, so each needs its own handling when it changes.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;
import com.telroren.models.ProductAccountInfo;

public abstract class ActivityProductAccountWithdrawBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView feeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText amountInput;

    // variables
    @Bindable
    protected ProductAccountInfo accountInfo;
    /**
     * Data binding observes a LiveData only after setLifecycleOwner has been called on the
     * binding; without an owner, values posted to statusMessage do not reach the views.
     */
    @Bindable
    protected MutableLiveData<String> statusMessage;
    /**
     * ObservableBoolean notifies listeners on each set(), so toggling it needs no new call to
     * setChecked.
     */
    @Bindable
    protected ObservableBoolean checked;

    /**
     * titleText, balanceText and feeText are all TextViews matched by position, so swapping them
     * compiles but shows values in the wrong places.
     */
    protected ActivityProductAccountWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView balanceText
        , android.widget.TextView feeText
        , androidx.appcompat.widget.AppCompatEditText amountInput
        ) {
        // _localFieldCount sizes the slots for observed fields; the observable checked and the
        // LiveData statusMessage are the variables that can use them.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.feeText = feeText;
        this.amountInput = amountInput;
    }
    //getters
    @Nullable
    public ProductAccountInfo getAccountInfo() {
        return this.accountInfo;
    }
    /**
     * plain object, so a change to one of its fields shows only after it is set again or the
     * binding is invalidated.
     */
    public abstract void setAccountInfo(@Nullable ProductAccountInfo accountInfo);
    @Nullable
    public ObservableBoolean getChecked() {
        return this.checked;
    }
    public abstract void setChecked(@Nullable ObservableBoolean checked);
    @Nullable
    public MutableLiveData<String> getStatusMessage() {
        return this.statusMessage;
    }
    public abstract void setStatusMessage(@Nullable MutableLiveData<String> statusMessage);

    @NonNull
    public static ActivityProductAccountWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProductAccountWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_product_account_withdraw under root and attaches the tree only when
        // attachToRoot is true.
        return (ActivityProductAccountWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_account_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductAccountWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProductAccountWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the layout params of the layout's top element are not applied.
        return (ActivityProductAccountWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_account_withdraw, null, false, bindingComponent);
    }
    public static ActivityProductAccountWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductAccountWithdrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding subclass is returned for view; the cast relies on it
        // extending this type.
        return (ActivityProductAccountWithdrawBinding)bind(bindingComponent, view, R.layout.activity_product_account_withdraw);
    }
}
