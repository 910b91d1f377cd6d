/*
 * Declares the binding type for the dialog_product_recall_pay layout, exposing its action button,
 * close icon and two payment-type text views. It also holds a bindable RecallPayDialog view model,
 * which concrete subclasses must store and apply through setViewModel. Inflation and binding work
 * as in the other layout bindings: the overloads without a component use DataBindingUtil's default
 * component and pass R.layout.dialog_product_recall_pay to the base helpers.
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
import com.telroren.guitarworld.second.widgets.RecallPayDialog;

public abstract class ProductRecallPayDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView produceRecallButton;
    @NonNull
    public final TextView recallAliPayType;
    @NonNull
    public final ImageView recallPayClose;
    @NonNull
    public final TextView recallWechatPayType;
    @Bindable
    protected RecallPayDialog viewModel;

    protected ProductRecallPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView produceRecallButton, TextView recallAliPayType, ImageView recallPayClose, TextView recallWechatPayType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.produceRecallButton = produceRecallButton;
        this.recallAliPayType = recallAliPayType;
        this.recallPayClose = recallPayClose;
        this.recallWechatPayType = recallWechatPayType;
    }

    /**
     * Implementations are expected to store the argument in viewModel and schedule a rebind. Null
     * is allowed.
     */
    public abstract void setViewModel(@Nullable RecallPayDialog viewModel);

    @Nullable
    public RecallPayDialog getViewModel() {
        // The getter returns the last value stored by setViewModel, or null if none has been set.
        return viewModel;
    }

    @NonNull
    public static ProductRecallPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductRecallPayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component. The parent is used for layout parameters, and the
        // view is added to it only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductRecallPayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ProductRecallPayDialogBinding>inflateInternal(inflater, R.layout.dialog_product_recall_pay, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ProductRecallPayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductRecallPayDialogBinding>inflateInternal(inflater, R.layout.dialog_product_recall_pay, null, false, component);
    }

    public static ProductRecallPayDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductRecallPayDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from dialog_product_recall_pay.
        return (ProductRecallPayDialogBinding)bind(component, view, R.layout.dialog_product_recall_pay);
    }
}
