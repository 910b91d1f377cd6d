/*
 * Binds the activity_im_video_view layout and exposes four views as final fields: the download and
 * back ImageViews, the FrameLayout player container and the IjkVideoPlayerView. Callers get an
 * instance from the inflate overloads or by binding a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants, and all of those pass R.layout.activity_im_video_view.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.video.IjkVideoPlayerView;

public abstract class ImVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView videoBack;

  @NonNull
  public final IjkVideoPlayerView videoPlayer;

  /**
   * A concrete subclass supplies the four views after finding them in the inflated tree. They are
   * assigned unchanged and, being final, are never reassigned.
   */
  protected ImVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDownload, FrameLayout playerContainer, ImageView videoBack,
      IjkVideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.playerContainer = playerContainer;
    this.videoBack = videoBack;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ImVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the caller owns the returned root view and must
    // place it in a hierarchy.
    return (ImVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_im_video_view, null, false, _bindingComponent);
  }

  @NonNull
  public static ImVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root. With a null root, no parent
    // layout parameters are applied to it.
    return (ImVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_im_video_view, root, attachToRoot, _bindingComponent);
  }

  public static ImVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImVideoViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from activity_im_video_view.
    return (ImVideoViewBinding)bind(_bindingComponent, view, R.layout.activity_im_video_view);
  }
}
