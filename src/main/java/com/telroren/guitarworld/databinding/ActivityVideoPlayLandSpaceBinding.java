/*
 * Exposes one typed view, postVideoPlayView, from the activity_video_play_land_space layout and
 * declares no bindable variables. The inflate overloads create the view tree and the bind
 * overloads attach to an existing one. Each short overload forwards DataBindingUtil's default
 * component to the deprecated overload that takes it explicitly.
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
import com.telroren.guitarworld.community.widgets.video.player.PostVideoPlayView;

public abstract class ActivityVideoPlayLandSpaceBinding extends ViewDataBinding {
  // @formatter:off
  @NonNull
  public final PostVideoPlayView postVideoPlayView;
  // @formatter:on

  protected ActivityVideoPlayLandSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PostVideoPlayView playView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter is named playView but is stored in postVideoPlayView. With a
    // single view there is no parameter order to get wrong.
    this.postVideoPlayView = playView;
  }

  @NonNull
  public static ActivityVideoPlayLandSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the forwarded call passes a null root and false, and the tree comes
    // back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayLandSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root's layout parameters resolve against it, and attachToRoot true also
    // adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityVideoPlayLandSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both explicit-component overloads call inflateInternal with this layout id and cast the
    // result, which must be a subclass of this type.
    return (ActivityVideoPlayLandSpaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play_land_space, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayLandSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityVideoPlayLandSpaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play_land_space, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component, instead of
   * inflating a new one.
   */
  public static ActivityVideoPlayLandSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityVideoPlayLandSpaceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityVideoPlayLandSpaceBinding)bind(bindingComponent, view, R.layout.activity_video_play_land_space);
  }
}
