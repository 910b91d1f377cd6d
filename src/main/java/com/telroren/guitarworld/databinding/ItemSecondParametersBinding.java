/*
 * Abstract binding for the item_second_parameters layout that exposes no view fields and carries a
 * single bindable SecondConfigurationItem. The concrete subclass implements setItem and keeps the
 * value in the protected mItem, which getItem reads back. Instances come from the static inflate
 * and bind methods. The short overloads add DataBindingUtil's default component and delegate to
 * the overloads that name the layout resource.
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
import com.telroren.models.SecondConfigurationItem;

public abstract class ItemSecondParametersBinding extends ViewDataBinding {


    /**
     * Protected so the subclass's setItem can store the value; it stays null until an item is set.
     */
    @Bindable
    protected SecondConfigurationItem mItem;

    /**
     * Only the component, root and local field count go to ViewDataBinding, because this layout
     * exposes no views.
     */
    protected ItemSecondParametersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass decides how the value is recorded and when the views refresh; null is an
     * accepted argument.
     */
    public abstract void setItem(@Nullable SecondConfigurationItem item);

    @Nullable
    public SecondConfigurationItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSecondParametersBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the view is attached only when root is non-null and
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSecondParametersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSecondParametersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSecondParametersBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSecondParametersBinding>inflateInternal(inflater, R.layout.item_second_parameters, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSecondParametersBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // A null root and false attach leave the returned view without a parent, so the caller
        // must add it.
        return ViewDataBinding.<ItemSecondParametersBinding>inflateInternal(inflater, R.layout.item_second_parameters, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemSecondParametersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from item_second_parameters.
        return (ItemSecondParametersBinding)bind(bindingComponent, view, R.layout.item_second_parameters);
    }
}
