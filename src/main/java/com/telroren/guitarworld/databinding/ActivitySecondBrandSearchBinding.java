/*
 * Gives typed access to the views of the activity_second_brand_search layout and holds one
 * bindable SecondBrandSearchActivity. The views are a back image, a clear image, a confirm text, a
 * SmartRefreshLayout and two RecyclerViews. Callers build the binding either by inflating the
 * layout through the static inflate methods or by wrapping an inflated root with bind. Every
 * overload without a component adds DataBindingUtil's default and forwards, so the
 * component-taking overloads do the real work.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.SecondBrandSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySecondBrandSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView secondBrandSearchBack;

  /**
   * This list and secondSearchFlowLayout are separate views. Each one needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView secondBrandSearchRecycler;

  /**
   * The refresh layout is a separate view from the two lists, and this class does not configure
   * it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView secondBrandSearchClear;

  @NonNull
  public final TextView secondBrandSearchSure;

  @NonNull
  public final RecyclerView secondSearchFlowLayout;

  /**
   * Java starts this as null. getActivity returns it unchanged, so it stays null until setActivity
   * stores an instance.
   */
  @Bindable
  protected SecondBrandSearchActivity activity;

  protected ActivitySecondBrandSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView secondBrandSearchBack, RecyclerView secondBrandSearchRecycler,
      SmartRefreshLayout refreshLayout, ImageView secondBrandSearchClear, TextView secondBrandSearchSure,
      RecyclerView secondSearchFlowLayout) {
    // The base constructor must run first. After it takes the component, the root view and the
    // observed field count, the six views are stored in the order passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.secondBrandSearchBack = secondBrandSearchBack;
    this.secondBrandSearchRecycler = secondBrandSearchRecycler;
    this.refreshLayout = refreshLayout;
    this.secondBrandSearchClear = secondBrandSearchClear;
    this.secondBrandSearchSure = secondBrandSearchSure;
    this.secondSearchFlowLayout = secondSearchFlowLayout;
  }

  public abstract void setActivity(@Nullable SecondBrandSearchActivity activity);

  @Nullable
  public SecondBrandSearchActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivitySecondBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondBrandSearchBinding>inflateInternal(inflater, R.layout.activity_second_brand_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondBrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned root view is detached and unsized by a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondBrandSearchBinding>inflateInternal(inflater, R.layout.activity_second_brand_search, null, false, component);
  }

  public static ActivitySecondBrandSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondBrandSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds with the activity_second_brand_search layout id and casts the base ViewDataBinding
    // result to this type.
    return (ActivitySecondBrandSearchBinding)bind(component, view, R.layout.activity_second_brand_search);
  }
}
