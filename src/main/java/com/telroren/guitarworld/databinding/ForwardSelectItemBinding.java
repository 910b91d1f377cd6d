/*
 * Base binding for the forward-select item layout item_forward_select, holding the
 * ForwardConversation it displays and no view references. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and bind wraps a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and storing
 * the conversation is left to a subclass through setForwardConversation.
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
import com.telroren.models.ForwardConversation;

public abstract class ForwardSelectItemBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter stores a conversation; getForwardConversation returns it as is.
     */
    @Bindable
    protected ForwardConversation forwardConversation;

    protected ForwardSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setForwardConversation(@Nullable ForwardConversation ForwardConversation);

    @Nullable
    public ForwardConversation getForwardConversation() {
        return forwardConversation;
    }

    @NonNull
    public static ForwardSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ForwardSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                             boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ForwardSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                          boolean attachToParent,
                                                                          @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to parent; either way the result is
        // cast to this type.
        return (ForwardSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_forward_select, parent, attachToParent, bindingComponent);
    }


    @Deprecated
    @NonNull
    public static ForwardSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ForwardSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_forward_select, null, false, bindingComponent);
    }


    public static ForwardSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ForwardSelectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_forward_select for the cast to succeed.
        return (ForwardSelectItemBinding)bind(bindingComponent, view, R.layout.item_forward_select);
    }
}
