/*
 * Gives typed access to four views of the activity_video_cover_select layout: the coverSure
 * TextView, the ibToBack and videoCoverImage ImageViews, and the videoCoverItemContainer
 * LinearLayout. There are no bound variables. Static factories inflate the layout or wrap an
 * existing tree, and the overloads without a component pass DataBindingUtil's default component to
 * the ones that take it.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class VideoCoverSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView coverSure;

  @NonNull
  public final ImageView ibToBack;

  @NonNull
  public final ImageView videoCoverImage;

  @NonNull
  public final LinearLayout videoCoverItemContainer;

  /**
   * ibToBack and videoCoverImage are both ImageViews, so exchanging their positions would compile
   * but bind each field to the other view.
   */
  protected VideoCoverSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coverSure, ImageView ibToBack, ImageView videoCoverImage, LinearLayout videoCoverItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverSure = coverSure;
    this.ibToBack = ibToBack;
    this.videoCoverImage = videoCoverImage;
    this.videoCoverItemContainer = videoCoverItemContainer;
  }

  @NonNull
  public static VideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with DataBindingUtil's default component. A null root means the new views get no
   * layout parameters from a parent and are not attached anywhere.
   */
  @NonNull
  public static VideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCoverSelectBinding>inflateInternal(inflater, R.layout.activity_video_cover_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCoverSelectBinding>inflateInternal(inflater, R.layout.activity_video_cover_select, null, false, component);
  }

  public static VideoCoverSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_video_cover_select tree, because the lookup is
   * keyed by that layout id. component may be null.
   */
  @Deprecated
  public static VideoCoverSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCoverSelectBinding)bind(component, view, R.layout.activity_video_cover_select);
  }
}
