/*
 * Gives typed access to the single RTextView of the activity_product_order_cancel_success layout.
 * There are no bindable variables, so an instance only exposes that view and its root. Callers
 * obtain it from a static inflate or bind method, each of which resolves the layout through
 * ViewDataBinding before the protected constructor stores the view.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;

public abstract class ProductOrderCancelSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RTextView productOrderCancelSuccess;

  /**
   * Protected, so only a subclass can build it. The single view is stored as passed.
   */
  protected ProductOrderCancelSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView productOrderCancelSuccess) {
    // Forwards _localFieldCount to ViewDataBinding, which sizes its observed-field table with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.productOrderCancelSuccess = productOrderCancelSuccess;
  }

  /**
   * The three-argument form fills in DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ProductOrderCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ProductOrderCancelSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductOrderCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProductOrderCancelSuccessBinding>inflateInternal(inflater, R.layout.activity_product_order_cancel_success, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProductOrderCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProductOrderCancelSuccessBinding>inflateInternal(inflater, R.layout.activity_product_order_cancel_success, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ProductOrderCancelSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductOrderCancelSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view should come from
    // activity_product_order_cancel_success.
    return (ProductOrderCancelSuccessBinding)bind(bindingComponent, view, R.layout.activity_product_order_cancel_success);
  }
}
