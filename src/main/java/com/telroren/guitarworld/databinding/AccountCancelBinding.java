/*
 * Holds the views of the activity_account_cancel layout: an agreement checkbox, a cancel button
 * and two text views, all assigned once in the constructor. The static inflate overloads all end
 * in ViewDataBinding.inflateInternal with that layout id. The bind overloads end in
 * ViewDataBinding.bind. Each overload uses DataBindingUtil's default component when the caller
 * passes none.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class AccountCancelBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final Button applyForCancel;

    @NonNull
    public final TextView tvRule1;

    @NonNull
    public final TextView tvAgreement;

    /**
     * Views are passed by position, and tvAgreement and tvRule1 are both TextViews. Swapping
     * them compiles but binds the wrong view.
     */
    protected AccountCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button applyForCancel, CheckBox cbAgreement, TextView tvAgreement, TextView tvRule1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.applyForCancel = applyForCancel;
        this.tvRule1 = tvRule1;
        this.tvAgreement = tvAgreement;
    }

    @NonNull
    public static AccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with a null parent and attachToRoot
        // false, so the result is not added to any view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountCancelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same path but with a caller-supplied parent; attachToRoot decides whether the inflated
        // root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountCancelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AccountCancelBinding>inflateInternal(inflater, R.layout.activity_account_cancel, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AccountCancelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountCancelBinding>inflateInternal(inflater, R.layout.activity_account_cancel, root, attachToRoot, component);
    }

    public static AccountCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountCancelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding for this view is an AccountCancelBinding; any other binding
        // type would fail here with a ClassCastException.
        return (AccountCancelBinding)bind(component, view, R.layout.activity_account_cancel);
    }
}
