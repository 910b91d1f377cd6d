/*
 * Binds the activity_account_devices_manager layout and exposes its RecyclerView and
 * SmartRefreshLayout as final fields, which the constructor sets once. The static inflate
 * overloads inflate that layout, and the bind overloads wrap a view that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, so every creation path ends in inflateInternal or the base bind with the same
 * layout id.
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

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AccountDevicesManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A concrete subclass calls this once it has found the views. The two views are stored as given,
   * and the local field count goes straight to ViewDataBinding.
   */
  protected AccountDevicesManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static AccountDevicesManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDevicesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is detached and
    // the caller must add it to a view hierarchy.
    return (AccountDevicesManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_devices_manager, null, false, _bindingComponent);
  }

  @NonNull
  public static AccountDevicesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDevicesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (AccountDevicesManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_devices_manager, root, attachToRoot, _bindingComponent);
  }

  public static AccountDevicesManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDevicesManagerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only when the view was inflated from activity_account_devices_manager, which
    // is the layout id handed to the base bind here.
    return (AccountDevicesManagerBinding)bind(_bindingComponent, view, R.layout.activity_account_devices_manager);
  }
}
