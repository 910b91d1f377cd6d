/*
 * Gives typed access to the seven views of R.layout.activity_social_video_crop: a FrameLayout, a
 * HorizontalListView, a VideoSliceSeekBar, three TextViews and a VideoPreviewTextureView. It
 * declares no bindable variables, so its whole job is to hand these final references to callers
 * after inflate or bind. Each factory method routes through ViewDataBinding with this one layout
 * id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.VideoPreviewTextureView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.HorizontalListView;
import com.telroren.guitarworld.community.widgets.VideoSliceSeekBar;

public abstract class ActivitySocialVideoCropBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the cropContainer argument; like every view field here, it
   * cannot be reassigned later.
   */
  @NonNull
  public final FrameLayout cropContainer;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtVideoTime;

  @NonNull
  public final VideoPreviewTextureView videoPreview;

  @NonNull
  public final VideoSliceSeekBar sliceSeekBar;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final HorizontalListView pictureList;

  /**
   * Parameter order differs from the field declarations: container, pictureList, sliceSeekBar,
   * then txtCancel, txtSave, txtVideoTime and videoPreview. The three TextViews are adjacent and
   * same-typed, so a swap among them compiles but puts text in the wrong view.
   */
  protected ActivitySocialVideoCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cropContainer, HorizontalListView pictureList,
      VideoSliceSeekBar sliceSeekBar, TextView txtCancel, TextView txtSave, TextView txtVideoTime,
      VideoPreviewTextureView videoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropContainer = cropContainer;
    this.pictureList = pictureList;
    this.sliceSeekBar = sliceSeekBar;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
    this.txtVideoTime = txtVideoTime;
    this.videoPreview = videoPreview;
  }

  @NonNull
  public static ActivitySocialVideoCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached: the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialVideoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, LayoutInflater uses it to build the inflated root's layout params;
    // attachToRoot decides whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialVideoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge on this call or the two-argument twin, both naming
    // activity_social_video_crop.
    return ViewDataBinding.<ActivitySocialVideoCropBinding>inflateInternal(inflater, R.layout.activity_social_video_crop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySocialVideoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialVideoCropBinding>inflateInternal(inflater, R.layout.activity_social_video_crop, null, false, component);
  }

  public static ActivitySocialVideoCropBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout, so references point into the existing tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialVideoCropBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding for this layout id, and the cast narrows it to this
    // type.
    return (ActivitySocialVideoCropBinding)bind(component, view, R.layout.activity_social_video_crop);
  }
}
