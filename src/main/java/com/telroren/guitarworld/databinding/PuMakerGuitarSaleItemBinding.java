/*
 * Declares typed view references and a bindable guitar property for the
 * item_pu_maker_guitar_mange_sale layout and leaves setGuitar to a concrete subclass. Every static
 * inflate and bind method ends in the data binding library's inflateInternal or bind with that
 * layout id. The overloads without a component pass DataBindingUtil's default component. Callers
 * get instances from these factories and assign data through setGuitar.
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerGuitar;
import com.telroren.widgets.border.BorderTextView;

public abstract class PuMakerGuitarSaleItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final BorderTextView statusText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RTextView actionButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View puOrderLine;
    @NonNull
    public final TextView puOrderSales;

    @Bindable
    protected PuMakerGuitar guitar;

    /**
     * Receives the nine views already found by the subclass and keeps them as public final fields;
     * _localFieldCount is passed on to size the observable registration slots.
     */
    protected PuMakerGuitarSaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView coverImage, BorderTextView statusText, TextView titleText
            , TextView priceText, TextView countText, RTextView actionButton, TextView subtitleText
            , View puOrderLine, TextView puOrderSales
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.statusText = statusText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.puOrderLine = puOrderLine;
        this.puOrderSales = puOrderSales;
    }

    @NonNull
    public static PuMakerGuitarSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PuMakerGuitarSaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PuMakerGuitarSaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot true, the
        // inflated view is added to root.
        return ViewDataBinding.<PuMakerGuitarSaleItemBinding>inflateInternal(inflater, R.layout.item_pu_maker_guitar_mange_sale, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PuMakerGuitarSaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return ViewDataBinding.<PuMakerGuitarSaleItemBinding>inflateInternal(inflater, R.layout.item_pu_maker_guitar_mange_sale, null, false, component);
    }

    public static PuMakerGuitarSaleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PuMakerGuitarSaleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this type.
        return (PuMakerGuitarSaleItemBinding) ViewDataBinding.bind(component, view, R.layout.item_pu_maker_guitar_mange_sale);
    }

    @Nullable
    public PuMakerGuitar getGuitar() {
        return guitar;
    }

    /**
     * Left to the subclass, which decides how a new guitar reaches the views.
     */
    public abstract void setGuitar(@Nullable PuMakerGuitar guitar);
}
