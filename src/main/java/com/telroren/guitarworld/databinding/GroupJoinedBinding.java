/*
 * Declares the data binding for the joined groups screen. It exposes the RecyclerView list and its
 * SwipeRefreshLayout from activity_group_joined and has no bindable variables. Callers get an
 * instance through inflate, which creates the layout, or through bind, which wraps a view already
 * inflated. The overloads without a component use DataBindingUtil's default one.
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

import com.telroren.guitarworld.R;

public abstract class GroupJoinedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * Stores the two views exactly as the implementing subclass found them. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected GroupJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView groupList, SwipeRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupList = groupList;
    this.refreshView = refreshView;
  }

  @NonNull
  public static GroupJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<GroupJoinedBinding>inflateInternal(inflater, R.layout.activity_group_joined, root, attachToRoot, component);
  }

  @NonNull
  public static GroupJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not yet part of any hierarchy.
    return ViewDataBinding.<GroupJoinedBinding>inflateInternal(inflater, R.layout.activity_group_joined, null, false, component);
  }

  public static GroupJoinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupJoinedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_group_joined.
    return (GroupJoinedBinding)bind(component, view, R.layout.activity_group_joined);
  }
}
