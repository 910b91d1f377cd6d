/*
 * Declares the data binding for the free trade deliver screen: three views from
 * activity_free_trade_deliver and one bindable variable holding the FreeTradeOrderDeliverActivity.
 * The inflate and bind factories mirror each other, and the overloads without a component pass
 * DataBindingUtil's default one. setActivity is abstract, so the implementing subclass stores the
 * activity and refreshes the views; getActivity returns what was stored.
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
import com.telroren.guitarworld.second.FreeTradeOrderDeliverActivity;
import com.telroren.widgets.TopTitleLayout;

public abstract class FreeTradeDeliverBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deliveryExpressScanCode;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TopTitleLayout freeTradeDeliverTitle;
    /**
     * Holds the screen's activity itself so the layout's expressions can refer to it. It is null
     * until setActivity stores one.
     */
    @Bindable
    protected FreeTradeOrderDeliverActivity activity;

    protected FreeTradeDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deliveryExpressScanCode, TextView titleText, TopTitleLayout freeTradeDeliverTitle
    ) {
        // The three views arrive already found by the subclass and are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryExpressScanCode = deliveryExpressScanCode;
        this.titleText = titleText;
        this.freeTradeDeliverTitle = freeTradeDeliverTitle;
    }

    @NonNull
    public static FreeTradeDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FreeTradeDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<FreeTradeDeliverBinding>inflateInternal(inflater, R.layout.activity_free_trade_deliver, root, attachToRoot, component);
    }
    @NonNull
    public static FreeTradeDeliverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FreeTradeDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attachment, so the caller adds the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<FreeTradeDeliverBinding>inflateInternal(inflater, R.layout.activity_free_trade_deliver, null, false, component);
    }
    public static FreeTradeDeliverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FreeTradeDeliverBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_free_trade_deliver and casts the library's
        // binding to this type.
        return (FreeTradeDeliverBinding)bind(component, view, R.layout.activity_free_trade_deliver);
    }

    public abstract void setActivity(@Nullable FreeTradeOrderDeliverActivity activity);

    @Nullable
    public FreeTradeOrderDeliverActivity getActivity() {
        return activity;
    }
}
