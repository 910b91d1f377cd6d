/*
 * Wraps the fragment_recycler_view layout and exposes a RecyclerView and a SmartRefreshLayout as
 * final fields. These are the same two field types FragmentCustomCreatorBinding exposes, but for a
 * different layout id. The inflate overloads create the view hierarchy, and bind attaches to one
 * that already exists. Overloads without a component supply DataBindingUtil's default component
 * before reaching the ViewDataBinding helpers.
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

public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, LayoutInflater adds the root to parent, so adding it again would
    // fail.
    return ViewDataBinding.<FragmentRecyclerViewBinding>inflateInternal(inflater,R.layout.fragment_recycler_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerViewBinding>inflateInternal(inflater,R.layout.fragment_recycler_view, null, false, component);
  }

  public static FragmentRecyclerViewBinding bind(@NonNull View view) {
    // The view must already hold the fragment_recycler_view hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecyclerViewBinding)bind(component, view, R.layout.fragment_recycler_view);
  }
}
