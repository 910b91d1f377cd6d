/*
 * Declares the binding for fragment_find_by_recharge_order: three views plus two bindable
 * variables, an ObservableField<String> order number and an ObservableInt order type. A concrete
 * subclass implements both setters, and the getters return the stored fields. The static inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads inflate or bind the fixed layout id.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class FindByRechargeOrderBinding extends ViewDataBinding {
  /**
   * Filled from the constructor parameter titleText.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final AppCompatEditText inputField;

  /**
   * Filled from the constructor parameter hintText.
   */
  @NonNull
  public final TextView orderTypeLayout;

  /**
   * Holds the observable order number as given; it stays null until setOrderNumber stores one.
   */
  @Bindable
  protected ObservableField<String> mOrderNumber;

  /**
   * Holds the observable order type; it is null until setOrderType runs.
   */
  @Bindable
  protected ObservableInt mOrderType;

  /**
   * Parameters are matched by position, not name: titleText goes to confirmButton, inputField to
   * inputField and hintText to orderTypeLayout. A caller passing views by name would wire them
   * wrongly.
   */
  protected FindByRechargeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatEditText inputField, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = titleText;
    this.inputField = inputField;
    this.orderTypeLayout = hintText;
  }

  public abstract void setOrderNumber(@Nullable ObservableField<String> orderNumber);

  @Nullable
  public ObservableField<String> getOrderNumber() {
    // Returns the same ObservableField instance that was set, so callers reading or writing it
    // share state with the binding.
    return mOrderNumber;
  }

  public abstract void setOrderType(@Nullable ObservableInt orderType);

  @Nullable
  public ObservableInt getOrderType() {
    // Returns the stored ObservableInt or null; nothing here reads its int value.
    return mOrderType;
  }

  @NonNull
  public static FindByRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component; when attachToRoot is true, root must be non-null to receive
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindByRechargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent and leaves it unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FindByRechargeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindByRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout fragment_find_by_recharge_order and builds the binding for it.
    return ViewDataBinding.<FindByRechargeOrderBinding>inflateInternal(inflater, R.layout.fragment_find_by_recharge_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FindByRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean no parent layout parameters are applied.
    return ViewDataBinding.<FindByRechargeOrderBinding>inflateInternal(inflater, R.layout.fragment_find_by_recharge_order, null, false, component);
  }

  @Deprecated
  public static FindByRechargeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; this holds only when view's layout maps to this binding type.
    return (FindByRechargeOrderBinding)bind(component, view, R.layout.fragment_find_by_recharge_order);
  }
}
