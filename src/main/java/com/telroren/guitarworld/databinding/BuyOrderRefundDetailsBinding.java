/*
 * Declares the view references and two bindable fields for the activity_buy_order_refund_details
 * layout, plus factory methods that create a binding for it; the concrete subclass returned by
 * inflateInternal or bind supplies the setters. Callers inflate or bind, then pass a
 * SecondRefundDetails and a SecondRefundService through the abstract setters. Each inflate and
 * bind overload without a component argument forwards with DataBindingUtil's default component,
 * and every overload resolves the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondRefundDetails;
import com.telroren.models.SecondRefundService;

public abstract class BuyOrderRefundDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout refundDetailsActionContainer;

    @NonNull
    public final RTextView refundDetailsCancel;

    @NonNull
    public final TextView orderStatusView;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TextView refundDetailsDelivery;

    @NonNull
    public final TextView refundDetailsExpress;

    @NonNull
    public final TextView refundDetailsModify;

    @NonNull
    public final TextView refundTimeView;

    @NonNull
    public final LinearLayout refundDetailsServiceContainer;

    @NonNull
    public final TextView refundNoteView;

    /**
     * Holds the last value assigned to it and is null until assigned; the getter below returns it
     * as-is.
     */
    @Bindable
    protected SecondRefundDetails refundDetails;

    @Bindable
    protected SecondRefundService refundService;

    /**
     * Views arrive already resolved from the layout, in parameter order, and each is kept in a
     * final field, so a reference cannot change after construction; _localFieldCount tells
     * ViewDataBinding how many observable fields it tracks.
     */
    protected BuyOrderRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout refundDetailsActionContainer, RTextView refundDetailsCancel, TextView orderStatusView,
        RecyclerView productList, TextView refundDetailsDelivery, TextView refundDetailsExpress,
        TextView refundDetailsModify, TextView refundTimeView, LinearLayout refundDetailsServiceContainer,
        TextView refundNoteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refundDetailsActionContainer = refundDetailsActionContainer;
        this.refundDetailsCancel = refundDetailsCancel;
        this.orderStatusView = orderStatusView;
        this.productList = productList;
        this.refundDetailsDelivery = refundDetailsDelivery;
        this.refundDetailsExpress = refundDetailsExpress;
        this.refundDetailsModify = refundDetailsModify;
        this.refundTimeView = refundTimeView;
        this.refundDetailsServiceContainer = refundDetailsServiceContainer;
        this.refundNoteView = refundNoteView;
    }

    /**
     * Abstract: the layout-specific subclass decides how a new value is stored and when the views
     * are refreshed.
     */
    public abstract void setRefundDetails(@Nullable SecondRefundDetails refundDetails);

    @Nullable
    public SecondRefundDetails getRefundDetails() {
        return refundDetails;
    }

    public abstract void setRefundService(@Nullable SecondRefundService refundService);

    @Nullable
    public SecondRefundService getRefundService() {
        return refundService;
    }

    @NonNull
    public static BuyOrderRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the new root is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BuyOrderRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // built for that layout id, typed as this class.
        return ViewDataBinding.<BuyOrderRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_buy_order_refund_details, root, attachToRoot, component);
    }

    @NonNull
    public static BuyOrderRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BuyOrderRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root view comes back detached and without parent
        // layout params.
        return ViewDataBinding.<BuyOrderRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_buy_order_refund_details, null, false, component);
    }

    public static BuyOrderRefundDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BuyOrderRefundDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Reuses an already inflated view instead of inflating a new one; the layout id selects
        // which binding class is built.
        return (BuyOrderRefundDetailsBinding)bind(component, view, R.layout.activity_buy_order_refund_details);
    }
}
