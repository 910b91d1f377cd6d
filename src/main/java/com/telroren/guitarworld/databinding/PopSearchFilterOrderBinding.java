/*
 * Abstract binding for the pop_search_filter_order layout that exposes four RadioButtons as final
 * fields and an ObservableInt order selection kept in mOrderSelection. A concrete subclass passes
 * the buttons through the protected constructor and implements setOrderSelection, and
 * getOrderSelection returns whatever it stored. Because the selection is an ObservableInt, its
 * value can change in place without another setter call. Instances come from the static inflate
 * and bind methods. The short overloads add DataBindingUtil's default component and delegate to
 * the ones that name the layout.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class PopSearchFilterOrderBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setOrderSelection can store it; it stays null until a selection
     * is set.
     */
    @Bindable
    protected ObservableInt mOrderSelection;
    @NonNull
    public final RadioButton defaultRadio;
    @NonNull
    public final RadioButton latestRadio;
    @NonNull
    public final RadioButton hotRadio;
    @NonNull
    public final RadioButton priceRadio;

    /**
     * Buttons are stored in parameter order (default, latest, hot, price), so a subclass must pass
     * them in that order.
     */
    protected PopSearchFilterOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RadioButton _defaultRadio, RadioButton _latestRadio,
                                          RadioButton _hotRadio, RadioButton _priceRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultRadio = _defaultRadio;
        this.latestRadio = _latestRadio;
        this.hotRadio = _hotRadio;
        this.priceRadio = _priceRadio;
    }

    @NonNull
    public static PopSearchFilterOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the popup view is attached only when root is non-null and
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSearchFilterOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopSearchFilterOrderBinding bind(@NonNull View view) {
        // The view must come from pop_search_filter_order, since the lookup below is keyed by that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopSearchFilterOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopSearchFilterOrderBinding>inflateInternal(inflater, R.layout.pop_search_filter_order, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PopSearchFilterOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // A null root and false attach return an unparented view, which suits content that is
        // placed into a popup later.
        return ViewDataBinding.<PopSearchFilterOrderBinding>inflateInternal(inflater, R.layout.pop_search_filter_order, null, false, bindingComponent);
    }

    @Deprecated
    public static PopSearchFilterOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the binding found for the view and layout id is this class or a
        // subclass.
        return (PopSearchFilterOrderBinding)bind(bindingComponent, view, R.layout.pop_search_filter_order);
    }

    /**
     * Implemented by the subclass, which decides how the selection reaches the radio buttons; null
     * is accepted.
     */
    public abstract void setOrderSelection(@Nullable ObservableInt orderSelection);

    @Nullable
    public ObservableInt getOrderSelection() {
        return mOrderSelection;
    }
}
