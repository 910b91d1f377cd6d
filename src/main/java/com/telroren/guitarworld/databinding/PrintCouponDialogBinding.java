/*
 * Abstract binding for the dialog_guitar_print_coupon layout whose only exposed view is a
 * RecyclerView, supplied by a subclass through the protected constructor. Callers get an instance
 * from the static bind and inflate overloads. The overloads without a component fall back to
 * DataBindingUtil's default component and delegate to the deprecated forms, which ask
 * ViewDataBinding to bind or inflate this layout id and cast the result.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PrintCouponDialogBinding extends ViewDataBinding {

    protected PrintCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView guitarPrintCouponRecycle) {
        // The local field count is forwarded as given, and this class declares no observables of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.guitarPrintCouponRecycle = guitarPrintCouponRecycle;
    }
    //views
    @NonNull
    public final RecyclerView guitarPrintCouponRecycle;

    public static PrintCouponDialogBinding bind(@NonNull View view) {
        // Delegates with the default component to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrintCouponDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrintCouponDialogBinding)ViewDataBinding.bind(component, view, com.telroren.guitarworld.R.layout.dialog_guitar_print_coupon);
    }

    @NonNull
    public static PrintCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrintCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root before this returns. With false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrintCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PrintCouponDialogBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.dialog_guitar_print_coupon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PrintCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned view is detached, and the caller must add it to a view
        // hierarchy.
        return (PrintCouponDialogBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.dialog_guitar_print_coupon,
                null, false, component);
    }

}
