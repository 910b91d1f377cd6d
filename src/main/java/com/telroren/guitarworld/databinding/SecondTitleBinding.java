/*
 * Binding for the fragment_second_title layout. It exposes an edit text and a title text view,
 * plus a bindable SecondTransactionViewModel whose storage and use are left to the subclass that
 * implements setViewModel. Static helpers inflate the layout or bind an existing view. The short
 * forms delegate to deprecated forms that pass the default binding component.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class SecondTitleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Null until the subclass's setViewModel runs, and getViewModel hands back this reference
     * unchanged.
     */
    @Bindable
    protected com.telroren.guitarworld.second.model.SecondTransactionViewModel viewModel;

    /**
     * Receives views the subclass has already found, so both fields are final and set once here.
     * The base constructor gets the root and the count of observable slots.
     */
    protected SecondTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText editText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable com.telroren.guitarworld.second.model.SecondTransactionViewModel ViewModel);

    @Nullable
    public com.telroren.guitarworld.second.model.SecondTransactionViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SecondTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SecondTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Detached inflation: goes through the overload that passes a null parent and false for
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SecondTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static SecondTitleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SecondTitleBinding)bind(bindingComponent, view, com.telroren.guitarworld.R.layout.fragment_second_title);
    }
    @Deprecated
    @NonNull
    public static SecondTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SecondTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.fragment_second_title, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SecondTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot adds the tree to root only when root is non-null; otherwise the layout
        // comes back detached.
        return (SecondTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.fragment_second_title, root, attachToRoot, bindingComponent);
    }

}
