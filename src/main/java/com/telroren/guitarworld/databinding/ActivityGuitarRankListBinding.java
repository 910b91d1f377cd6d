/*
 * Gives typed access to the activity_guitar_rank_list layout: a footer, two RecyclerViews and a
 * SmartRefreshLayout. There are no bindable variables, so the binding only looks up views once and
 * holds them. Inflation goes through ViewDataBinding.inflateInternal and attaching goes through
 * the base bind, both with R.layout.activity_guitar_rank_list.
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
import com.telroren.widgets.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: the base creates the subclass matching this layout, and callers receive it typed as
 * this class.
 */
public abstract class ActivityGuitarRankListBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicFooter;

  /**
   * rankRecyclerView and recyclerView are two distinct views, so adapters and layout managers must
   * be set on each separately.
   */
  @NonNull
  public final RecyclerView rankRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The two RecyclerView arguments are easy to swap because they share a type. Their order here
   * must match the field assignments below.
   */
  protected ActivityGuitarRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicFooter, RecyclerView rankRecyclerView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicFooter = classicFooter;
    this.rankRecyclerView = rankRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityGuitarRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuitarRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot is ignored.
    return ViewDataBinding.<ActivityGuitarRankListBinding>inflateInternal(inflater, R.layout.activity_guitar_rank_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuitarRankListBinding>inflateInternal(inflater, R.layout.activity_guitar_rank_list, null, false, component);
  }

  public static ActivityGuitarRankListBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_guitar_rank_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuitarRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from a different layout does not produce this binding, so the cast would fail.
    return (ActivityGuitarRankListBinding)bind(component, view, R.layout.activity_guitar_rank_list);
  }
}
