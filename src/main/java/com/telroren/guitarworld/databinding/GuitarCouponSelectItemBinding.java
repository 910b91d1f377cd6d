/*
 * Abstract binding for the item_guitar_coupon_select layout. It holds five views and a bindable
 * GuitarCoupon, and the setter is left to a subclass. The static inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to the overloads
 * that take one, which pass the layout id to inflateInternal or bind.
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
import com.telroren.models.GuitarCoupon;
import com.telroren.widgets.BeveLabelView;

public abstract class GuitarCouponSelectItemBinding extends ViewDataBinding {

  @NonNull public final BeveLabelView itemCouponLabel;

  @NonNull public final ImageView iconView;

  @NonNull public final LinearLayout itemGuitarCouponSelectDetail;

  @NonNull public final LinearLayout couponSelectCard;

  @NonNull public final TextView valueView;

  /**
   * The constructor leaves this null, and getCoupon returns whatever was last stored here.
   */
  @Bindable protected GuitarCoupon mCoupon;
  protected GuitarCouponSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeveLabelView itemCouponLabel, ImageView iconView, LinearLayout itemGuitarCouponSelectDetail,
      LinearLayout couponSelectCard, TextView valueView) {
    // _localFieldCount is handed to the base class as the number of observable slots of the
    // concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCouponLabel = itemCouponLabel;
    this.iconView = iconView;
    this.itemGuitarCouponSelectDetail = itemGuitarCouponSelectDetail;
    this.couponSelectCard = couponSelectCard;
    this.valueView = valueView;
  }

  public abstract void setCoupon(@Nullable GuitarCoupon coupon);

  @Nullable
  public GuitarCoupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static GuitarCouponSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuitarCouponSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged and adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuitarCouponSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_guitar_coupon_select and returns its binding typed as this
    // class.
    return ViewDataBinding.<GuitarCouponSelectItemBinding>inflateInternal(inflater, R.layout.item_guitar_coupon_select, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GuitarCouponSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuitarCouponSelectItemBinding>inflateInternal(inflater, R.layout.item_guitar_coupon_select, null, false, component);
  }

  public static GuitarCouponSelectItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarCouponSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding that belongs to item_guitar_coupon_select for this view, and the
    // result is cast to this class.
    return (GuitarCouponSelectItemBinding)bind(component, view, R.layout.item_guitar_coupon_select);
  }
}
