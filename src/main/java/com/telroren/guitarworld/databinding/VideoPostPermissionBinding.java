/*
 * Abstract binding for the dialog_video_post_permission layout, with static factories that create
 * it. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id and cast the result to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

/**
 * Holds the preview image and confirm button of dialog_video_post_permission. Both are fixed after
 * construction.
 */
public abstract class VideoPostPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final BorderTextView confirmButton;

  /**
   * The arguments are positional: previewImage must come before confirmButton.
   */
  protected VideoPostPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView previewImage, BorderTextView confirmButton) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.confirmButton = confirmButton;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_* attributes are not applied until
   * the view is placed in a container.
   */
  @NonNull
  public static VideoPostPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent only takes effect when root is non-null. Otherwise root only supplies the
   * layout params.
   */
  @NonNull
  public static VideoPostPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Adds the default component and forwards to the four-argument overload, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPostPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // The cast is correct only because the layout id passed here is dialog_video_post_permission,
    // so the id and the target type must always change together.
    return (VideoPostPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_post_permission, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VideoPostPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToParent false.
    return (VideoPostPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_post_permission, null, false, component);
  }

  /**
   * The view must be the root of a dialog_video_post_permission inflation, because the cast
   * assumes a binding of this type.
   */
  public static VideoPostPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPostPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the id used by the inflate overloads, or the cast fails
    // for views that inflate created.
    return (VideoPostPermissionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_video_post_permission);
  }
}
