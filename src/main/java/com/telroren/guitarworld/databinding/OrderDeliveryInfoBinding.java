/*
 * Binds the activity_guitar_order_delivery_info layout to an address icon, a delivery text view
 * and an ObservableField that wraps an AddressModel. The binding holds the wrapper and not the
 * model itself, so a layout expression can follow the wrapper's value as it changes. The setter is
 * abstract, which leaves a concrete subclass to register the field and schedule rebinds. The
 * inflate and bind factories default the component through DataBindingUtil, defer to the
 * ViewDataBinding base for the layout id, and cast the result.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.AddressModel;

/**
 * Holds only the views and the address slot; dirty tracking and rebinding belong to the base class
 * and its concrete subclass.
 */
public abstract class OrderDeliveryInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addressIcon;
    @NonNull
    public final TextView deliveryText;
    //variables
    @Bindable
    protected ObservableField<AddressModel> address;
    /**
     * The subclass passes in both views already found and cast; the count tells the base how many
     * observable slots to track, which the wrapped address needs.
     */
    protected OrderDeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView addressIcon
            , TextView deliveryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressIcon = addressIcon;
        this.deliveryText = deliveryText;
    }
    //setters and getters
    public abstract void setAddress(@Nullable ObservableField<AddressModel> address);
    /**
     * Returns the wrapper itself, so callers can read the current address or set a new one on the
     * same field.
     */
    @Nullable
    public ObservableField<AddressModel> getAddress() {
        // This stays null until setAddress has been called.
        return address;
    }
    //inflate
    @NonNull
    public static OrderDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater){
        // Inflates with no parent and returns the root detached.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrderDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component){
        // The cast relies on this layout id being registered to this binding class.
        return (OrderDeliveryInfoBinding)inflateInternal(inflater, R.layout.activity_guitar_order_delivery_info, null, false, component);
    }
    @NonNull
    public static OrderDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot){
        // Passing a parent lets the layout params resolve against it even when the view is not
        // attached.
        return  inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrderDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
        return (OrderDeliveryInfoBinding)inflateInternal(inflater, R.layout.activity_guitar_order_delivery_info, root, attachToRoot, component);
    }
    //binds
    public static OrderDeliveryInfoBinding bind(@NonNull View view){
        // Use this on a view already inflated from activity_guitar_order_delivery_info.
        return  bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderDeliveryInfoBinding bind(@NonNull View view,
                                      @Nullable Object component){
        return (OrderDeliveryInfoBinding)bind(component, view, R.layout.activity_guitar_order_delivery_info);
    }
}
