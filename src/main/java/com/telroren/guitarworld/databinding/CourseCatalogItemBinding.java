/*
 * Declares the binding type for the item_course_catalog layout. It exposes six of the layout's
 * views as public final fields and a bindable VideoDetailModel, and leaves setVideoDetail to a
 * concrete subclass. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.VideoDetailModel;
import com.telroren.widgets.PieProgress;

public abstract class CourseCatalogItemBinding extends ViewDataBinding {
  @NonNull
  public final PieProgress pieProgress;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected VideoDetailModel videoDetail;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The subclass resolves the views. This constructor only passes the local field count up and
   * stores each view.
   */
  protected CourseCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieProgress pieProgress, AppCompatImageView statusIcon, TextView titleView,
      FrameLayout container, TextView courseTitle, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieProgress = pieProgress;
    this.statusIcon = statusIcon;
    this.titleView = titleView;
    this.container = container;
    this.courseTitle = courseTitle;
    this.rootLayout = rootLayout;
  }

  @Nullable
  public VideoDetailModel getVideoDetail() {
    return videoDetail;
  }

  /**
   * The model the subclass stores here is what getVideoDetail returns.
   */
  public abstract void setVideoDetail(@Nullable VideoDetailModel videoDetail);

  public static CourseCatalogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a CourseCatalogItemBinding subclass.
    return (CourseCatalogItemBinding)ViewDataBinding.bind(component, view, R.layout.item_course_catalog);
  }

  @NonNull
  public static CourseCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CourseCatalogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_catalog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has taken no layout
    // params from any parent.
    return (CourseCatalogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_catalog, null, false, component);
  }
}
