/*
 * Gives typed access to the RecyclerView, SmartRefreshLayout and TopTitleLayout in the
 * activity_recycler_view layout. It declares no bindable variables, so it only exposes views.
 * Inflation overloads without a binding component pass DataBindingUtil's default one to the
 * deprecated overloads, which inflate R.layout.activity_recycler_view through inflateInternal.
 * bind attaches the same type to a view that was already inflated from that layout.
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
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerViewActivityBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleLayout titleLayout;

  protected RecyclerViewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static RecyclerViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view;
    // with true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerViewActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Because the parent is null, LayoutInflater ignores the layout parameters declared on the XML
    // root and attaches the view to nothing.
    return (RecyclerViewActivityBinding)inflateInternal(inflater, R.layout.activity_recycler_view, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerViewActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RecyclerViewActivityBinding)inflateInternal(inflater, R.layout.activity_recycler_view, root, attachToRoot, bindingComponent);
  }

  public static RecyclerViewActivityBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_recycler_view layout, since the
    // deprecated overload hands exactly that layout id to ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RecyclerViewActivityBinding)bind(bindingComponent, view, R.layout.activity_recycler_view);
  }
}
