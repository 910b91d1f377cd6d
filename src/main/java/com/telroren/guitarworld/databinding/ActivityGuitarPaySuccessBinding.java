package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class ActivityGuitarPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linCouponContent;

  @NonNull
  public final TextView hiddenLayout;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final ImageView imageComplete;

  @NonNull
  public final TextView textPoints;

  @NonNull
  public final BorderTextView textBackChannel;

  @NonNull
  public final BorderTextView textViewBought;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textCouponAmount;

  @NonNull
  public final TextView textExpireDate;

  @NonNull
  public final TextView textCouponName;

  @NonNull
  public final TextView txtGiftCoupon;

  @NonNull
  public final TextView viewCouponButton;

  @NonNull
  public final View viewGiftCouponHead;

  protected ActivityGuitarPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linCouponContent, TextView hiddenLayout, RelativeLayout layoutCoupon, ImageView imageComplete, TextView textPoints, BorderTextView textBackChannel, BorderTextView textViewBought, TextView textTitle, TextView textCouponAmount, TextView textExpireDate, TextView textCouponName, TextView txtGiftCoupon, TextView viewCouponButton, View viewGiftCouponHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linCouponContent = linCouponContent;
    this.hiddenLayout = hiddenLayout;
    this.layoutCoupon = layoutCoupon;
    this.imageComplete = imageComplete;
    this.textPoints = textPoints;
    this.textBackChannel = textBackChannel;
    this.textViewBought = textViewBought;
    this.textTitle = textTitle;
    this.textCouponAmount = textCouponAmount;
    this.textExpireDate = textExpireDate;
    this.textCouponName = textCouponName;
    this.txtGiftCoupon = txtGiftCoupon;
    this.viewCouponButton = viewCouponButton;
    this.viewGiftCouponHead = viewGiftCouponHead;
  }

  @NonNull
  public static ActivityGuitarPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuitarPaySuccessBinding>inflateInternal(inflater, R.layout.activity_guitar_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuitarPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuitarPaySuccessBinding>inflateInternal(inflater, R.layout.activity_guitar_pay_success, null, false, component);
  }

  public static ActivityGuitarPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuitarPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuitarPaySuccessBinding)bind(component, view, R.layout.activity_guitar_pay_success);
  }
}
