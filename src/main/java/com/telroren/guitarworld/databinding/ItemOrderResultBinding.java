/*
 * Abstract base for the binding of the item_order_result layout. It keeps four view references
 * handed in by a concrete subclass, plus a bindable GuitarChordItem that the subclass stores
 * through setChordItem and getOrder returns. The static bind and inflate helpers all call
 * ViewDataBinding's bind or inflateInternal with R.layout.item_order_result. They use
 * DataBindingUtil's default component when none is given and cast the result to this type.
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;

public abstract class ItemOrderResultBinding extends ViewDataBinding {
  @NonNull
  public final RTextView itemOrderResultComment;

  @NonNull
  public final ImageView itemOrderResultIcon;

  @NonNull
  public final TextView itemOrderResultName;

  @NonNull
  public final TextView itemOrderResultPrice;

  /**
   * Starts null and is assigned by the subclass's setChordItem.
   */
  @Bindable
  protected GuitarChordItem chordItem;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its observer slots from it.
   */
  protected ItemOrderResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView itemOrderResultComment, ImageView itemOrderResultIcon, TextView itemOrderResultName, TextView itemOrderResultPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderResultComment = itemOrderResultComment;
    this.itemOrderResultIcon = itemOrderResultIcon;
    this.itemOrderResultName = itemOrderResultName;
    this.itemOrderResultPrice = itemOrderResultPrice;
  }

  public abstract void setChordItem(@Nullable GuitarChordItem chordItem);

  @Nullable
  public GuitarChordItem getOrder() {
    return chordItem;
  }

  public static ItemOrderResultBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, supplying DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is not an ItemOrderResultBinding.
    return (ItemOrderResultBinding)bind(component, view, R.layout.item_order_result);
  }

  @NonNull
  public static ItemOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ItemOrderResultBinding)inflateInternal(inflater, R.layout.item_order_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent layout parameters and is not
    // attached.
    return (ItemOrderResultBinding)inflateInternal(inflater, R.layout.item_order_result, null, false, component);
  }
}
