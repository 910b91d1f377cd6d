/*
 * Base binding for the activity_identity_check_recharge layout. Besides four view fields, it
 * carries two bindable variables: an ObservableField<String> amount and an ObservableInt pay type.
 * Their setters are abstract, while the getters just return the stored fields. The inflate
 * overloads reach ViewDataBinding.inflateInternal for this layout id, and the bind overloads reach
 * ViewDataBinding.bind. Both fall back to DataBindingUtil's default component when none is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class IdentityCheckRechargeBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final AppCompatEditText codeInput;

    @NonNull
    public final TextView checkVerifyHelp;

    @NonNull
    public final TextView tipText;

    @Bindable
    protected ObservableField<java.lang.String> mAmount;

    /**
     * Same pattern as mAmount: getPayType returns null until a subclass assigns the field.
     */
    @Bindable
    protected ObservableInt mPayType;

    /**
     * cancelText, checkVerifyHelp and tipText are all TextViews. Swapping two of them compiles but
     * binds the wrong view.
     */
    protected IdentityCheckRechargeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView cancelText, AppCompatEditText codeInput, TextView checkVerifyHelp,
        TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.codeInput = codeInput;
        this.checkVerifyHelp = checkVerifyHelp;
        this.tipText = tipText;
    }

    /**
     * Abstract here; the getter below only reads mAmount, so assigning the field is left to the
     * subclass.
     */
    public abstract void setAmount(@Nullable ObservableField<java.lang.String> Amount);

    @Nullable
    public ObservableField<java.lang.String> getAmount() {
        return mAmount;
    }

    public abstract void setPayType(@Nullable ObservableInt PayType);

    @Nullable
    public ObservableInt getPayType() {
        return mPayType;
    }

    @NonNull
    public static IdentityCheckRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false via the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IdentityCheckRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IdentityCheckRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<IdentityCheckRechargeBinding>inflateInternal(inflater, R.layout.activity_identity_check_recharge, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IdentityCheckRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IdentityCheckRechargeBinding>inflateInternal(inflater, R.layout.activity_identity_check_recharge, root, attachToRoot, component);
    }

    public static IdentityCheckRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IdentityCheckRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding for this view is an IdentityCheckRechargeBinding.
        return (IdentityCheckRechargeBinding)bind(component, view, R.layout.activity_identity_check_recharge);
    }
}
