/*
 * Abstract data-binding class for the fragment_consignment_configuration_info layout. It exposes
 * two TextViews and an item LinearLayout as final fields, and holds two bindable variables: a
 * SecondConfiguration and a ConsignmentConfigurationFragment. Callers get an instance from the
 * static inflate methods, which inflate that layout, or from the bind methods, which wrap a view
 * already inflated from it. Every overload without a component argument passes DataBindingUtil's
 * default component. A concrete subclass supplies the views to the constructor and implements the
 * two setters.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.ConsignmentConfigurationFragment;
import com.telroren.models.SecondConfiguration;

public abstract class ConsignmentConfigurationInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView configurationInfoExpressWay;
    @NonNull
    public final TextView configurationInfoSellersButton;
    @NonNull
    public final LinearLayout configurationItemContainer;
    @Bindable
    protected SecondConfiguration configuration;
    @Bindable
    protected ConsignmentConfigurationFragment viewModel;

    /**
     * The subclass supplies configurationInfoExpressWay, configurationInfoSellersButton and container in this order. Changing the order
     * means changing its call as well.
     */
    protected ConsignmentConfigurationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView configurationInfoExpressWay, TextView configurationInfoSellersButton, LinearLayout configurationItemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configurationInfoExpressWay = configurationInfoExpressWay;
        this.configurationInfoSellersButton = configurationInfoSellersButton;
        this.configurationItemContainer = configurationItemContainer;
    }

    @NonNull
    public static ConsignmentConfigurationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters from the
        // XML are not applied against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsignmentConfigurationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only lends layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConsignmentConfigurationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component overloads go through inflateInternal with the same layout id; they differ
        // only in the parent and attach arguments.
        return (ConsignmentConfigurationInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consignment_configuration_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ConsignmentConfigurationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ConsignmentConfigurationInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consignment_configuration_info, null, false, component);
    }

    public static ConsignmentConfigurationInfoBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating; the cast holds only when the binding found
        // for that view is of this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsignmentConfigurationInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ConsignmentConfigurationInfoBinding)bind(component, view, R.layout.fragment_consignment_configuration_info);
    }

    @Nullable
    public SecondConfiguration getConfiguration() {
        // Returns the field as it stands; it is null until something assigns it.
        return configuration;
    }

    public abstract void setConfiguration(@Nullable SecondConfiguration configuration);

    @Nullable
    public ConsignmentConfigurationFragment getViewModel() {
        // Returns the field as it stands; it shares the null-until-assigned rule of the
        // configuration getter.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ConsignmentConfigurationFragment viewModel);
}
