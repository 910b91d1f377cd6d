/*
 * Holds two ImageViews and two TextViews from the dialog_fingerboard_level_gift layout plus one
 * bindable GuitarCoupon variable. A subclass supplies the views and implements setCoupon, while
 * getCoupon returns the stored value. The inflate overloads create the layout and the bind
 * overloads wrap an existing view. Each short overload forwards DataBindingUtil's default
 * component to a deprecated overload that takes it explicitly.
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
import com.telroren.models.GuitarCoupon;

public abstract class DialogFingerboardLevelGiftBinding extends ViewDataBinding {
  // @formatter:off
  @NonNull
  public final ImageView levelGiftClose;
  @NonNull
  public final ImageView levelGiftImage;
  @NonNull
  public final TextView levelGiftAccept;
  @NonNull
  public final TextView valueText;
  @Bindable
  protected GuitarCoupon coupon;
  // @formatter:on

  protected DialogFingerboardLevelGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView levelGiftAccept, ImageView levelGiftClose, TextView valueText,
      ImageView levelGiftImage) {
    // Parameter order interleaves text and image views. levelGiftClose and levelGiftImage share a type, as
    // do levelGiftAccept and valueText, so swapping a pair compiles but binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.levelGiftAccept = levelGiftAccept;
    this.levelGiftClose = levelGiftClose;
    this.valueText = valueText;
    this.levelGiftImage = levelGiftImage;
  }

  /**
   * Abstract here; the annotation accepts null.
   */
  public abstract void setCoupon(@Nullable GuitarCoupon coupon);

  /**
   * Returns the coupon currently stored, or null if none has been set.
   */
  @Nullable
  public GuitarCoupon getCoupon() {
    return coupon;
  }

  /**
   * Inflates with no parent and no attachment by forwarding to the (inflater, component) overload.
   */
  @NonNull
  public static DialogFingerboardLevelGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, the root's layout parameters resolve against it, and attachToRoot true also
   * adds the tree to it.
   */
  @NonNull
  public static DialogFingerboardLevelGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogFingerboardLevelGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout through DataBindingUtil. The cast needs the binding it
    // produces to extend this class.
    return (DialogFingerboardLevelGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fingerboard_level_gift, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogFingerboardLevelGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogFingerboardLevelGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fingerboard_level_gift, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static DialogFingerboardLevelGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogFingerboardLevelGiftBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Forwards to ViewDataBinding's static bind with this layout id and casts the result.
    return (DialogFingerboardLevelGiftBinding)bind(bindingComponent, view, R.layout.dialog_fingerboard_level_gift);
  }
}
