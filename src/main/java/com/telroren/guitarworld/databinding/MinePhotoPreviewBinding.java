/*
 * Exposes the three views of activity_mine_photo_preview as final fields: a zoomable PhotoView, a
 * TextView and a ViewSquare. The class has no bindable variables. Instances come from the inflate
 * or bind factories, which pass the layout id to ViewDataBinding and cast the result.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.telroren.guitarworld.R;
import com.telroren.widgets.ViewSquare;

public abstract class MinePhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoImage;

  @NonNull
  public final TextView photoPreviewChange;

  @NonNull
  public final ViewSquare photoSquareView;

  /**
   * The text view arrives as previewText and is stored as photoPreviewChange, which is the only
   * field that refers to it.
   */
  protected MinePhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoImage, TextView previewText, ViewSquare photoSquareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.photoPreviewChange = previewText;
    this.photoSquareView = photoSquareView;
  }

  @NonNull
  public static MinePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false, so getRoot() must be placed by the
    // caller.
    return (MinePhotoPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_photo_preview, null, false, component);
  }

  public static MinePhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinePhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated activity_mine_photo_preview tree rather than inflating a new one.
    return (MinePhotoPreviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_mine_photo_preview);
  }

  @NonNull
  public static MinePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MinePhotoPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_photo_preview, root, attachToRoot, component);
  }
}
