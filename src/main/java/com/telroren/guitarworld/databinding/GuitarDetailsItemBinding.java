/*
 * Wraps the item_guitar_details layout: it exposes the layout's image view and a bindable
 * detailText string, and its static inflate and bind methods hand that layout id to
 * ViewDataBinding with either the default or a given binding component.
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

public abstract class GuitarDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guitarDetailsImage;

  @Bindable
  protected String detailText;

  protected GuitarDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guitarDetailsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guitarDetailsImage = guitarDetailsImage;
  }

  @Nullable
  public String getDetailText() {
    return detailText;
  }

  /**
   * Abstract here, so storing the text and refreshing the views is left to the concrete binding.
   */
  public abstract void setDetailText(@Nullable String detailText);

  @NonNull
  public static GuitarDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuitarDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuitarDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuitarDetailsItemBinding>inflateInternal(inflater, R.layout.item_guitar_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuitarDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuitarDetailsItemBinding>inflateInternal(inflater, R.layout.item_guitar_details, null, false, component);
  }

  public static GuitarDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is not a GuitarDetailsItemBinding.
    return (GuitarDetailsItemBinding)bind(component, view, R.layout.item_guitar_details);
  }
}
