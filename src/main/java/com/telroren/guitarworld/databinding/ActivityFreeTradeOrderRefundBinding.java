/*
 * Declares the data-binding class for the free-trade order refund layout. It holds the refund hint
 * text view and the refund image list, plus two bindable variables: a refund details object and
 * the refund screen. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or bind with the layout id activity_free_trade_order_refund and casts the result to this type.
 * The setters are abstract, so a concrete subclass decides how setting a variable reaches the
 * views, and the getters only return the protected fields.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.second.FreeTradeOrderRefundActivity;
import com.telroren.models.SecondRefundDetails;

public abstract class ActivityFreeTradeOrderRefundBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView refundHintText;

    @NonNull
    public final RecyclerView secondRefundImages;


    @Bindable
    protected SecondRefundDetails refundDetails;

    @Bindable
    protected FreeTradeOrderRefundActivity refundActivity;

    /**
     * The views arrive already located by the caller and are stored as given. _localFieldCount is
     * passed straight to ViewDataBinding as the number of observed local fields.
     */
    protected ActivityFreeTradeOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView refundHintText
        , RecyclerView secondRefundImages
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refundHintText = refundHintText;
        this.secondRefundImages = secondRefundImages;
    }
    @NonNull
    public static ActivityFreeTradeOrderRefundBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the overload that takes a component, so the layout is inflated with a null
        // parent and attachToRoot false. The root's layout params stay unresolved until the caller
        // adds it to a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFreeTradeOrderRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFreeTradeOrderRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFreeTradeOrderRefundBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.activity_free_trade_order_refund, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityFreeTradeOrderRefundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFreeTradeOrderRefundBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.activity_free_trade_order_refund, null, false, component);
    }
    public static ActivityFreeTradeOrderRefundBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was inflated elsewhere instead of inflating a new one, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFreeTradeOrderRefundBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityFreeTradeOrderRefundBinding)bind(component, view, com.telroren.guitarworld.R.layout.activity_free_trade_order_refund);
    }

    /**
     * The getter name differs from the field: getActivity returns refundActivity, which is null
     * unless a value has been set.
     */
    public @Nullable
    FreeTradeOrderRefundActivity getActivity() {
        return refundActivity;
    }

    public abstract void setActivity(@Nullable FreeTradeOrderRefundActivity activity);

    public @Nullable
    SecondRefundDetails getRefundDetails() {
        return refundDetails;
    }

    public abstract void setRefundDetails(@Nullable SecondRefundDetails refundDetails);

}
