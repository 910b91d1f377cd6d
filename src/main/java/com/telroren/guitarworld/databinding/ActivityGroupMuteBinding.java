/*
 * Exposes three views of R.layout.activity_group_mute: a RecyclerView, a SwipeRefreshLayout and a
 * SwitchButton. It declares no binding variables, so it performs no data updates of its own.
 * Instances come from an inflate overload that builds the layout, or from bind on a tree already
 * built from it. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the one that takes it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.R;

public abstract class ActivityGroupMuteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwitchButton muteSwitch;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observable-field listener
   * array by it.
   */
  protected ActivityGroupMuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, SwitchButton muteSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.muteSwitch = muteSwitch;
  }

  @NonNull
  public static ActivityGroupMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must attach the returned root, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityGroupMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMuteBinding>inflateInternal(inflater, R.layout.activity_group_mute, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two deprecated overloads differ only in whether a parent and attach flag are forwarded;
    // both pass R.layout.activity_group_mute as the layout to build.
    return ViewDataBinding.<ActivityGroupMuteBinding>inflateInternal(inflater, R.layout.activity_group_mute, root, attachToRoot, component);
  }

  public static ActivityGroupMuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGroupMuteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets DataBindingUtil pick the binding class for this view before the cast.
    return (ActivityGroupMuteBinding)bind(component, view, R.layout.activity_group_mute);
  }
}
