/*
 * Binds the dialog_free_trade_update_price layout and exposes as final view references its title,
 * two edit inputs, unit and currency labels, and cancel and confirm labels. It also carries one
 * bindable variable, item, of type PriceEditViewModel. Callers get an instance through the static
 * inflate or bind factories and then hand a model to setItem. The concrete subclass implements
 * that setter, while getItem only reads the protected field back, which stays null until setItem
 * runs.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.PriceEditViewModel;

public abstract class DialogFreeTradeUpdatePriceBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatEditText priceInput;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView currencyText;

    @NonNull
    public final AppCompatEditText quantityInput;

    @NonNull
    public final TextView updateStockCancel;

    @NonNull
    public final TextView updateProductPriceSure;

    @Bindable
    protected PriceEditViewModel item;

    /**
     * priceInput and quantityInput are both AppCompatEditText and five parameters are TextView, so
     * argument order alone decides which view each field receives; a misordered call still
     * compiles.
     */
    protected DialogFreeTradeUpdatePriceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , AppCompatEditText priceInput
            , TextView unitText
            , TextView currencyText
            , AppCompatEditText quantityInput
            , TextView updateStockCancel
            , TextView updateProductPriceSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceInput = priceInput;
        this.unitText = unitText;
        this.currencyText = currencyText;
        this.quantityInput = quantityInput;
        this.updateStockCancel = updateStockCancel;
        this.updateProductPriceSure = updateProductPriceSure;
    }

    @Nullable
    public PriceEditViewModel getItem() {
        return item;
    }

    public abstract void setItem(@Nullable PriceEditViewModel item);

    @NonNull
    public static DialogFreeTradeUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed on this path, so layout params declared on the dialog root are
        // dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFreeTradeUpdatePriceBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFreeTradeUpdatePriceBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return (DialogFreeTradeUpdatePriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_free_trade_update_price
                , null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogFreeTradeUpdatePriceBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null component here is used in place of DataBindingUtil's default one; the result
        // is cast to this type for dialog_free_trade_update_price.
        return (DialogFreeTradeUpdatePriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_free_trade_update_price
                , root, attachToRoot, component);
    }

    public static DialogFreeTradeUpdatePriceBinding bind(@NonNull View view) {
        // Creates no views: the view should be the root of an already inflated
        // dialog_free_trade_update_price tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFreeTradeUpdatePriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFreeTradeUpdatePriceBinding) bind(component, view, R.layout.dialog_free_trade_update_price);
    }
}
