/*
 * Gives typed access to the activity_time_select layout, with no bound variables: three WheelViews
 * named options1 to options3, a dividerLine view and two TextViews. Static factories inflate the
 * layout or wrap an existing tree. The overloads without a component fetch DataBindingUtil's
 * default component before forwarding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.telroren.guitarworld.R;

public abstract class TimeSelectBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final TextView timeSelectCancel;

  @NonNull
  public final TextView timeSelectSure;

  /**
   * The three WheelView parameters share a type, so their order must follow options1, options2,
   * options3 as the caller maps them. A swap would compile and silently reorder the fields.
   */
  protected TimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, WheelView options1, WheelView options2, WheelView options3,
      TextView timeSelectCancel, TextView timeSelectSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.timeSelectCancel = timeSelectCancel;
    this.timeSelectSure = timeSelectSure;
  }

  @NonNull
  public static TimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_time_select through ViewDataBinding.inflateInternal. root may be null, in
   * which case attachToRoot has no effect.
   */
  @NonNull
  @Deprecated
  public static TimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimeSelectBinding>inflateInternal(inflater, R.layout.activity_time_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimeSelectBinding>inflateInternal(inflater, R.layout.activity_time_select, null, false, component);
  }

  public static TimeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_time_select tree, since the lookup is keyed by
   * that layout id.
   */
  @Deprecated
  public static TimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimeSelectBinding)bind(component, view, R.layout.activity_time_select);
  }
}
