/*
 * Declares the five views of the item_shopping_car_point layout and a bindable
 * ShoppingCarMultiItem, and builds bindings by inflating that layout or by binding an existing
 * root view. A subclass implements setItem and the view updates. Each factory passes
 * R.layout.item_shopping_car_point, and that id picks the binding produced.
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

import com.telroren.guitarworld.R;
import com.telroren.models.ShoppingCarMultiItem;

public abstract class ShoppingCarPointItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView pointCheck;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * Read back by getItem; it is protected so the subclass's setItem can assign it.
   */
  @Bindable
  protected ShoppingCarMultiItem item;

  /**
   * titleText comes before pointCheck here, unlike the parameter order in
   * ItemRedemptionMusicBinding. Subclasses must follow this class's order.
   */
  protected ShoppingCarPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCover, TextView titleText, ImageView pointCheck, TextView subtitleText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.titleText = titleText;
    this.pointCheck = pointCheck;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  /**
   * Abstract here, so how an item maps onto the views lives in the subclass.
   */
  public abstract void setItem(@Nullable ShoppingCarMultiItem item);

  @Nullable
  public ShoppingCarMultiItem getItem() {
    // Null until the field is assigned.
    return item;
  }

  @NonNull
  public static ShoppingCarPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and no parent, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingCarPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ShoppingCarPointItemBinding>inflateInternal(inflater, R.layout.item_shopping_car_point, null, false, bindingComponent);
  }

  @NonNull
  public static ShoppingCarPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view takes root's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingCarPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ShoppingCarPointItemBinding>inflateInternal(inflater, R.layout.item_shopping_car_point, root, attachToRoot, bindingComponent);
  }

  public static ShoppingCarPointItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_shopping_car_point layout; binding any other
    // view fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCarPointItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ShoppingCarPointItemBinding)bind(bindingComponent, view, R.layout.item_shopping_car_point);
  }
}
