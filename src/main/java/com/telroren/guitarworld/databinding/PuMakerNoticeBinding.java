/*
 * Binds the activity_pu_maker_notice layout and exposes three views: a TopTitleLayout title bar, a
 * RecyclerView for the list, and the SmartRefreshLayout around it. Each inflate overload ends in
 * inflateInternal with activity_pu_maker_notice. Each bind overload ends in the superclass bind
 * with the same id. Where the component is omitted, DataBindingUtil's default is used.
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

public abstract class PuMakerNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleLayout makerNoteTitleLayout;

  @NonNull
  public final RecyclerView puMakerNoticeRecycle;

  @NonNull
  public final SmartRefreshLayout puMakerNoticeRefresh;

  /**
   * The three views have different types, so an argument put in the wrong slot fails to compile
   * rather than binding quietly. The superclass is set up before the fields are assigned.
   */
  protected PuMakerNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleLayout makerNoteTitleLayout, RecyclerView puMakerNoticeRecycle, SmartRefreshLayout puMakerNoticeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makerNoteTitleLayout = makerNoteTitleLayout;
    this.puMakerNoticeRecycle = puMakerNoticeRecycle;
    this.puMakerNoticeRefresh = puMakerNoticeRefresh;
  }

  @NonNull
  public static PuMakerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false. The activity must then set the returned root as its content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuMakerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PuMakerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PuMakerNoticeBinding>inflateInternal(inflater, R.layout.activity_pu_maker_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PuMakerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation is detached here, with a null root and attachToRoot false, whatever the caller's
    // context.
    return ViewDataBinding.<PuMakerNoticeBinding>inflateInternal(inflater, R.layout.activity_pu_maker_notice, null, false, component);
  }

  public static PuMakerNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuMakerNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_pu_maker_notice.
    return (PuMakerNoticeBinding)bind(component, view, R.layout.activity_pu_maker_notice);
  }
}
