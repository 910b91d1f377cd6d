/*
 * Abstract binding for the item_free_trade_not_listed layout, exposing three border text views for
 * delete, edit and on-sale actions plus a bindable order manager whose setter a concrete subclass
 * supplies. The inflate and bind overloads form two tiers: the short forms add DataBindingUtil's
 * default component and forward to the forms taking a component, which call inflateInternal or
 * bind with this layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondMyOrderManager;
import com.telroren.widgets.border.BorderTextView;

public abstract class FreeTradeNotListedBinding extends ViewDataBinding {

  /**
   * Protected so the subclass setter can write it; it is returned as is by getOrderManager.
   */
  @Bindable protected SecondMyOrderManager mOrderManager;

  @NonNull
  public final BorderTextView tradeNotListedDelete;

  @NonNull
  public final BorderTextView tradeNotListedEdit;

  @NonNull
  public final BorderTextView tradeNotListedOnSale;

  /**
   * The three views arrive already mapped; _localFieldCount tells the base class how many
   * observables the subclass will register.
   */
  protected FreeTradeNotListedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView tradeNotListedDelete, BorderTextView tradeNotListedEdit, BorderTextView tradeNotListedOnSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tradeNotListedDelete = tradeNotListedDelete;
    this.tradeNotListedEdit = tradeNotListedEdit;
    this.tradeNotListedOnSale = tradeNotListedOnSale;
  }

  public abstract void setOrderManager(@Nullable SecondMyOrderManager orderManager);

  @Nullable
  public SecondMyOrderManager getOrderManager() {
    // Null until an order manager has been set.
    return mOrderManager;
  }

  @NonNull
  public static FreeTradeNotListedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FreeTradeNotListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated root detached.
    return ViewDataBinding.<FreeTradeNotListedBinding>inflateInternal(inflater, R.layout.item_free_trade_not_listed, null, false, component);
  }

  @NonNull
  public static FreeTradeNotListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FreeTradeNotListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent as part of inflation.
    return ViewDataBinding.<FreeTradeNotListedBinding>inflateInternal(inflater, R.layout.item_free_trade_not_listed, parent, attachToParent, component);
  }

  public static FreeTradeNotListedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FreeTradeNotListedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_free_trade_not_listed; the cast follows from that
    // layout id.
    return (FreeTradeNotListedBinding)bind(component, view, R.layout.item_free_trade_not_listed);
  }
}
