/*
 * Declares the binding type for a media preview item layout, holding one LocalMedia variable that
 * concrete subclasses bind through setMedia. The static inflate overloads build a view from that
 * layout and return its binding, and the bind overloads attach a binding to a view that is already
 * inflated. The overloads without a component argument pass the default component from
 * DataBindingUtil.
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

import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.guitarworld.R;

public abstract class LocalMediaPreviewBinding extends ViewDataBinding {
  @Bindable
  protected LocalMedia mMedia;

  protected LocalMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMedia(@Nullable LocalMedia media);

  @Nullable
  public LocalMedia getMedia() {
    return mMedia;
  }

  @Deprecated
  @NonNull
  public static LocalMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // attachToParent chooses whether the new view is added to container or only takes its layout
    // parameters.
    return ViewDataBinding.<LocalMediaPreviewBinding>inflateInternal(inflater, R.layout.item_mine_bought_locale_pu_preview, container, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LocalMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    // With no container, the root gets no layout parameters from a parent and is never attached.
    return ViewDataBinding.<LocalMediaPreviewBinding>inflateInternal(inflater, R.layout.item_mine_bought_locale_pu_preview, null, false, component);
  }

  @NonNull
  public static LocalMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocalMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalMediaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout. A view from another layout cannot be
    // bound here.
    return (LocalMediaPreviewBinding)bind(component, view, R.layout.item_mine_bought_locale_pu_preview);
  }

  public static LocalMediaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
