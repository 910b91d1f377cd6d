/*
 * Gives typed access to the item_input_more_action layout, which exposes no view fields, only a
 * bindable InputMoreActionUnit whose setter is left abstract. Callers obtain an instance through
 * inflate for a new view tree or bind for an existing one. Every overload ends in ViewDataBinding
 * with that one layout id, and the shorter forms pass DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;
import com.telroren.models.InputMoreActionUnit;

public abstract class ItemInputMoreActionBinding extends ViewDataBinding {
  @Bindable
  protected InputMoreActionUnit inputMoreActionUnit;

  /**
   * Takes no view arguments, since no views are exposed as fields here; callers reach the tree
   * through getRoot.
   */
  protected ItemInputMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInputMoreActionUnit(@Nullable InputMoreActionUnit inputMoreActionUnit);

  @Nullable
  public InputMoreActionUnit getInputMoreActionUnit() {
    return inputMoreActionUnit;
  }

  @NonNull
  public static ItemInputMoreActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputMoreActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is also added to root; either way root supplies
    // layout params.
    return ViewDataBinding.<ItemInputMoreActionBinding>inflateInternal(inflater, R.layout.item_input_more_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInputMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputMoreActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInputMoreActionBinding>inflateInternal(inflater, R.layout.item_input_more_action, null, false, component);
  }

  public static ItemInputMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from item_input_more_action, because that layout id
    // selects the binding class.
    return (ItemInputMoreActionBinding)bind(component, view, R.layout.item_input_more_action);
  }
}
