/*
 * Holds typed references to the views of the dialog_consignment_express_way layout and a bindable
 * CheckItemViewModel; a subclass supplies setWidgetModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads cast the result of
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.CheckItemViewModel;

public abstract class ConsignmentExpressWayBinding extends ViewDataBinding {
  @NonNull
  public final TextView expressWayRead;

  @NonNull
  public final TextView expressWayNotice;

  @NonNull
  public final TextView expressWayConfirm;

  @NonNull
  public final AppCompatImageView expressWayCheck;

  /**
   * Protected so the subclass's setWidgetModel can store it; getWidgetModel returns it unchanged,
   * which is null before any model is stored.
   */
  @Bindable
  protected CheckItemViewModel widgetModel;

  /**
   * Keeps the four views the subclass already found. _localFieldCount goes to ViewDataBinding to
   * size its table of observable registrations.
   */
  protected ConsignmentExpressWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expressWayRead, TextView expressWayNotice, TextView expressWayConfirm,
      AppCompatImageView expressWayCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressWayRead = expressWayRead;
    this.expressWayNotice = expressWayNotice;
    this.expressWayConfirm = expressWayConfirm;
    this.expressWayCheck = expressWayCheck;
  }

  /**
   * Only declared here; the concrete subclass decides how a new model reaches the views.
   */
  public abstract void setWidgetModel(@Nullable CheckItemViewModel widgetModel);

  @Nullable
  public CheckItemViewModel getWidgetModel() {
    return widgetModel;
  }

  @NonNull
  public static ConsignmentExpressWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsignmentExpressWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a root that is not yet added to any
    // ViewGroup; the caller must attach it.
    return ViewDataBinding.<ConsignmentExpressWayBinding>inflateInternal(inflater, R.layout.dialog_consignment_express_way, null, false, component);
  }

  @NonNull
  public static ConsignmentExpressWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsignmentExpressWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Whether the inflated root joins parent is set by attachToParent; parent may still supply
    // layout parameters when it is not attached.
    return ViewDataBinding.<ConsignmentExpressWayBinding>inflateInternal(inflater, R.layout.dialog_consignment_express_way, parent, attachToParent, component);
  }

  public static ConsignmentExpressWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsignmentExpressWayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout and casts the result to this type.
    return (ConsignmentExpressWayBinding) ViewDataBinding.bind(component, view, R.layout.dialog_consignment_express_way);
  }
}
