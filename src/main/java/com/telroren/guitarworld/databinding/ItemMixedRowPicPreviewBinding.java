/*
 * Gives typed access to the item_mixed_row_pic_preview layout: one final PhotoView, bannerImage,
 * and a bindable picture URL string whose setter is left abstract. Inflate overloads create a new
 * view tree and bind wraps an existing one, both through ViewDataBinding with that same layout id.
 * The forms without a component pass DataBindingUtil's default.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.chrisbanes.photoview.PhotoView;
import com.telroren.guitarworld.R;

public abstract class ItemMixedRowPicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView bannerImage;

  @Bindable
  protected String pictureUrl;

  protected ItemMixedRowPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  public abstract void setPictureUrl(@Nullable String pictureUrl);

  @Nullable
  public String getPictureUrl() {
    return pictureUrl;
  }

  @NonNull
  public static ItemMixedRowPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMixedRowPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMixedRowPicPreviewBinding>inflateInternal(inflater, R.layout.item_mixed_row_pic_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMixedRowPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMixedRowPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the item is built detached, with no parent layout params.
    return ViewDataBinding.<ItemMixedRowPicPreviewBinding>inflateInternal(inflater, R.layout.item_mixed_row_pic_preview, null, false, component);
  }

  public static ItemMixedRowPicPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMixedRowPicPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMixedRowPicPreviewBinding)bind(component, view, R.layout.item_mixed_row_pic_preview);
  }
}
