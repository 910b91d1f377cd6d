/*
 * Declares the binding type for the dialog_notice_to_buy layout, exposing its close ImageView and
 * its scrolling content view as final fields. The static inflate overloads all end in
 * inflateInternal with that layout, and the overloads without a component pass DataBindingUtil's
 * default component. The bind overloads attach to an already inflated view of the same layout and
 * cast the result to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class NoticeToBuyDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeDialog;
    @NonNull
    public final NestedScrollView dialogContent;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * the concrete subclass may register.
     */
    protected NoticeToBuyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeDialog, NestedScrollView dialogContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeDialog = closeDialog;
        this.dialogContent = dialogContent;
    }

    @NonNull
    public static NoticeToBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload does not attach to a parent: it goes through the component overload, which
        // passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeToBuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeToBuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<NoticeToBuyDialogBinding>inflateInternal(inflater, R.layout.dialog_notice_to_buy, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static NoticeToBuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NoticeToBuyDialogBinding>inflateInternal(inflater, R.layout.dialog_notice_to_buy, null, false, component);
    }

    public static NoticeToBuyDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeToBuyDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from dialog_notice_to_buy, so a view from another
        // layout will not produce this binding type.
        return (NoticeToBuyDialogBinding)bind(component, view, R.layout.dialog_notice_to_buy);
    }
}
