/*
 * Gives typed access to the item_integral_detail layout's three TextViews and holds a bindable
 * IntegralDetailModel. The model's setter is abstract, so a subclass provides it. The static
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with that layout
 * id, then cast the result to this class. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.telroren.models.IntegralDetailModel;

public abstract class ItemIntegralDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView integralDetailRemark;

  @Bindable
  protected IntegralDetailModel integralDetail;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor stores the third view parameter, integralDetailPoints, in titleText and the
   * second in scoreText. A subclass must pass its views in this order.
   */
  protected ItemIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView integralDetailRemark, TextView scoreText, TextView integralDetailPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integralDetailRemark = integralDetailRemark;
    this.scoreText = scoreText;
    this.titleText = integralDetailPoints;
  }

  public abstract void setIntegralDetail(@Nullable IntegralDetailModel integralDetail);

  /**
   * Returns the last model the subclass's setter stored, or null before any call.
   */
  @Nullable
  public IntegralDetailModel getIntegralDetail() {
    return integralDetail;
  }

  @NonNull
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it to a
    // hierarchy.
    return (ItemIntegralDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_detail, null, false, component);
  }

  @NonNull
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is attached to root while this binding
    // is returned.
    return (ItemIntegralDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_detail, root, attachToRoot, component);
  }

  public static ItemIntegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view. The cast holds only when that view was inflated from
    // item_integral_detail.
    return (ItemIntegralDetailBinding)bind(component, view, R.layout.item_integral_detail);
  }
}
