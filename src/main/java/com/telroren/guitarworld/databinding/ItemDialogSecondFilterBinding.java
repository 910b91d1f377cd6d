/*
 * Declares a binding for the item_dialog_second_filter layout that exposes no view fields, only a
 * bindable SecondFilterString. setFilter is abstract and left to the concrete subclass, and
 * getFilter returns the stored value. All the inflate and bind overloads resolve to the same
 * layout id, with the default component when none is given.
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
import com.telroren.models.SecondFilterString;

public abstract class ItemDialogSecondFilterBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setFilter; it is null until that is called.
   */
  @Bindable
  protected SecondFilterString mFilter;

  protected ItemDialogSecondFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed in, because the layout exposes none as fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing subclass must store the value in mFilter and request a rebind.
   */
  public abstract void setFilter(@Nullable SecondFilterString filter);

  @Nullable
  public SecondFilterString getFilter() {
    return mFilter;
  }

  @NonNull
  public static ItemDialogSecondFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSecondFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root detached.
    return ViewDataBinding.<ItemDialogSecondFilterBinding>inflateInternal(inflater, R.layout.item_dialog_second_filter, null, false, component);
  }

  @NonNull
  public static ItemDialogSecondFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent is used only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSecondFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects the concrete binding for the inflated root.
    return ViewDataBinding.<ItemDialogSecondFilterBinding>inflateInternal(inflater, R.layout.item_dialog_second_filter, parent, attachToParent, component);
  }

  public static ItemDialogSecondFilterBinding bind(@NonNull View view) {
    // Binds an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSecondFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_dialog_second_filter.
    return (ItemDialogSecondFilterBinding)bind(component, view, R.layout.item_dialog_second_filter);
  }
}
