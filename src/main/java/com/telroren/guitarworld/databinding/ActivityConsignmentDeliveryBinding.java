/*
 * Holds typed references to the views of the activity_consignment_delivery layout: express type
 * and scan-code icons, a back layout, a receive layout and a title bar. It also keeps a bindable
 * reference to a ConsignmentDeliveryActivity. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and DataBindingUtil.getDefaultComponent()
 * is substituted when no component is given. The bind overloads wrap a view that is already
 * inflated. setActivity is abstract, so how the activity reaches layout expressions depends on the
 * subclass, and getActivity just returns the stored reference.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ConsignmentDeliveryActivity;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class ActivityConsignmentDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deliveryBackLayout;

  @NonNull
  public final TextView deliveryExpressButton;

  @NonNull
  public final BorderLinearLayout deliveryExpressChange;

  @NonNull
  public final ImageView deliveryExpressTypeSelect;

  @NonNull
  public final ImageView deliveryExpressType;

  @NonNull
  public final ImageView deliveryExpressScanCode;

  @NonNull
  public final LinearLayout deliveryReceiveLayout;

  /**
   * Declared as a plain View, so callers need a cast for any subtype behaviour.
   */
  @NonNull
  public final View deliveryView;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * The activity made available to the layout's expressions; it stays null until set through
   * setActivity.
   */
  @Bindable
  protected ConsignmentDeliveryActivity mActivity;

  /**
   * The nine view arguments map one-to-one, in order, onto the final fields, so the subclass
   * calling this must pass them in exactly this order.
   */
  protected ActivityConsignmentDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deliveryBackLayout, TextView deliveryExpressButton,
      BorderLinearLayout deliveryExpressChange, ImageView deliveryExpressTypeSelect, ImageView deliveryExpressType,
      ImageView deliveryExpressScanCode, LinearLayout deliveryReceiveLayout, View deliveryView, TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryBackLayout = deliveryBackLayout;
    this.deliveryExpressButton = deliveryExpressButton;
    this.deliveryExpressChange = deliveryExpressChange;
    this.deliveryExpressTypeSelect = deliveryExpressTypeSelect;
    this.deliveryExpressType = deliveryExpressType;
    this.deliveryExpressScanCode = deliveryExpressScanCode;
    this.deliveryReceiveLayout = deliveryReceiveLayout;
    this.deliveryView = deliveryView;
    this.titleLayout = titleLayout;
  }

  public abstract void setActivity(@Nullable ConsignmentDeliveryActivity activity);

  @Nullable
  public ConsignmentDeliveryActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityConsignmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsignmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller has to add the returned root.
    return (ActivityConsignmentDeliveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consignment_delivery, null, false, component);
  }

  @NonNull
  public static ActivityConsignmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsignmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root, and the binding covers only
    // those added views, not the other children of root.
    return (ActivityConsignmentDeliveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consignment_delivery, root, attachToRoot, component);
  }

  public static ActivityConsignmentDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsignmentDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_consignment_delivery.
    return (ActivityConsignmentDeliveryBinding)bind(component, view, R.layout.activity_consignment_delivery);
  }
}
