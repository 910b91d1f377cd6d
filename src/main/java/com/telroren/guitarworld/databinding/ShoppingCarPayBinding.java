/*
 * Declares the abstract binding for dialog_shopping_car_pay: final references to its images,
 * texts, point layout and pay button, plus a bindable ObservableBoolean payEnabled. A concrete
 * subclass supplies the views through the protected constructor and implements setPayEnabled. The
 * bind and inflate overloads pass the layout id to ViewDataBinding and cast the binding it
 * returns. Overloads without a component use DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

/**
 * 购物车支付弹框
 */
public abstract class ShoppingCarPayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView shoppingCarPointMoreImage;

    @NonNull
    public final ConstraintLayout shoppingCarPointLayout;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView shoppingCarPayArgumentText;

    @NonNull
    public final TextView shoppingCarPayRecharge;

    @NonNull
    public final ImageView shoppingCarPayClose;

    @NonNull
    public final TextView shoppingCarPayPoints;

    @NonNull
    public final TextView shoppingCarPayPrice;

    @NonNull
    public final BorderTextView payButton;

    /**
     * Only a subclass assigns this field, through setPayEnabled; getPayEnabled returns it
     * unchanged.
     */
    @Bindable
    protected ObservableBoolean payEnabled;

    /**
     * Parameter order differs from field order: shoppingCarPointLayout and shoppingCarPointMoreImage come last. Subclasses
     * must pass the views in this order.
     */
    protected ShoppingCarPayBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    ImageView imageIcon,
                                    TextView shoppingCarPayArgumentText,
                                    BorderTextView payButton,
                                    ImageView shoppingCarPayClose,
                                    TextView shoppingCarPayPoints,
                                    TextView shoppingCarPayPrice,
                                    TextView shoppingCarPayRecharge,
                                    ConstraintLayout shoppingCarPointLayout,
                                    ImageView shoppingCarPointMoreImage) {
        // The base class sizes its observer slots from _localFieldCount, so it must match the
        // registration ids the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.shoppingCarPayArgumentText = shoppingCarPayArgumentText;
        this.payButton = payButton;
        this.shoppingCarPayClose = shoppingCarPayClose;
        this.shoppingCarPayPoints = shoppingCarPayPoints;
        this.shoppingCarPayPrice = shoppingCarPayPrice;
        this.shoppingCarPayRecharge = shoppingCarPayRecharge;
        this.shoppingCarPointLayout = shoppingCarPointLayout;
        this.shoppingCarPointMoreImage = shoppingCarPointMoreImage;
    }

    public static ShoppingCarPayBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShoppingCarPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only fits a view inflated from dialog_shopping_car_pay.
        return (ShoppingCarPayBinding)ViewDataBinding.bind(component, view, R.layout.dialog_shopping_car_pay);
    }
    @NonNull
    public static ShoppingCarPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingCarPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only provides layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShoppingCarPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ShoppingCarPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shopping_car_pay, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static ShoppingCarPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no container layout params and a detached root.
        return (ShoppingCarPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shopping_car_pay, (ViewGroup) null, false, component);
    }

    public abstract void setPayEnabled(@Nullable ObservableBoolean PayEnabled);
    @Nullable
    public ObservableBoolean getPayEnabled() {
        // Null until a value has been assigned.
        return payEnabled;
    }
}
