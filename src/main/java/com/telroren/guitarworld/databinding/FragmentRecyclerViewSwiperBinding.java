/*
 * Declares the binding type for the fragment_recycler_view_swiper layout. It exposes a
 * RecyclerView and a SwipeRefreshLayout as public final fields and declares no bindable variables.
 * The static bind and inflate overloads all reach ViewDataBinding.bind or inflateInternal with
 * this layout id. Overloads without a component use DataBindingUtil.getDefaultComponent.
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

public abstract class FragmentRecyclerViewSwiperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only stores the two views the subclass resolved, after passing the local field count to
   * ViewDataBinding.
   */
  protected FragmentRecyclerViewSwiperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentRecyclerViewSwiperBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewSwiperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the layout id to resolve to a subclass of this type.
    return (FragmentRecyclerViewSwiperBinding)ViewDataBinding.bind(component, view, R.layout.fragment_recycler_view_swiper);
  }

  @NonNull
  public static FragmentRecyclerViewSwiperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecyclerViewSwiperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerViewSwiperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRecyclerViewSwiperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycler_view_swiper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerViewSwiperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no layout
    // params from a parent.
    return (FragmentRecyclerViewSwiperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycler_view_swiper, null, false, component);
  }
}
