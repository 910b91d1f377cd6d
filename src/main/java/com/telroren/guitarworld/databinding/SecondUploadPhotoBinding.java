/*
 * Binds the activity_second_upload_photo layout and exposes two RecyclerViews and a TopTitleLayout
 * title bar. The shorter inflate and bind forms add DataBindingUtil's default component. They then
 * hand off to the forms that call inflateInternal or bind with activity_second_upload_photo, so
 * every path uses the same layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public abstract class SecondUploadPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView secondPhotoImageRecycle;

  @NonNull
  public final RecyclerView secondPhotoRecycle;

  @NonNull
  public final TopTitleLayout secondPhotoTitle;

  /**
   * secondPhotoImageRecycle and secondPhotoRecycle are both RecyclerView, so passing them in the other order compiles
   * yet binds each name to the wrong list.
   */
  protected SecondUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView secondPhotoImageRecycle, RecyclerView secondPhotoRecycle, TopTitleLayout secondPhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondPhotoImageRecycle = secondPhotoImageRecycle;
    this.secondPhotoRecycle = secondPhotoRecycle;
    this.secondPhotoTitle = secondPhotoTitle;
  }

  /**
   * Delegates to the inflater-and-component overload. That overload inflates without a parent and
   * with attachToRoot false, so the returned root still has to be placed by the caller.
   */
  @NonNull
  public static SecondUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here. Root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Real inflation happens here and in the next overload, both using
    // activity_second_upload_photo.
    return ViewDataBinding.<SecondUploadPhotoBinding>inflateInternal(inflater, R.layout.activity_second_upload_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SecondUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed to null and attachToRoot to false, so the result is never attached during
    // inflation.
    return ViewDataBinding.<SecondUploadPhotoBinding>inflateInternal(inflater, R.layout.activity_second_upload_photo, null, false, component);
  }

  public static SecondUploadPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondUploadPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind for activity_second_upload_photo. A view from another layout does
    // not match this type.
    return (SecondUploadPhotoBinding)bind(component, view, R.layout.activity_second_upload_photo);
  }
}
