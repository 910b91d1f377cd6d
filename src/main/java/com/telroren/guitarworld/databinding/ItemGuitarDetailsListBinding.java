/*
 * Abstract data-binding class for the item_guitar_details_list layout, holding one bindable
 * GuitarChordItem and no view fields. Writing the item to views is left to the concrete subclass
 * through setChordItem, while getChordItem only reads back mChordItem. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). They then delegate
 * to the overloads that pass R.layout.item_guitar_details_list to ViewDataBinding.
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
import com.telroren.models.GuitarChordItem;

public abstract class ItemGuitarDetailsListBinding extends ViewDataBinding {
  @Bindable
  protected GuitarChordItem mChordItem;

  protected ItemGuitarDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChordItem(@Nullable GuitarChordItem chordItem);

  @Nullable
  public GuitarChordItem getChordItem() {
    // Returns null before any item has been set, so callers must check it.
    return mChordItem;
  }

  @NonNull
  public static ItemGuitarDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuitarDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuitarDetailsListBinding>inflateInternal(inflater, R.layout.item_guitar_details_list, null, false, component);
  }

  @NonNull
  public static ItemGuitarDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuitarDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned row is not
    // yet added to it.
    return ViewDataBinding.<ItemGuitarDetailsListBinding>inflateInternal(inflater, R.layout.item_guitar_details_list, root, attachToRoot, component);
  }

  public static ItemGuitarDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuitarDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuitarDetailsListBinding) ViewDataBinding.bind(component, view, R.layout.item_guitar_details_list);
  }
}
