/*
 * Gives typed access to the single video player view in the activity_noob_course_video_player
 * layout, and creates the binding that holds it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view hierarchy that was already inflated,
 * using the same layout id. The class is abstract, so a subclass builds the instance and hands the
 * view to the protected constructor.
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
import com.telroren.guitarworld.noob.widgets.video.NoobVideoPlayView;

public abstract class ActivityNoobCourseVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final NoobVideoPlayView videoPlayer;

  protected ActivityNoobCourseVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoobVideoPlayView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the player reference is fixed for the life of the binding and cannot
    // be swapped afterwards.
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityNoobCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the root is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoobCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater sizes the inflated root against a non-null root, and adds it as a child only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoobCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoobCourseVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_noob_course_video_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoobCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must place the returned root view in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityNoobCourseVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_noob_course_video_player, null, false, component);
  }

  public static ActivityNoobCourseVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoobCourseVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this layout's type.
    return (ActivityNoobCourseVideoPlayerBinding)bind(component, view, R.layout.activity_noob_course_video_player);
  }
}
