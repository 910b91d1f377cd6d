/*
 * Declares the views of the item_redemption_music layout and a bindable GuitarChordItem, and
 * builds bindings by inflating the layout or by binding an existing root view. A subclass
 * implements setItem and fills the views. Each factory ends up passing
 * R.layout.item_redemption_music, and that id decides which binding is built.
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
import com.telroren.models.GuitarChordItem;

public abstract class ItemRedemptionMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView redemptionClickChoice;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * Read back by getItem; it is protected so the subclass's setItem can assign it.
   */
  @Bindable
  protected GuitarChordItem item;

  /**
   * The two ImageViews share a type and so do the three TextViews, so swapped arguments would
   * still compile; the order must match the subclass's call.
   */
  protected ItemRedemptionMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCover, ImageView redemptionClickChoice, TextView titleText, TextView subtitleText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.redemptionClickChoice = redemptionClickChoice;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  public abstract void setItem(@Nullable GuitarChordItem item);

  @Nullable
  public GuitarChordItem getItem() {
    return item;
  }

  @NonNull
  public static ItemRedemptionMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied; use the overload that takes a
    // parent to keep them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped as Object to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemRedemptionMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRedemptionMusicBinding>inflateInternal(inflater, R.layout.item_redemption_music, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRedemptionMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedemptionMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRedemptionMusicBinding>inflateInternal(inflater, R.layout.item_redemption_music, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated item_redemption_music layout; binding any other view
   * fails.
   */
  public static ItemRedemptionMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedemptionMusicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRedemptionMusicBinding)bind(bindingComponent, view, R.layout.item_redemption_music);
  }
}
