/*
 * Declares the abstract binding for dialog_pay_confirmation: final references to the dialog's
 * views plus a bindable ObservableBoolean confirmEnabled whose setter a concrete subclass
 * implements. The static bind and inflate overloads hand the layout id to ViewDataBinding, which
 * builds the concrete binding, and cast the result to this type. Overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

/**
 * 支付确认框
 */
public abstract class PayConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView payConfirmationClose;

    @NonNull
    public final TextView payConfirmationArgumentText;

    @NonNull
    public final ImageView imageIcon;

    /**
     * payConfirmationTitle and divider may be null, so callers must check them before use. Every other view
     * is always present.
     */
    @Nullable
    public final TextView payConfirmationTitle;

    @Nullable
    public final View payConfirmationPriceLine;

    @NonNull
    public final TextView payConfirmationRecharge;

    @NonNull
    public final TextView payConfirmationValue;

    @NonNull
    public final View payConfirmationArgumentLine;

    @NonNull
    public final LinearLayout payConfirmationArgumentLayout;

    @NonNull
    public final BorderTextView confirmButton;

    /**
     * This class never writes the field; only a subclass's setConfirmEnabled assigns it, and
     * getConfirmEnabled reads it back.
     */
    @Bindable
    protected ObservableBoolean confirmEnabled;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field declaration
     * order; each view is stored without checks.
     */
    protected PayConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imageIcon,
                                     LinearLayout payConfirmationArgumentLayout,
                                     View payConfirmationArgumentLine,
                                     TextView payConfirmationArgumentText,
                                     BorderTextView confirmButton,
                                     ImageView payConfirmationClose,
                                     View payConfirmationPriceLine,
                                     TextView payConfirmationRecharge,
                                     TextView payConfirmationTitle,
                                     TextView payConfirmationValue) {
        // _localFieldCount sizes the base class's observer slots, so it must equal the number of
        // registration ids the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.payConfirmationArgumentLayout = payConfirmationArgumentLayout;
        this.payConfirmationArgumentLine = payConfirmationArgumentLine;
        this.payConfirmationArgumentText = payConfirmationArgumentText;
        this.confirmButton = confirmButton;
        this.payConfirmationClose = payConfirmationClose;
        this.payConfirmationPriceLine = payConfirmationPriceLine;
        this.payConfirmationRecharge = payConfirmationRecharge;
        this.payConfirmationTitle = payConfirmationTitle;
        this.payConfirmationValue = payConfirmationValue;
    }

    public static PayConfirmationBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, which is null unless one was set there.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PayConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_pay_confirmation.
        return (PayConfirmationBinding)ViewDataBinding.bind(component, view, R.layout.dialog_pay_confirmation);
    }
    @NonNull
    public static PayConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params and the root is not
        // added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PayConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (PayConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_confirmation, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static PayConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no container layout params and stays detached.
        return (PayConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_confirmation, (ViewGroup)null, false, component);
    }

    public abstract void setConfirmEnabled(@Nullable ObservableBoolean ConfirmEnabled);
    @Nullable
    public ObservableBoolean getConfirmEnabled() {
        // Returns null until a value has been assigned.
        return confirmEnabled;
    }
}
