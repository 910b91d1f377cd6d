/*
 * Gives typed access to five views of the activity_second_index layout: two ImageViews, a
 * RecyclerView, a SmartRefreshLayout and a BorderLinearLayout title bar. There are no bindable
 * variables. Instances come only from the static inflate or bind methods, which resolve the layout
 * through ViewDataBinding before the protected constructor stores the views.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SecondIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibToBack;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SmartRefreshLayout secondRefreshView;

  @NonNull
  public final BorderLinearLayout secondTitleBarRoot;

  @NonNull
  public final ImageView secondToTop;

  /**
   * The parameter names differ from the fields: imageView1 becomes ibToBack and imageView2 becomes
   * secondToTop. Both are ImageViews, so swapping them would compile but exchange the back and
   * to-top views.
   */
  protected SecondIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, RecyclerView secondRecyclerView, SmartRefreshLayout smartRefreshLayout,
      BorderLinearLayout borderLinearLayout, ImageView imageView2) {
    // _localFieldCount is handed to ViewDataBinding to size its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibToBack = imageView1;
    this.secondRecyclerView = secondRecyclerView;
    this.secondRefreshView = smartRefreshLayout;
    this.secondTitleBarRoot = borderLinearLayout;
    this.secondToTop = imageView2;
  }

  /**
   * Uses DataBindingUtil's default component, which can be null.
   */
  @NonNull
  public static SecondIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the layout's root layout params are not applied.
   */
  @NonNull
  public static SecondIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_second_index with the supplied component and returns the
    // binding for its root.
    return ViewDataBinding.<SecondIndexBinding>inflateInternal(inflater, R.layout.activity_second_index, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SecondIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SecondIndexBinding>inflateInternal(inflater, R.layout.activity_second_index, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view instead of inflating one.
   */
  public static SecondIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondIndexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was built from activity_second_index.
    return (SecondIndexBinding)bind(bindingComponent, view, R.layout.activity_second_index);
  }
}
