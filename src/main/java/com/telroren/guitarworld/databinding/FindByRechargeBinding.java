/*
 * Abstract binding for the fragment_find_by_recharge layout, exposing one TextView, label, and one
 * bindable ObservableField<String> named text. The inflate overloads create the layout, the bind
 * overloads wrap an existing view of it, and those without a component argument use
 * DataBindingUtil's default component. The text setter is left to a concrete subclass.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class FindByRechargeBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @Bindable
    protected ObservableField<String> text;

    /**
     * Assigns label after the base constructor has set up the root and the observable-field count
     * chosen by the subclass.
     */
    protected FindByRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    @NonNull
    public static FindByRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindByRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindByRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root only lends layout parameters unless attachToRoot is true; with false the caller
        // must add the returned view itself.
        return (FindByRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_by_recharge, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FindByRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FindByRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_by_recharge, null, false, component);
    }

    public static FindByRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindByRechargeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the binding created for the view is of this class.
        return (FindByRechargeBinding)bind(component, view, R.layout.fragment_find_by_recharge);
    }

    @Nullable
    public ObservableField<String> getText() {
        // Returns the holder, not its string; it is null until assigned, and the string is read
        // with get().
        return text;
    }

    public abstract void setText(@Nullable ObservableField<String> text);
}
