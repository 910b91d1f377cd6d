/*
 * Holds typed references to the views of the activity_camera_layout layout plus one bindable
 * activity variable, and offers static factories that build such a holder. Each inflate overload
 * funnels into ViewDataBinding.inflateInternal with this layout's id, filling in DataBindingUtil's
 * default component and, for the two-argument form, a null parent with no attachment. Each bind
 * overload funnels into the base class bind in the same way. The view fields are final and set
 * once in the constructor; the activity is read through getActivity and written only through the
 * abstract setActivity.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ConsignmentTakePhotoActivity;
import com.telroren.widgets.FixedRatioCroppedTextureView;

public abstract class ActivityCameraLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView flashTackAgain;

  @NonNull
  public final FixedRatioCroppedTextureView textureView;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final TextView cameraBack;

  @NonNull
  public final TextView photoAlbumNext;

  @NonNull
  public final ImageView tackPicture;

  @NonNull
  public final RecyclerView consignmentTakePhotoRecycle;

  /**
   * Marked bindable and protected; getActivity returns whatever is stored here, which may be null.
   */
  @Bindable
  protected ConsignmentTakePhotoActivity activity;

  /**
   * The view arguments arrive in a different order from the field declarations, so each is stored
   * by name rather than by position.
   */
  protected ActivityCameraLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flashTackAgain, RecyclerView consignmentTakePhotoRecycle, TextView cameraBack, TextView photoAlbumNext,
      ImageView flashIcon, ImageView tackPicture, FixedRatioCroppedTextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashTackAgain = flashTackAgain;
    this.textureView = textureView;
    this.flashIcon = flashIcon;
    this.cameraBack = cameraBack;
    this.photoAlbumNext = photoAlbumNext;
    this.tackPicture = tackPicture;
    this.consignmentTakePhotoRecycle = consignmentTakePhotoRecycle;
  }

  @Nullable
  public ConsignmentTakePhotoActivity getActivity() {
    return activity;
  }

  /**
   * Abstract, so the concrete binding class decides how the activity is stored and when the views
   * are rebound.
   */
  public abstract void setActivity(@Nullable ConsignmentTakePhotoActivity activity);

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCameraLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached and gets no layout
    // params from a parent.
    return (ActivityCameraLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_layout, null, false, component);
  }

  public static ActivityCameraLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in must be the root of this
    // layout.
    return (ActivityCameraLayoutBinding)bind(component, view, R.layout.activity_camera_layout);
  }
}
