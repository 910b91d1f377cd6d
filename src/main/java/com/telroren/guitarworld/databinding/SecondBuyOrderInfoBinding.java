/*
 * Abstract binding for the item_second_buy_order_info layout. It exposes nine views named after
 * order actions, plus one bindable SecondBuyOrder. The static bind and inflate overloads pass that
 * layout id to ViewDataBinding.bind or inflateInternal, using DataBindingUtil's default component
 * if none is given. getOrder reads the order field, while writing it is left to the abstract
 * setOrder of the concrete subclass.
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondBuyOrder;

public abstract class SecondBuyOrderInfoBinding extends ViewDataBinding {
    @NonNull
    public final RTextView orderInfoItemCancel;
    @NonNull
    public final TextView orderInfoItemCopyNumber;
    @NonNull
    public final RTextView orderInfoItemDelete;
    @NonNull
    public final RTextView orderInfoItemDelivery;
    @NonNull
    public final RTextView orderInfoItemEvaluation;
    @NonNull
    public final RTextView orderInfoItemPayment;
    @NonNull
    public final RTextView orderInfoItemReceived;
    @NonNull
    public final RTextView orderInfoItemRefund;
    @NonNull
    public final RTextView orderInfoItemViewEvaluation;
    @Bindable
    protected SecondBuyOrder order;

    /**
     * The views arrive from the subclass and are stored as given. Only orderInfoItemCopyNumber is a plain
     * TextView; the others are RTextView.
     */
    protected SecondBuyOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RTextView orderInfoItemCancel, TextView orderInfoItemCopyNumber, RTextView orderInfoItemDelete, RTextView orderInfoItemDelivery, RTextView orderInfoItemEvaluation, RTextView orderInfoItemPayment, RTextView orderInfoItemReceived, RTextView orderInfoItemRefund, RTextView orderInfoItemViewEvaluation) {
        // The local field count comes from the subclass and is passed straight to ViewDataBinding.
        // The fields below are public and final, so each is assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderInfoItemCancel = orderInfoItemCancel;
        this.orderInfoItemCopyNumber = orderInfoItemCopyNumber;
        this.orderInfoItemDelete = orderInfoItemDelete;
        this.orderInfoItemDelivery = orderInfoItemDelivery;
        this.orderInfoItemEvaluation = orderInfoItemEvaluation;
        this.orderInfoItemPayment = orderInfoItemPayment;
        this.orderInfoItemReceived = orderInfoItemReceived;
        this.orderInfoItemRefund = orderInfoItemRefund;
        this.orderInfoItemViewEvaluation = orderInfoItemViewEvaluation;
    }

    public static SecondBuyOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecondBuyOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view was bound from a layout whose binding is
        // not this type.
        return (SecondBuyOrderInfoBinding) bind(component, view, R.layout.item_second_buy_order_info);
    }

    @NonNull
    public static SecondBuyOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SecondBuyOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(), which stays
        // null unless an app-wide component has been set.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SecondBuyOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to parent, following
        // LayoutInflater rules.
        return inflateInternal(inflater, R.layout.item_second_buy_order_info, parent, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SecondBuyOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must attach
        // getRoot() itself.
        return inflateInternal(inflater, R.layout.item_second_buy_order_info, (ViewGroup) null, false, component);
    }

    @Nullable
    public SecondBuyOrder getOrder() {
        // Returns the order as last stored, or null if none has been stored.
        return order;
    }

    /**
     * Implemented by the concrete binding that bind and inflate return.
     */
    public abstract void setOrder(@Nullable SecondBuyOrder order);
}
