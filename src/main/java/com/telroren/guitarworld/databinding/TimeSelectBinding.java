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

/**
 * Binding for activity_time_select. It has three wheels plus confirm and cancel texts and no
 * layout variables, so all state is set through the view fields.
 */
public abstract class TimeSelectBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final WheelView yearWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  /**
   * The constructor only assigns views that were already looked up. The parameter order has to
   * match the order the subclass passes them in.
   */
  protected TimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, WheelView yearWheel, WheelView monthWheel, WheelView dayWheel,
      TextView confirmText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.yearWheel = yearWheel;
    this.monthWheel = monthWheel;
    this.dayWheel = dayWheel;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  /**
   * This overload inflates without a parent, so the root is left detached and no parent layout
   * parameters apply.
   */
  @NonNull
  public static TimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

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

  /**
   * The passed view must be the root inflated from activity_time_select, or the cast fails.
   */
  public static TimeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimeSelectBinding)bind(component, view, R.layout.activity_time_select);
  }
}
