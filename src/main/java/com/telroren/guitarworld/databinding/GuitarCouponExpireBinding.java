/*
 * Declares the binding for item_guitar_coupon_expire: a single expireText view plus a bindable
 * GuitarCoupon. Every inflate overload ends in inflateInternal with that layout, and both bind
 * overloads cast the result of bind on it; the shorter overloads fill in DataBindingUtil's default
 * component.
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

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarCoupon;

public abstract class GuitarCouponExpireBinding extends ViewDataBinding {
  @NonNull
  public final TextView expireText;

  /**
   * Read back as is by getGuitarCoupon; it is null until something assigns it.
   */
  @Bindable
  protected GuitarCoupon mGuitarCoupon;

  protected GuitarCouponExpireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expireText) {
    // _localFieldCount is how many observable objects the binding tracks, passed straight through
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.expireText = expireText;
  }

  public abstract void setGuitarCoupon(@Nullable GuitarCoupon guitarCoupon);

  @Nullable
  public GuitarCoupon getGuitarCoupon() {
    return mGuitarCoupon;
  }

  @NonNull
  public static GuitarCouponExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuitarCouponExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuitarCouponExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and attachToRoot decides whether the new view is added to
    // it, as with LayoutInflater.
    return ViewDataBinding.<GuitarCouponExpireBinding>inflateInternal(inflater, R.layout.item_guitar_coupon_expire, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuitarCouponExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached.
    return ViewDataBinding.<GuitarCouponExpireBinding>inflateInternal(inflater, R.layout.item_guitar_coupon_expire, null, false, component);
  }

  public static GuitarCouponExpireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarCouponExpireBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuitarCouponExpireBinding)bind(component, view, R.layout.item_guitar_coupon_expire);
  }
}
