/*
 * Holds the views of the dialog_sold_order_update_price layout (a price input and two text
 * actions) together with a bindable PriceUpdateDialog stored in mPriceItem. The static inflate and
 * bind methods pass that layout id to the ViewDataBinding base, which builds the concrete
 * subclass. The subclass implements setPriceItem and whatever expressions read the dialog object.
 * The getter only returns the stored reference.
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
import com.telroren.guitarworld.second.widgets.PriceUpdateDialog;

public abstract class SoldOrderPriceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText priceInput;

  @NonNull
  public final TextView updatePriceSure;

  @NonNull
  public final TextView updateStockCancel;

  /**
   * Set by the concrete setPriceItem. It is null until then, and anything read from it in the
   * layout must allow for that.
   */
  @Bindable
  protected PriceUpdateDialog mPriceItem;

  /**
   * Stores the views the concrete binding has already found. mPriceItem is not touched here.
   */
  protected SoldOrderPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText priceInput, TextView updatePriceSure, TextView updateStockCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceInput = priceInput;
    this.updatePriceSure = updatePriceSure;
    this.updateStockCancel = updateStockCancel;
  }

  @NonNull
  public static SoldOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoldOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_* attributes are ignored, and the caller is responsible
    // for attaching the root.
    return ViewDataBinding.<SoldOrderPriceBinding>inflateInternal(inflater, R.layout.dialog_sold_order_update_price, null, false, component);
  }

  @NonNull
  public static SoldOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoldOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the layout parameters of the root be resolved against the given parent.
    return ViewDataBinding.<SoldOrderPriceBinding>inflateInternal(inflater, R.layout.dialog_sold_order_update_price, root, attachToRoot, component);
  }

  public static SoldOrderPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoldOrderPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_sold_order_update_price, so that the returned binding can be
    // cast to this type.
    return (SoldOrderPriceBinding)bind(component, view, R.layout.dialog_sold_order_update_price);
  }

  @Nullable
  public PriceUpdateDialog getPriceItem() {
    // Returns the reference last passed to setPriceItem, or null.
    return mPriceItem;
  }

  /**
   * The implementation stores the value in mPriceItem and schedules a rebind.
   */
  public abstract void setPriceItem(@Nullable PriceUpdateDialog priceItem);
}
