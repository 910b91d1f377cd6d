/*
 * Keeps typed, final references to the fourteen views of the activity_guitar_pay_success layout,
 * and offers static factories that build the binding. The factories that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts. As a
 * result, every inflate ends in ViewDataBinding.inflateInternal and every bind ends in
 * ViewDataBinding.bind, both with the same layout id. The class is abstract and declares no
 * bindable variables. A concrete subclass passes in views already found in the inflated tree, and
 * callers then read or change those views directly.
 */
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
  public final TextView puOrderTip;

  @NonNull
  public final RelativeLayout relGiftCoupon;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView successNote;

  @NonNull
  public final BorderTextView successReturnGuitar;

  @NonNull
  public final BorderTextView successReviewGuitar;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final TextView txtCouponAmount;

  @NonNull
  public final TextView txtCouponExpireTime;

  @NonNull
  public final TextView txtCouponType;

  @NonNull
  public final TextView txtGiftCoupon;

  @NonNull
  public final TextView txtGiftLookNow;

  @NonNull
  public final View viewGiftCouponHead;

  /**
   * Views arrive by position, and many share a type: eight TextViews and two BorderTextViews.
   * Swapping two same-typed arguments still compiles but wires a field to the wrong view.
   */
  protected ActivityGuitarPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linCouponContent, TextView puOrderTip, RelativeLayout relGiftCoupon, ImageView successImage, TextView successNote, BorderTextView successReturnGuitar, BorderTextView successReviewGuitar, TextView successTitle, TextView txtCouponAmount, TextView txtCouponExpireTime, TextView txtCouponType, TextView txtGiftCoupon, TextView txtGiftLookNow, View viewGiftCouponHead) {
    // Java requires super first, so the base class holds the root and _localFieldCount before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.linCouponContent = linCouponContent;
    this.puOrderTip = puOrderTip;
    this.relGiftCoupon = relGiftCoupon;
    this.successImage = successImage;
    this.successNote = successNote;
    this.successReturnGuitar = successReturnGuitar;
    this.successReviewGuitar = successReviewGuitar;
    this.successTitle = successTitle;
    this.txtCouponAmount = txtCouponAmount;
    this.txtCouponExpireTime = txtCouponExpireTime;
    this.txtCouponType = txtCouponType;
    this.txtGiftCoupon = txtGiftCoupon;
    this.txtGiftLookNow = txtGiftLookNow;
    this.viewGiftCouponHead = viewGiftCouponHead;
  }

  @NonNull
  public static ActivityGuitarPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the root view layout params from root without
    // adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal types the result, so no cast is written here,
    // unlike in bind.
    return ViewDataBinding.<ActivityGuitarPaySuccessBinding>inflateInternal(inflater, R.layout.activity_guitar_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuitarPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed to null and attach to false, so the root view gets no parent-derived
    // layout params and the caller must add it to a container.
    return ViewDataBinding.<ActivityGuitarPaySuccessBinding>inflateInternal(inflater, R.layout.activity_guitar_pay_success, null, false, component);
  }

  public static ActivityGuitarPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuitarPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast is needed. It succeeds only when the
    // binding made for this layout id is this class or a subclass.
    return (ActivityGuitarPaySuccessBinding)bind(component, view, R.layout.activity_guitar_pay_success);
  }
}
