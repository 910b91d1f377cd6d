/*
 * Wraps the fragment_custom_creator layout and exposes its RecyclerView and SmartRefreshLayout as
 * final fields. Callers get an instance in one of two ways. The inflate overloads build the view
 * hierarchy from the layout. The bind overloads attach to a view that is already inflated. Every
 * path ends in a ViewDataBinding helper called with R.layout.fragment_custom_creator, and
 * overloads without a component pass DataBindingUtil's default component.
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

/**
 * The class is abstract, so the constructor runs only from a subclass that supplies the views
 * found in the inflated layout.
 */
public abstract class FragmentCustomCreatorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentCustomCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCustomCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToParent
    // false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters, as with
    // LayoutInflater.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomCreatorBinding>inflateInternal(inflater,R.layout.fragment_custom_creator, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCustomCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomCreatorBinding>inflateInternal(inflater,R.layout.fragment_custom_creator, null, false, component);
  }

  public static FragmentCustomCreatorBinding bind(@NonNull View view) {
    // The view must come from this layout, because bind looks it up by
    // R.layout.fragment_custom_creator.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomCreatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomCreatorBinding)bind(component, view, R.layout.fragment_custom_creator);
  }
}
