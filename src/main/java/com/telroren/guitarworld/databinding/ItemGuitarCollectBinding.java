package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;

/**
 * Abstract holder for the eleven views of R.layout.item_guitar_collect plus a GuitarChordItem. A
 * subclass implements setItem.
 */
public abstract class ItemGuitarCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView actionText;

  /**
   * getItem returns this field unchanged, which is null until it is assigned.
   */
  @Bindable
  protected GuitarChordItem item;

  /**
   * The parameter order fixes which view each field receives. Subclass calls must pass the views
   * in this same order.
   */
  protected ItemGuitarCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView playImage, View divider, FrameLayout container,
      TextView titleText, TextView subtitleText, ImageView iconImage, TextView tagText,
      TextView countText, LinearLayout contentLayout, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.divider = divider;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.tagText = tagText;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.actionText = actionText;
  }

  public abstract void setItem(@Nullable GuitarChordItem item);

  @Nullable
  public GuitarChordItem getItem() {
    return item;
  }

  @NonNull
  public static ItemGuitarCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuitarCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. With attachToParent true, the root is also added to that
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuitarCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is handed to binding adapters. The non-deprecated overloads use
    // DataBindingUtil's default component.
    return ViewDataBinding.<ItemGuitarCollectBinding>inflateInternal(inflater, R.layout.item_guitar_collect, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemGuitarCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuitarCollectBinding>inflateInternal(inflater, R.layout.item_guitar_collect, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated item_guitar_collect layout.
   */
  public static ItemGuitarCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuitarCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuitarCollectBinding)bind(component, view, R.layout.item_guitar_collect);
  }
}
