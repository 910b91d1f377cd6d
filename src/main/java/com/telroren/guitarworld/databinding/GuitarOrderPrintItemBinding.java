/*
 * Abstract binding for the item_guitar_order_print layout. It holds four RTextView fields, a price
 * TextView and a bindable GuitarOrderModel, and a subclass supplies setOrderModel. Callers reach
 * it through the static inflate and bind methods. Those without a component use DataBindingUtil's
 * default one and forward to the overloads that call inflateInternal or bind with this layout id.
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarOrderModel;

public abstract class GuitarOrderPrintItemBinding extends ViewDataBinding {

  @NonNull public final RTextView guitarOrderManagerDelete;

  @NonNull public final RTextView guitarOrderManagerDeliveryInfo;

  @NonNull public final RTextView guitarOrderManagerExpress;

  @NonNull public final RTextView guitarOrderManagerReceived;

  @NonNull public final TextView printPriceView;

  /**
   * Not set by the constructor, so it is null until something stores a model. getOrderModel
   * returns it as is.
   */
  @Bindable protected GuitarOrderModel mOrderModel;
  protected GuitarOrderPrintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView guitarOrderManagerDelete, RTextView guitarOrderManagerDeliveryInfo, RTextView guitarOrderManagerExpress,
      RTextView guitarOrderManagerReceived, TextView printPriceView) {
    // The base class receives _localFieldCount as the number of observable slots of the concrete
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.guitarOrderManagerDelete = guitarOrderManagerDelete;
    this.guitarOrderManagerDeliveryInfo = guitarOrderManagerDeliveryInfo;
    this.guitarOrderManagerExpress = guitarOrderManagerExpress;
    this.guitarOrderManagerReceived = guitarOrderManagerReceived;
    this.printPriceView = printPriceView;
  }

  public abstract void setOrderModel(@Nullable GuitarOrderModel orderModel);

  @Nullable
  public GuitarOrderModel getOrderModel() {
    return mOrderModel;
  }

  @NonNull
  public static GuitarOrderPrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload: no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuitarOrderPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent go through unchanged, with the default component added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuitarOrderPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_guitar_order_print and returns its binding typed as this
    // class.
    return ViewDataBinding.<GuitarOrderPrintItemBinding>inflateInternal(inflater, R.layout.item_guitar_order_print, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GuitarOrderPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuitarOrderPrintItemBinding>inflateInternal(inflater, R.layout.item_guitar_order_print, null, false, component);
  }

  public static GuitarOrderPrintItemBinding bind(@NonNull View view) {
    // Binds an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarOrderPrintItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding bind builds for the view, and the result is cast to this
    // class.
    return (GuitarOrderPrintItemBinding)bind(component, view, R.layout.item_guitar_order_print);
  }
}
