/*
 * Exposes a RecyclerView and a SwipeRefreshLayout from a shared list layout and gives ways to
 * inflate or bind that layout. No observable values are held, so the class consists of the two
 * views, set once by the constructor. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_recyclerview_swiperefresh, and the shorter ones just add the default
 * component.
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

public abstract class RecyclerViewSwipeRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * recyclerView comes before swipeRefresh, and subclasses must pass them in that order.
   */
  protected RecyclerViewSwipeRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static RecyclerViewSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with a null parent and attachToRoot false, so the new
    // layout is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerViewSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. Either way, the returned
    // binding wraps the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewSwipeRefreshBinding>inflateInternal(inflater, R.layout.fragment_recyclerview_swiperefresh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewSwipeRefreshBinding>inflateInternal(inflater, R.layout.fragment_recyclerview_swiperefresh, null, false, component);
  }

  public static RecyclerViewSwipeRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewSwipeRefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_recyclerview_swiperefresh.
    return (RecyclerViewSwipeRefreshBinding)bind(component, view, R.layout.fragment_recyclerview_swiperefresh);
  }
}
