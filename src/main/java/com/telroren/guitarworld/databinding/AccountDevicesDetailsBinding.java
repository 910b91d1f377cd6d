/*
 * Binds the activity_account_devices_details layout to a single text view and a bindable
 * AccountDevicesModel. Each inflate and bind factory fills in DataBindingUtil's default component
 * when none is given, then hands the layout id to the ViewDataBinding base and casts what comes
 * back to this type. The model setter is abstract, so a concrete subclass decides how a new model
 * is stored and how the text is refreshed.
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
import com.telroren.models.AccountDevicesModel;

/**
 * The base class owns the dirty-tracking and rebind scheduling, so this type only holds the
 * located views and the model slot.
 */
public abstract class AccountDevicesDetailsBinding extends ViewDataBinding {
    /**
     * Located once when the binding is built and never replaced afterwards, so callers may cache
     * it.
     */
    @NonNull
    public final TextView detailText;
    //variables
    @Bindable
    protected AccountDevicesModel accountDevices;
    /**
     * Subclasses pass in the view they already found in the inflated tree; the third argument
     * tells the base how many observable slots it must track.
     */
    protected AccountDevicesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
    }
    //setters and getters
    public abstract void setAccountDevices(@Nullable AccountDevicesModel accountDevices);
    /**
     * Returns whatever the subclass's setter last stored; this stays null until a model has been
     * set.
     */
    @Nullable
    public AccountDevicesModel getAccountDevices() {
        return accountDevices;
    }
    //inflate
    @NonNull
    public static AccountDevicesDetailsBinding inflate(@NonNull LayoutInflater inflater){
        // Passes no parent, so the inflated root is left detached for the caller to add.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountDevicesDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component){
        // The cast holds only because the layout id here is the one whose binding class extends
        // this type.
        return (AccountDevicesDetailsBinding)inflateInternal(inflater, R.layout.activity_account_devices_details, null, false, component);
    }
    @NonNull
    public static AccountDevicesDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot){
        // Lets the parent supply layout params while still using the default component.
        return  inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountDevicesDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
        return (AccountDevicesDetailsBinding)inflateInternal(inflater, R.layout.activity_account_devices_details, root, attachToRoot, component);
    }
    //binds
    public static AccountDevicesDetailsBinding bind(@NonNull View view){
        // For a view that was already inflated from this layout, such as a recycled or included
        // one, rather than inflating a new tree.
        return  bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountDevicesDetailsBinding bind(@NonNull View view,
                                                    @Nullable Object component){
        // Looks up or builds the binding for this layout id on the given view; a view from another
        // layout would not cast.
        return (AccountDevicesDetailsBinding)bind(component, view, R.layout.activity_account_devices_details);
    }
}
