/*
 * Gives typed access to the item_second_photo_info layout, exposing no view fields and one
 * bindable SecondImageItem set through the abstract setItem. Instances come from inflate, which
 * builds a new view tree, or bind, which wraps an existing one. Each overload ends in
 * ViewDataBinding with that same layout id, and the forms without a component use
 * DataBindingUtil's default.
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
import com.telroren.guitarworld.R;
import com.telroren.models.SecondImageItem;

public abstract class ItemSecondPhotoInfoBinding extends ViewDataBinding {
  /**
   * getItem returns this reference as is, not a copy, so the caller shares the same
   * SecondImageItem; it is null until assigned.
   */
  @Bindable
  protected SecondImageItem item;

  protected ItemSecondPhotoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SecondImageItem item);

  @Nullable
  public SecondImageItem getItem() {
    return item;
  }

  @NonNull
  public static ItemSecondPhotoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondPhotoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondPhotoInfoBinding>inflateInternal(inflater, R.layout.item_second_photo_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondPhotoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondPhotoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the item with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<ItemSecondPhotoInfoBinding>inflateInternal(inflater, R.layout.item_second_photo_info, null, false, component);
  }

  public static ItemSecondPhotoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondPhotoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views from item_second_photo_info.
    return (ItemSecondPhotoInfoBinding)bind(component, view, R.layout.item_second_photo_info);
  }
}
