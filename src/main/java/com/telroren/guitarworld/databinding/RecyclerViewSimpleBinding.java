/*
 * Wraps activity_recycler_view_simple, which pairs a RecyclerView with a TopTitleLayout header,
 * and exposes both as final fields. With no variables declared, the binding only hands out these
 * views. Callers create it with an inflate overload or attach it to an existing tree with bind,
 * and every path uses the same layout id.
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

public abstract class RecyclerViewSimpleBinding extends ViewDataBinding {
  /**
   * This class sets no adapter on the list, so items appear only after the caller attaches one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleLayout titleLayout;

  protected RecyclerViewSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static RecyclerViewSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets LayoutInflater build layout params from
    // the parent's type, without adding the view to it.
    return ViewDataBinding.<RecyclerViewSimpleBinding>inflateInternal(inflater, R.layout.activity_recycler_view_simple, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewSimpleBinding>inflateInternal(inflater, R.layout.activity_recycler_view_simple, null, false, component);
  }

  public static RecyclerViewSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewSimpleBinding)bind(component, view, R.layout.activity_recycler_view_simple);
  }
}
