/*
 * Abstract binding for the item_free_trade_on_sell layout. It holds five views and a bindable
 * SecondMyOrderManager, and leaves setOrderManager to a subclass. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, which call
 * inflateInternal or bind with the layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.widgets.border.BorderTextView;

public abstract class FreeTradeOnSellItemBinding extends ViewDataBinding {

  @NonNull public final BorderTextView tradeOnSellEdit;

  @NonNull public final TextView tradeOnSellOffSale;

  @NonNull public final TextView timeView;

  @NonNull public final BorderTextView tradeOnSellUpdatePrice;

  @NonNull public final BorderTextView tradeOnSellUpdateStock;

  /**
   * The constructor does not set this field, so it starts null and getOrderManager returns it as
   * last stored.
   */
  @Bindable protected SecondMyOrderManager mOrderManager;
  protected FreeTradeOnSellItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView tradeOnSellEdit, TextView tradeOnSellOffSale, TextView timeView,
      BorderTextView tradeOnSellUpdatePrice, BorderTextView tradeOnSellUpdateStock) {
    // _localFieldCount tells the base class how many observable slots the concrete binding uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.tradeOnSellEdit = tradeOnSellEdit;
    this.tradeOnSellOffSale = tradeOnSellOffSale;
    this.timeView = timeView;
    this.tradeOnSellUpdatePrice = tradeOnSellUpdatePrice;
    this.tradeOnSellUpdateStock = tradeOnSellUpdateStock;
  }

  public abstract void setOrderManager(@Nullable SecondMyOrderManager orderManager);

  @Nullable
  public SecondMyOrderManager getOrderManager() {
    return mOrderManager;
  }

  @NonNull
  public static FreeTradeOnSellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToParent
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeTradeOnSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent on unchanged, together with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeTradeOnSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_free_trade_on_sell and returns its binding typed as this
    // class.
    return ViewDataBinding.<FreeTradeOnSellItemBinding>inflateInternal(inflater, R.layout.item_free_trade_on_sell, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FreeTradeOnSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreeTradeOnSellItemBinding>inflateInternal(inflater, R.layout.item_free_trade_on_sell, null, false, component);
  }

  public static FreeTradeOnSellItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeTradeOnSellItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build, and the result is cast to this class.
    return (FreeTradeOnSellItemBinding)bind(component, view, R.layout.item_free_trade_on_sell);
  }
}
