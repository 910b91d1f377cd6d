/*
 * Gives typed access to the views of the activity_teacher_info layout: a BaseWebView, an
 * IjkVideoPlayerView, a frame container and a TopTitleLayout. There are no bindable variables, so
 * the binding only carries view references. An instance is made by inflating the layout through a
 * static inflate method or by wrapping an inflated root with bind. Short overloads add the default
 * binding component and forward.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.BaseWebView;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.video.IjkVideoPlayerView;

public abstract class ActivityTeacherInfoBinding extends ViewDataBinding {
  @NonNull
  public final BaseWebView webView;

  @NonNull
  public final IjkVideoPlayerView videoPlayerView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * The web view, player, container and title are passed in this order and are stored after the
   * base constructor has taken the component, the root view and the observed field count.
   */
  protected ActivityTeacherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseWebView webView, IjkVideoPlayerView videoPlayerView, FrameLayout container,
      TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.videoPlayerView = videoPlayerView;
    this.container = container;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. False lets root only provide layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherInfoBinding>inflateInternal(inflater, R.layout.activity_teacher_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherInfoBinding>inflateInternal(inflater, R.layout.activity_teacher_info, null, false, component);
  }

  public static ActivityTeacherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the activity_teacher_info layout id, and its ViewDataBinding result
    // is cast to this type.
    return (ActivityTeacherInfoBinding)bind(component, view, R.layout.activity_teacher_info);
  }
}
