/*
 * Declares the typed binding for the item_pay_detail layout: one TextView reference and a bindable
 * PayDetailModel slot, plus static helpers that inflate or bind that layout. Every helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and casts the
 * result. The concrete subclass implements setPayDetail and the binding logic.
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
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.PayDetailModel;

public abstract class PayDetailItemBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass found.
     */
    @NonNull
    public final TextView textView;
    /**
     * Protected so the implementing subclass can store into it. getPayDetail returns it, and it is
     * null until assigned.
     */
    @Bindable
    protected PayDetailModel payDetail;

    protected PayDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setPayDetail(@Nullable PayDetailModel payDetail);

    @Nullable
    public PayDetailModel getPayDetail() {
        return payDetail;
    }

    @NonNull
    public static PayDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PayDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_detail, null, false, component);
    }

    @NonNull
    public static PayDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still lets the inflater use the root's layout
        // parameters.
        return (PayDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_detail, root, attachToRoot, component);
    }

    public static PayDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_pay_detail.
        return (PayDetailItemBinding) ViewDataBinding.bind(component, view, R.layout.item_pay_detail);
    }
}
