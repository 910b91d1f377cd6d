/*
 * Declares the binding for a guitar configuration list item: it holds the bound GuitarConfigItem
 * and offers inflate and bind helpers for the item_guitar_config layout. The overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarConfigItem;

public abstract class GuitarConfigItemBinding extends ViewDataBinding {

    @Bindable
    protected GuitarConfigItem mItem;

    protected GuitarConfigItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public GuitarConfigItem getItem() {
        return mItem;
    }

    /**
     * Implemented by the concrete binding, which stores the item and schedules a rebind.
     */
    public abstract void setItem(@Nullable GuitarConfigItem item);

    @NonNull
    public static GuitarConfigItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuitarConfigItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GuitarConfigItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_config, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuitarConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuitarConfigItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and no attach, so the caller places the returned root view itself.
        return (GuitarConfigItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_config, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_guitar_config.
     */
    public static GuitarConfigItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuitarConfigItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GuitarConfigItemBinding) bind(bindingComponent, view, R.layout.item_guitar_config);
    }

}
