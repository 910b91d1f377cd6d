/*
 * Declares the binding type for the free-order list item: it holds the six views that have ids
 * plus a bindable order, and leaves setOrder to a concrete subclass. All the static inflate and
 * bind methods end in the base class's helpers with R.layout.item_second_buy_order_free, so they
 * return a subclass instance for that layout. The non-deprecated overloads pass DataBindingUtil's
 * default component.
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

public abstract class SecondBuyOrderFreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderFreeItemContactSeller;

  @NonNull
  public final LinearLayout orderFreeItemContainer;

  @NonNull
  public final LinearLayout orderFreeItemContainer2;

  @NonNull
  public final TextView orderFreeItemCopyNameAndPhone;

  @NonNull
  public final TextView orderFreeItemCopyNumber;

  @NonNull
  public final RTextView orderInfoItemDelete;

  /**
   * Holds the last order a subclass stored through setOrder. It is null until then, and getOrder
   * returns it as it is.
   */
  @Bindable
  protected SecondBuyOrder order;

  /**
   * Subclasses call this with views already found in the inflated layout. The local field count
   * tells the base class how many observable slots to allocate.
   */
  protected SecondBuyOrderFreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView orderFreeItemContactSeller, LinearLayout orderFreeItemContainer, LinearLayout orderFreeItemContainer2, TextView orderFreeItemCopyNameAndPhone, TextView orderFreeItemCopyNumber, RTextView orderInfoItemDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderFreeItemContactSeller = orderFreeItemContactSeller;
    this.orderFreeItemContainer = orderFreeItemContainer;
    this.orderFreeItemContainer2 = orderFreeItemContainer2;
    this.orderFreeItemCopyNameAndPhone = orderFreeItemCopyNameAndPhone;
    this.orderFreeItemCopyNumber = orderFreeItemCopyNumber;
    this.orderInfoItemDelete = orderInfoItemDelete;
  }

  /**
   * Implementations store the order and schedule a rebind, and null is accepted.
   */
  public abstract void setOrder(@Nullable SecondBuyOrder order);

  @Nullable
  public SecondBuyOrder getOrder() {
    return order;
  }

  @NonNull
  public static SecondBuyOrderFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondBuyOrderFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and a non-null root also supplies
    // the layout params.
    return ViewDataBinding.<SecondBuyOrderFreeBinding>inflateInternal(inflater, R.layout.item_second_buy_order_free, root, attachToRoot, component);
  }

  @NonNull
  public static SecondBuyOrderFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondBuyOrderFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<SecondBuyOrderFreeBinding>inflateInternal(inflater, R.layout.item_second_buy_order_free, null, false, component);
  }

  public static SecondBuyOrderFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondBuyOrderFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_second_buy_order_free layout for the lookup to yield
    // this type.
    return (SecondBuyOrderFreeBinding)bind(component, view, R.layout.item_second_buy_order_free);
  }
}
