/*
 * Exposes the views of the activity_free_tarde_refund_details layout along with two bindable
 * models: a SecondRefundDetails and a SecondRefundService. Four RTextViews, two LinearLayout
 * containers, a RecyclerView and two TextViews are fixed when the binding is built. The two models
 * stay null until the abstract setters, implemented by a concrete subclass, store them. Inflation
 * and binding go through ViewDataBinding with this layout's id, and each overload without a
 * component argument fills in DataBindingUtil's default before delegating.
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

public abstract class FreeTradeRefundDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RTextView refundDetailsAccept;

    @NonNull
    public final LinearLayout refundDetailsActionContainer;

    @NonNull
    public final RecyclerView serviceList;

    @NonNull
    public final RTextView refundDetailsExpress;

    @NonNull
    public final RTextView refundDetailsReceived;

    @NonNull
    public final RTextView refundDetailsRefuse;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout refundDetailsServiceContainer;

    @NonNull
    public final TextView statusText;

    /**
     * Bindable slot read by getRefundDetails; it is null until setRefundDetails is called.
     */
    @Bindable
    protected SecondRefundDetails refundDetails;

    /**
     * A separate bindable slot, so the details and the service can be set in either order or left
     * null on their own.
     */
    @Bindable
    protected SecondRefundService refundService;

    /**
     * Parameters follow the field declaration order. The four RTextView arguments (accept,
     * express, received, refuse) share a type, so mixing them up still compiles but attaches the
     * wrong view to each field.
     */
    protected FreeTradeRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RTextView refundDetailsAccept,
                                            LinearLayout refundDetailsActionContainer, RecyclerView serviceList, RTextView refundDetailsExpress,
                                            RTextView refundDetailsReceived, RTextView refundDetailsRefuse, TextView amountText,
                                            LinearLayout refundDetailsServiceContainer, TextView statusText) {
        // The base constructor takes the root and the observed-field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.refundDetailsAccept = refundDetailsAccept;
        this.refundDetailsActionContainer = refundDetailsActionContainer;
        this.serviceList = serviceList;
        this.refundDetailsExpress = refundDetailsExpress;
        this.refundDetailsReceived = refundDetailsReceived;
        this.refundDetailsRefuse = refundDetailsRefuse;
        this.amountText = amountText;
        this.refundDetailsServiceContainer = refundDetailsServiceContainer;
        this.statusText = statusText;
    }

    @NonNull
    public static FreeTradeRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the deprecated two-argument overload with the default component; the layout is
        // inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FreeTradeRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent and attach flag through unchanged, adding only the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeTradeRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent only has an effect when parent is non-null; otherwise the caller receives
        // a detached root.
        return (FreeTradeRefundDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_tarde_refund_details, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FreeTradeRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Shorthand for a detached inflation with an explicit component.
        return (FreeTradeRefundDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_tarde_refund_details, null, false, bindingComponent);
    }

    public static FreeTradeRefundDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreeTradeRefundDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding built for an existing view of this layout; the view must already have
        // been inflated from activity_free_tarde_refund_details.
        return (FreeTradeRefundDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_free_tarde_refund_details);
    }

    @Nullable
    public SecondRefundDetails getRefundDetails() {
        // Returns whatever the subclass last stored, or null.
        return refundDetails;
    }

    /**
     * Nullable by annotation, so passing null clears the details.
     */
    public abstract void setRefundDetails(@Nullable SecondRefundDetails refundDetails);

    @Nullable
    public SecondRefundService getRefundService() {
        // Returns the current service model, or null before setRefundService.
        return refundService;
    }

    /**
     * Nullable like setRefundDetails, and independent of it.
     */
    public abstract void setRefundService(@Nullable SecondRefundService refundService);
}
