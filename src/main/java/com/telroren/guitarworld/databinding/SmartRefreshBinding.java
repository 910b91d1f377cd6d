/*
 * Declares the abstract binding that exposes a RecyclerView and a SmartRefreshLayout, with static
 * factories for it. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_account_devices_manager. The returned object is whatever concrete binding the
 * library builds for that layout, cast to this type. The overloads that take no component fill it
 * from DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telroren.guitarworld.R;

public abstract class SmartRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected SmartRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static SmartRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartRefreshBinding>inflateInternal(inflater, R.layout.activity_account_devices_manager, root, attachToRoot, component);
  }

  @NonNull
  public static SmartRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached, and
    // LayoutInflater gives its root no parent layout params.
    return ViewDataBinding.<SmartRefreshBinding>inflateInternal(inflater, R.layout.activity_account_devices_manager, null, false, component);
  }

  public static SmartRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the layout above; a view from another layout
    // yields a different binding type.
    return (SmartRefreshBinding)bind(component, view, R.layout.activity_account_devices_manager);
  }
}
