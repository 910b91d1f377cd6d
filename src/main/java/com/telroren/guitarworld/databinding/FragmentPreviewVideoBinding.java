/*
 * Holds the two views of the fragment_preview_video layout, a FrameLayout container and an
 * IjkVideoPlayerView, and declares no bindable variables. The static bind and inflate overloads
 * resolve the default component and delegate to ViewDataBinding's bind or inflateInternal, keyed
 * by R.layout.fragment_preview_video. They cast the result to this abstract type.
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
import com.telroren.widgets.video.IjkVideoPlayerView;

public abstract class FragmentPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final IjkVideoPlayerView videoPlayer;

  /**
   * Both views are final and are set once here from the instances the concrete binding located.
   */
  protected FragmentPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout videoContainer, IjkVideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContainer = videoContainer;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Wraps a view inflated from fragment_preview_video, using the default component.
   */
  public static FragmentPreviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPreviewVideoBinding)bind(component, view, R.layout.fragment_preview_video);
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied. Use the three-argument
   * overload when they matter.
   */
  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentPreviewVideoBinding)inflateInternal(inflater, R.layout.fragment_preview_video, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root.
    return (FragmentPreviewVideoBinding)inflateInternal(inflater, R.layout.fragment_preview_video, null, false, component);
  }
}
