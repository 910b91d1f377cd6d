/*
 * Wraps the activity_consignment_delivery_success layout, whose only referenced view is
 * deliveryExpressSuccess, an RTextView. The static bind and inflate methods either reuse an
 * inflated view or inflate a new one. Those without a component argument fill in DataBindingUtil's
 * default before forwarding to the deprecated overloads.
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

public abstract class ActivityConsignmentDeliverySuccessBinding extends ViewDataBinding {

  @NonNull
  public final RTextView deliveryExpressSuccess;

  /**
   * Stores the single view after ViewDataBinding's own setup; the class is abstract, so only a
   * subclass calls this.
   */
  protected ActivityConsignmentDeliverySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView deliveryExpressSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryExpressSuccess = deliveryExpressSuccess;
  }

  public static ActivityConsignmentDeliverySuccessBinding bind(@NonNull View view) {
    return ActivityConsignmentDeliverySuccessBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsignmentDeliverySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this view and layout id, which holds only when the view was
    // inflated from this layout.
    return (ActivityConsignmentDeliverySuccessBinding)bind(component, view, R.layout.activity_consignment_delivery_success);
  }

  @NonNull
  public static ActivityConsignmentDeliverySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return ActivityConsignmentDeliverySuccessBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsignmentDeliverySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return (ActivityConsignmentDeliverySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consignment_delivery_success, null, false, component);
  }

  @NonNull
  public static ActivityConsignmentDeliverySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ActivityConsignmentDeliverySuccessBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsignmentDeliverySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Parent may be null; attachToParent controls whether the new root is added to it.
    return (ActivityConsignmentDeliverySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consignment_delivery_success, parent, attachToParent, component);
  }
}
