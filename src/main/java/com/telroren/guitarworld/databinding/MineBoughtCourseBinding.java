/*
 * Binds the activity_mine_bought_course layout and exposes its course RecyclerView and
 * SmartRefreshLayout as final fields. The inflate overloads create a new view tree from that
 * layout, and the bind overloads wrap one that already exists. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, so each
 * path uses the same layout id.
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

public abstract class MineBoughtCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseRecycleView;

  @NonNull
  public final SmartRefreshLayout courseRefreshLayout;

  /**
   * A concrete subclass passes in the two views it found. They are stored as given and the count
   * goes on to ViewDataBinding.
   */
  protected MineBoughtCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView courseRecycleView, SmartRefreshLayout courseRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseRecycleView = courseRecycleView;
    this.courseRefreshLayout = courseRefreshLayout;
  }

  @NonNull
  public static MineBoughtCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineBoughtCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and without attaching, so the returned root has no parent until
    // the caller adds it.
    return (MineBoughtCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_bought_course, null, false, _bindingComponent);
  }

  @NonNull
  public static MineBoughtCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineBoughtCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot true adds the inflated tree to root. Otherwise root, if given, only supplies
    // layout parameters.
    return (MineBoughtCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_bought_course, root, attachToRoot, _bindingComponent);
  }

  public static MineBoughtCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBoughtCourseBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast is valid only for a view inflated from activity_mine_bought_course.
    return (MineBoughtCourseBinding)bind(_bindingComponent, view, R.layout.activity_mine_bought_course);
  }
}
