/*
 * Describes the binding for a free second-buy order item. It holds six view references fixed at
 * construction and a bindable SecondBuyOrder that a subclass stores through setOrder. Static
 * inflate and bind helpers route to R.layout.item_second_buy_order_free, and the overloads without
 * a component supply the default one.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondBuyOrder;

public abstract class ItemSecondBuyOrderFreeBinding extends ViewDataBinding {
  @NonNull
  public final RTextView actionButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout freeTagLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView totalView;

  /**
   * Null until setOrder stores a value; getOrder returns it as is.
   */
  @Bindable
  protected SecondBuyOrder mOrder;

  /**
   * priceView, quantityView and totalView are all TextViews, and the two layouts are both
   * LinearLayouts. Argument position alone decides which field each view lands in, so a swapped
   * pair compiles and runs but fills the wrong field.
   */
  protected ItemSecondBuyOrderFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView priceView, LinearLayout freeTagLayout,
      LinearLayout buttonLayout, TextView quantityView, TextView totalView,
      RTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceView = priceView;
    this.freeTagLayout = freeTagLayout;
    this.buttonLayout = buttonLayout;
    this.quantityView = quantityView;
    this.totalView = totalView;
    this.actionButton = actionButton;
  }

  /**
   * Left abstract. getOrder reads mOrder, so an implementation must store the value there for the
   * getter to see it.
   */
  public abstract void setOrder(@Nullable SecondBuyOrder order);

  @Nullable
  public SecondBuyOrder getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemSecondBuyOrderFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondBuyOrderFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemSecondBuyOrderFreeBinding>inflateInternal(inflater, R.layout.item_second_buy_order_free, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondBuyOrderFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondBuyOrderFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached row without container layout parameters.
    return ViewDataBinding.<ItemSecondBuyOrderFreeBinding>inflateInternal(inflater, R.layout.item_second_buy_order_free, null, false, component);
  }

  public static ItemSecondBuyOrderFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondBuyOrderFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_second_buy_order_free for the cast to this type to match.
    return (ItemSecondBuyOrderFreeBinding)bind(component, view, R.layout.item_second_buy_order_free);
  }
}
