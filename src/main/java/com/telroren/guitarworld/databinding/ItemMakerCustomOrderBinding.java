/*
 * Abstract binding for the item_maker_custom_order_manager layout. It holds one bindable
 * PuMakerCustomOrder and exposes nine views, eight TextViews and an ImageView, as public final
 * fields. The static inflate and bind helpers create or attach the concrete binding through
 * ViewDataBinding. The overloads without a component forward DataBindingUtil's default component
 * to the deprecated overloads, which make the actual calls.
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
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerCustomOrder;

public abstract class ItemMakerCustomOrderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PuMakerCustomOrder order;
    // views
    @NonNull
    public final TextView customOrderAcceptOrder;
    @NonNull
    public final TextView customOrderDelete;
    @NonNull
    public final TextView customOrderRefusalModify;
    @NonNull
    public final TextView customOrderRefusalOrder;
    @NonNull
    public final TextView customOrderUpload;
    @NonNull
    public final TextView guitarContactCustomer;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView actionText;

    /**
     * Views are assigned in parameter order. Eight of the nine share the TextView type, so a
     * subclass that swaps two arguments still compiles but wires the wrong view to a field.
     */
    protected ItemMakerCustomOrderBinding(Object bindingComponent, View root, int localFieldCount
            , TextView customOrderAcceptOrder
            , TextView customOrderDelete
            , TextView customOrderRefusalModify
            , TextView customOrderRefusalOrder
            , TextView customOrderUpload
            , TextView guitarContactCustomer
            , ImageView iconImage
            , TextView statusText
            , TextView actionText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.customOrderAcceptOrder = customOrderAcceptOrder;
        this.customOrderDelete = customOrderDelete;
        this.customOrderRefusalModify = customOrderRefusalModify;
        this.customOrderRefusalOrder = customOrderRefusalOrder;
        this.customOrderUpload = customOrderUpload;
        this.guitarContactCustomer = guitarContactCustomer;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    /**
     * The concrete class has to store the value in order, because getOrder returns that field
     * directly.
     */
    public abstract void setOrder(@Nullable PuMakerCustomOrder order);
    @Nullable
    public PuMakerCustomOrder getOrder() {
        // Stays null until a subclass's setOrder has stored a value.
        return order;
    }

    @NonNull
    public static ItemMakerCustomOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMakerCustomOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout id is item_maker_custom_order_manager, whose name differs from this class
        // name. The inflate and bind paths all use this same id.
        return ViewDataBinding.<ItemMakerCustomOrderBinding>inflateInternal(inflater, R.layout.item_maker_custom_order_manager, null, false, bindingComponent);
    }

    @NonNull
    public static ItemMakerCustomOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is forwarded, so the deprecated overload remains the only place
        // that calls inflateInternal with a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMakerCustomOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMakerCustomOrderBinding>inflateInternal(inflater, R.layout.item_maker_custom_order_manager, root, attachToRoot, bindingComponent);
    }

    public static ItemMakerCustomOrderBinding bind(@NonNull View view) {
        // The default component is forwarded, so the deprecated overload below does the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMakerCustomOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the item_maker_custom_order_manager layout, because the result
        // is cast to this binding type.
        return (ItemMakerCustomOrderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_maker_custom_order_manager);
    }
}
