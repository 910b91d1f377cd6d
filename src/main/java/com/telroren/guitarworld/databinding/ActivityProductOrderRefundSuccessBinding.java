/*
 * Binds the activity_product_order_refund_success layout and exposes its single confirm button as
 * an RTextView field. The inflate overloads differ only in the parent, the attach flag and the
 * binding component. Overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * each one ends in inflateInternal with this layout id. bind wraps an existing view tree in the
 * same way.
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

public abstract class ActivityProductOrderRefundSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RTextView confirmButton;

  protected ActivityProductOrderRefundSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView confirmButton) {
    // The base class is set up first. Then confirmButton is stored once and can never be
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static ActivityProductOrderRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the no-parent path below, so the returned root is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductOrderRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, LayoutInflater adds the new root to the given parent; otherwise the
    // parent only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductOrderRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductOrderRefundSuccessBinding>inflateInternal(inflater, R.layout.activity_product_order_refund_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductOrderRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, so this matches inflate(inflater) except for the component
    // that is supplied.
    return ViewDataBinding.<ActivityProductOrderRefundSuccessBinding>inflateInternal(inflater, R.layout.activity_product_order_refund_success, null, false, component);
  }

  public static ActivityProductOrderRefundSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductOrderRefundSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the shared bind helper which binding type to build, and the cast narrows
    // its base-type result.
    return (ActivityProductOrderRefundSuccessBinding)bind(component, view, R.layout.activity_product_order_refund_success);
  }
}
