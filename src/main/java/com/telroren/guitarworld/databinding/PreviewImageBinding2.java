/*
 * Gives typed access to the single PhotoView in fragment_preview_image. The binding declares no
 * variables, so it has no setters or getters beyond the view field. Instances come from inflate or
 * bind through ViewDataBinding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.telroren.guitarworld.R;

public abstract class PreviewImageBinding2 extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * Only the PhotoView is stored here; the component, root and local field count go to
   * ViewDataBinding.
   */
  protected PreviewImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(); with attachToRoot true the preview root is added
   * to root at once.
   */
  @NonNull
  public static PreviewImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root has no layout parameters from a
   * container.
   */
  @NonNull
  public static PreviewImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PreviewImageBinding2>inflateInternal(inflater, R.layout.fragment_preview_image, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PreviewImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id here, in the overload above and in bind must all name fragment_preview_image.
    return ViewDataBinding.<PreviewImageBinding2>inflateInternal(inflater, R.layout.fragment_preview_image, root, attachToRoot, bindingComponent);
  }

  public static PreviewImageBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewImageBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the library's binding for a view built from fragment_preview_image.
    return (PreviewImageBinding2)bind(bindingComponent, view, R.layout.fragment_preview_image);
  }
}
