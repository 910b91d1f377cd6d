/*
 * Abstract base for the binding of the item_pu_send layout. It holds an icon, three TextViews and
 * a BorderTextView, all supplied by a concrete subclass, plus a bindable GuitarChordItem that the
 * subclass stores through setChordItem and getChordItem returns. The static helpers bind or
 * inflate R.layout.item_pu_send through ViewDataBinding, use DataBindingUtil's default component
 * when none is given, and cast the result to this type.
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
import com.telroren.widgets.border.BorderTextView;

public abstract class ItemPuSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final BorderTextView itemGuitarSend;

  /**
   * Starts null and is assigned by the subclass's setChordItem.
   */
  @Bindable
  protected GuitarChordItem chordItem;

  protected ItemPuSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView priceText, TextView tagText,
      BorderTextView itemGuitarSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.itemGuitarSend = itemGuitarSend;
  }

  public abstract void setChordItem(@Nullable GuitarChordItem chordItem);

  @Nullable
  public GuitarChordItem getChordItem() {
    return chordItem;
  }

  public static ItemPuSendBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPuSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is not an ItemPuSendBinding.
    return (ItemPuSendBinding)bind(component, view, R.layout.item_pu_send);
  }

  @NonNull
  public static ItemPuSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPuSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPuSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return (ItemPuSendBinding)inflateInternal(inflater, R.layout.item_pu_send, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPuSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemPuSendBinding)inflateInternal(inflater, R.layout.item_pu_send, null, false, component);
  }
}
