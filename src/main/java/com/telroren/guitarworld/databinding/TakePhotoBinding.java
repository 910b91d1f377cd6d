/*
 * Binds the activity_take_photo layout to five typed views and a TakePhotoActivity variable. The
 * views are left and right preview images, a flip image, a BorderTextView crop button and a
 * FixedRatioCroppedTextureView. A caller inflates or binds the layout, then passes the activity to
 * setActivity, and getActivity returns it from the shared mActivity field. Overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * pass the layout id to ViewDataBinding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.TakePhotoActivity;
import com.telroren.widgets.FixedRatioCroppedTextureView;
import com.telroren.widgets.border.BorderTextView;

public abstract class TakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewLeft;

  @NonNull
  public final ImageView previewRight;

  @NonNull
  public final ImageView flipImage;

  @NonNull
  public final BorderTextView cropButton;

  @NonNull
  public final FixedRatioCroppedTextureView textureView;

  @Bindable
  protected TakePhotoActivity mActivity;

  /**
   * previewLeft, previewRight and flipImage are all ImageView, so their argument order must match
   * the field order or the fields swap silently.
   */
  protected TakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewLeft, ImageView previewRight, ImageView flipImage,
      BorderTextView cropButton, FixedRatioCroppedTextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewLeft = previewLeft;
    this.previewRight = previewRight;
    this.flipImage = flipImage;
    this.cropButton = cropButton;
    this.textureView = textureView;
  }

  /**
   * Abstract, so the concrete subclass handles storing the activity and refreshing the views. Null
   * is accepted.
   */
  public abstract void setActivity(@Nullable TakePhotoActivity activity);

  @Nullable
  public TakePhotoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static TakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true and a non-null root, the view
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and the tree is not attached, so the caller places the returned root
    // itself.
    return ViewDataBinding.<TakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, null, false, component);
  }

  public static TakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from activity_take_photo.
    return (TakePhotoBinding)bind(component, view, R.layout.activity_take_photo);
  }
}
