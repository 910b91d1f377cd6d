/*
 * Binding for the item_account_devices layout. It holds three text views and a bindable
 * AccountDevicesModel, which a concrete subclass must store and apply through setAccountDevices.
 * Each static factory either inflates that layout or binds a view that is already inflated. Every
 * short overload falls through to a deprecated one, passing DataBindingUtil.getDefaultComponent()
 * as the component.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class AccountDeviceItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView deviceNameText;
    @NonNull
    public final android.widget.TextView deviceTimeText;
    @NonNull
    public final android.widget.TextView accountDevicesName;
    /**
     * Written only by the subclass's setter, and getAccountDevices returns it as is, so it stays
     * null until a model is set.
     */
    @Bindable
    protected com.telroren.models.AccountDevicesModel accountDevices;

    /**
     * The view references come from the subclass, which locates them in the inflated tree.
     * _localFieldCount is the number of observable slots the base class will track for this
     * binding.
     */
    protected AccountDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView deviceNameText
        , android.widget.TextView deviceTimeText
        , android.widget.TextView accountDevicesName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceNameText = deviceNameText;
        this.deviceTimeText = deviceTimeText;
        this.accountDevicesName = accountDevicesName;
    }

    public abstract void setAccountDevices(@Nullable com.telroren.models.AccountDevicesModel AccountDevices);

    @Nullable
    public com.telroren.models.AccountDevicesModel getAccountDevices() {
        return accountDevices;
    }

    @NonNull
    public static AccountDeviceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountDeviceItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AccountDeviceItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static AccountDeviceItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AccountDeviceItemBinding)bind(bindingComponent, view, com.telroren.guitarworld.R.layout.item_account_devices);
    }
    @Deprecated
    @NonNull
    public static AccountDeviceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the inflater has no container to build layout params for, so the
        // root's layout_ attributes from the XML are ignored until the view is added somewhere.
        return (AccountDeviceItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.item_account_devices, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AccountDeviceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AccountDeviceItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.item_account_devices, root, attachToRoot, bindingComponent);
    }

}
