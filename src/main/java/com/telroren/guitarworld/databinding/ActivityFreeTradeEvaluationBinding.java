/*
 * Binds the activity_free_trade_evaluation layout, exposing a RecyclerView, two bordered side
 * layouts and a title text as final fields. It also holds the FreeTradeEvaluationActivity itself
 * as its bindable variable. The subclass implements setActivity and the rebinding. The static
 * factories follow one path: default-component overloads fetch DataBindingUtil's default component
 * and forward to deprecated overloads, which inflate or bind with the layout id and cast to this
 * type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.FreeTradeEvaluationActivity;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class ActivityFreeTradeEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final BorderLinearLayout leftLayout;

  @NonNull
  public final BorderLinearLayout rightLayout;

  @NonNull
  public final TextView titleText;

  /**
   * getActivity returns this field, which nothing here assigns; it stays null until a subclass
   * stores the activity passed to setActivity.
   */
  @Bindable
  protected FreeTradeEvaluationActivity activity;

  /**
   * leftLayout and rightLayout share the BorderLinearLayout type, so swapping them at the call
   * site compiles but binds each field to the opposite view. The parameter order here also differs
   * from the field order.
   */
  protected ActivityFreeTradeEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderLinearLayout leftLayout, BorderLinearLayout rightLayout,
      TextView titleText, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
  }

  public abstract void setActivity(@Nullable FreeTradeEvaluationActivity activity);

  @Nullable
  public FreeTradeEvaluationActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityFreeTradeEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeTradeEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeTradeEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached from any parent; the caller attaches the returned root, for example
    // through setContentView.
    return (ActivityFreeTradeEvaluationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_trade_evaluation, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFreeTradeEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated view becomes a child of root during
    // this call.
    return (ActivityFreeTradeEvaluationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_trade_evaluation, root, attachToRoot, _bindingComponent);
  }

  public static ActivityFreeTradeEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeTradeEvaluationBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view passed in must be the root of an activity_free_trade_evaluation inflation, or the
    // cast to this class does not hold.
    return (ActivityFreeTradeEvaluationBinding)bind(_bindingComponent, view, R.layout.activity_free_trade_evaluation);
  }
}
