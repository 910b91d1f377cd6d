/*
 * Declares the binding for item_integral_task_no_remark, exposing an icon, a border text view and
 * two text views as final fields. Each inflate overload ends in inflateInternal with that layout,
 * and bind casts the binding found for an existing view; overloads without a component argument
 * pass DataBindingUtil's default.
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

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

/**
 * Binding for item_integral_task_no_remark. It declares no bindable variable, so callers fill
 * imgTaskIcon, txtDoTask, txtTaskNote and txtTaskPrize directly.
 */
public abstract class IntegralTaskNoRemarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTaskIcon;

  @NonNull
  public final BorderTextView txtDoTask;

  @NonNull
  public final TextView txtTaskNote;

  @NonNull
  public final TextView txtTaskPrize;

  /**
   * The view parameters are assigned positionally. txtTaskNote and txtTaskPrize share a type, so
   * swapping them in a caller would compile without error.
   */
  protected IntegralTaskNoRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTaskIcon, BorderTextView txtDoTask, TextView txtTaskNote, TextView txtTaskPrize) {
    // _localFieldCount goes to ViewDataBinding as the number of observables it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTaskIcon = imgTaskIcon;
    this.txtDoTask = txtDoTask;
    this.txtTaskNote = txtTaskNote;
    this.txtTaskPrize = txtTaskPrize;
  }

  @NonNull
  public static IntegralTaskNoRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralTaskNoRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root gives layout parameters and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralTaskNoRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralTaskNoRemarkBinding>inflateInternal(inflater, R.layout.item_integral_task_no_remark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntegralTaskNoRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached to anything.
    return ViewDataBinding.<IntegralTaskNoRemarkBinding>inflateInternal(inflater, R.layout.item_integral_task_no_remark, null, false, component);
  }

  public static IntegralTaskNoRemarkBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an item_integral_task_no_remark layout
    // for the cast in the two-argument overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralTaskNoRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegralTaskNoRemarkBinding)bind(component, view, R.layout.item_integral_task_no_remark);
  }
}
