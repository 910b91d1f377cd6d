/*
 * Typed access to the activity_course_video_cached_play layout, exposing its one player view. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that same layout
 * id. The overloads that take no component argument fill it in with DataBindingUtil's default
 * component. The concrete subclass supplies the located player through the protected constructor.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.video.IjkVideoPlayerView;

public abstract class ActivityCourseVideoCachedPlayBinding extends ViewDataBinding {
  /**
   * Player view found in the inflated layout, set once by the constructor and final from then on.
   */
  @NonNull
  public final IjkVideoPlayerView videoPlayer;

  protected ActivityCourseVideoCachedPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IjkVideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityCourseVideoCachedPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseVideoCachedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseVideoCachedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through: with attachToRoot true the new hierarchy
    // is added to root, and with a null root the layout gets no parent layout params.
    return ViewDataBinding.<ActivityCourseVideoCachedPlayBinding>inflateInternal(inflater, R.layout.activity_course_video_cached_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCourseVideoCachedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseVideoCachedPlayBinding>inflateInternal(inflater, R.layout.activity_course_video_cached_play, null, false, component);
  }

  public static ActivityCourseVideoCachedPlayBinding bind(@NonNull View view) {
    // Uses the default component so callers don't need to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseVideoCachedPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For the cast to hold, view must be the root of an inflated activity_course_video_cached_play
    // layout.
    return (ActivityCourseVideoCachedPlayBinding)bind(component, view, R.layout.activity_course_video_cached_play);
  }
}
