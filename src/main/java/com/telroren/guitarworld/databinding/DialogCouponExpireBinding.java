/*
 * Holds the three views of R.layout.dialog_coupon_expire: a RecyclerView, an ImageView and a
 * TextView. It has no bindable variables, so its only role is to hand callers these references
 * after inflate or bind. Both routes go through ViewDataBinding with the dialog's layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public abstract class DialogCouponExpireBinding extends ViewDataBinding {
  /**
   * Only a reference; rows appear once the caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView expireCouponList;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final TextView txtLookMyCoupons;

  /**
   * Parameter order matches the fields, and the three types differ, so a swap would not compile.
   */
  protected DialogCouponExpireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView expireCouponList, ImageView imgCloseDialog, TextView txtLookMyCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expireCouponList = expireCouponList;
    this.imgCloseDialog = imgCloseDialog;
    this.txtLookMyCoupons = txtLookMyCoupons;
  }

  @NonNull
  public static DialogCouponExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, detached: the caller decides where the dialog content goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCouponExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here or on the two-argument twin, both naming
    // dialog_coupon_expire.
    return ViewDataBinding.<DialogCouponExpireBinding>inflateInternal(inflater, R.layout.dialog_coupon_expire, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCouponExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCouponExpireBinding>inflateInternal(inflater, R.layout.dialog_coupon_expire, null, false, component);
  }

  public static DialogCouponExpireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponExpireBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing tree from this layout and narrows it to this type.
    return (DialogCouponExpireBinding)bind(component, view, R.layout.dialog_coupon_expire);
  }
}
