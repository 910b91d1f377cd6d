/*
 * Exposes the views of the layout activity_buy_order_refund_deliver, an image view and a text
 * view, plus a bindable reference to a BuyOrderRefundDeliverActivity. The inflate and bind
 * factories all end in either ViewDataBinding.inflateInternal or bind with this layout id. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent() before delegating. The activity
 * passes in through the abstract setActivity and comes back out through getActivity.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.BuyOrderRefundDeliverActivity;

public abstract class BuyOrderRefundDeliverActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deliveryExpressScanCode;

  @NonNull
  public final TextView refundText;

  /**
   * getActivity returns this field as it stands, so an implementation of setActivity that does not
   * assign it leaves getActivity returning null.
   */
  @Bindable
  protected BuyOrderRefundDeliverActivity mActivity;

  /**
   * The views are stored exactly as passed, so deliveryExpressScanCode must come before refundText.
   */
  protected BuyOrderRefundDeliverActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deliveryExpressScanCode, TextView refundText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryExpressScanCode = deliveryExpressScanCode;
    this.refundText = refundText;
  }

  public abstract void setActivity(@Nullable BuyOrderRefundDeliverActivity activity);

  @Nullable
  public BuyOrderRefundDeliverActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static BuyOrderRefundDeliverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this goes through the deprecated two-argument overload, which inflates
    // with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyOrderRefundDeliverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyOrderRefundDeliverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_buy_order_refund_deliver and returns the binding built for
    // it, cast to this type.
    return androidx.databinding.ViewDataBinding.<BuyOrderRefundDeliverActivityBinding>inflateInternal(inflater, R.layout.activity_buy_order_refund_deliver, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BuyOrderRefundDeliverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<BuyOrderRefundDeliverActivityBinding>inflateInternal(inflater, R.layout.activity_buy_order_refund_deliver, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_buy_order_refund_deliver, using the
   * default binding component.
   */
  public static BuyOrderRefundDeliverActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyOrderRefundDeliverActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BuyOrderRefundDeliverActivityBinding)bind(component, view, R.layout.activity_buy_order_refund_deliver);
  }
}
