/*
 * Abstract base for the item_guitar_collect layout: it exposes eleven views and a bindable
 * GuitarChordItem item for a subclass to bind. Static inflate overloads default the component to
 * DataBindingUtil.getDefaultComponent() and call ViewDataBinding.inflateInternal with that layout
 * id. The bind overloads follow the same path to ViewDataBinding.bind, and setItem is left
 * abstract.
 */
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

public abstract class ItemGuitarCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView itemGuitarCircleClick;

  @NonNull
  public final View itemGuitarCircleClickView;

  @NonNull
  public final FrameLayout itemGuitarCircleRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView itemGuitarPlay;

  @NonNull
  public final TextView itemGuitarPrice;

  @NonNull
  public final TextView itemGuitarRemove;

  @NonNull
  public final LinearLayout itemGuitarScrollLayout;

  @NonNull
  public final TextView itemGuitarShoppingCar;

  @Bindable
  protected GuitarChordItem item;

  protected ItemGuitarCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView itemGuitarCircleClick, View itemGuitarCircleClickView, FrameLayout itemGuitarCircleRoot,
      TextView titleText, TextView subtitleText, ImageView itemGuitarPlay, TextView itemGuitarPrice,
      TextView itemGuitarRemove, LinearLayout itemGuitarScrollLayout, TextView itemGuitarShoppingCar) {
    // Fields take views by parameter position, so a subclass must pass them in this exact order.
    // The three ImageView parameters, or any of the TextViews, could be swapped without a compile
    // error.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.itemGuitarCircleClick = itemGuitarCircleClick;
    this.itemGuitarCircleClickView = itemGuitarCircleClickView;
    this.itemGuitarCircleRoot = itemGuitarCircleRoot;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemGuitarPlay = itemGuitarPlay;
    this.itemGuitarPrice = itemGuitarPrice;
    this.itemGuitarRemove = itemGuitarRemove;
    this.itemGuitarScrollLayout = itemGuitarScrollLayout;
    this.itemGuitarShoppingCar = itemGuitarShoppingCar;
  }

  /**
   * Must be implemented by a subclass; getItem only reflects what that implementation stores in
   * item.
   */
  public abstract void setItem(@Nullable GuitarChordItem item);

  @Nullable
  public GuitarChordItem getItem() {
    return item;
  }

  @NonNull
  public static ItemGuitarCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuitarCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false only uses parent to build layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuitarCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemGuitarCollectBinding>inflateInternal(inflater, R.layout.item_guitar_collect, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemGuitarCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemGuitarCollectBinding>inflateInternal(inflater, R.layout.item_guitar_collect, null, false, component);
  }

  public static ItemGuitarCollectBinding bind(@NonNull View view) {
    // Binds an already-inflated item_guitar_collect view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuitarCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuitarCollectBinding)bind(component, view, R.layout.item_guitar_collect);
  }
}
