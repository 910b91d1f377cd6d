/*
 * Holds the views and bindable order of the item_free_trade_sold layout, plus static helpers that
 * inflate or bind that layout. setOrder is abstract; the data binding runtime supplies the
 * concrete subclass that inflateInternal and bind return. Every overload ends in one of those two
 * calls and fills in DataBindingUtil's default component when none is given.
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
import com.telroren.models.FreeTradeSoldOrder;

public abstract class FreeTradeSoldItemBinding extends ViewDataBinding {

    /**
     * The subclass constructor passes these views in, and final means they cannot be reassigned
     * afterwards.
     */
    @NonNull
    public final TextView freeTradeSoldContactBuyer;
    @NonNull
    public final LinearLayout freeTradeSoldContainer;
    @NonNull
    public final LinearLayout freeTradeSoldContainer2;
    @NonNull
    public final TextView freeTradeSoldCopyNameAndPhone;
    @NonNull
    public final TextView freeTradeSoldCopyNumber;
    /**
     * The last order given to setOrder; getOrder returns it, or null before any is set.
     */
    @Bindable
    protected FreeTradeSoldOrder order;

    protected FreeTradeSoldItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView freeTradeSoldContactBuyer
        , LinearLayout freeTradeSoldContainer
        , LinearLayout freeTradeSoldContainer2
        , TextView freeTradeSoldCopyNameAndPhone
        , TextView freeTradeSoldCopyNumber
    ) {
        // _localFieldCount is the number of observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.freeTradeSoldContactBuyer = freeTradeSoldContactBuyer;
        this.freeTradeSoldContainer = freeTradeSoldContainer;
        this.freeTradeSoldContainer2 = freeTradeSoldContainer2;
        this.freeTradeSoldCopyNameAndPhone = freeTradeSoldCopyNameAndPhone;
        this.freeTradeSoldCopyNumber = freeTradeSoldCopyNumber;
    }

    /**
     * Implemented by the concrete binding; a null order is allowed.
     */
    public abstract void setOrder(@Nullable FreeTradeSoldOrder order);

    @Nullable
    public FreeTradeSoldOrder getOrder() {
        return order;
    }

    @NonNull
    public static FreeTradeSoldItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FreeTradeSoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeTradeSoldItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the runtime returning this class's subclass for item_free_trade_sold.
        return (FreeTradeSoldItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_free_trade_sold, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FreeTradeSoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the layout's root view gets no parent layout params.
        return (FreeTradeSoldItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_free_trade_sold, null, false, component);
    }

    public static FreeTradeSoldItemBinding bind(@NonNull View view) {
        // Intended for a view already inflated from item_free_trade_sold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreeTradeSoldItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order (component, view, layout id) picks ViewDataBinding's static bind, not
        // this class's overloads, so there is no recursion.
        return (FreeTradeSoldItemBinding) bind(component, view, R.layout.item_free_trade_sold);
    }
}
