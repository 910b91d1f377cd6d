/*
 * Holds the add, reduce and edit views of the item_second_part_add layout, together with a
 * bindable SecondPart variable. The variable's setter is abstract, so a subclass decides how the
 * value reaches the views. The getter returns whatever that setter stored in the protected field.
 * The static inflate and bind factories pass the layout id to ViewDataBinding, and use the default
 * binding component when none is given.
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondPart;
import com.telroren.widgets.border.BorderEditText;

public abstract class ItemSecondPartAddBinding extends ViewDataBinding {
  @NonNull
  public final RTextView secondPartAdd;

  @NonNull
  public final BorderEditText secondPartEdit;

  @NonNull
  public final RTextView secondPartReduce;

  @Bindable
  protected SecondPart secondPart;

  protected ItemSecondPartAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView secondPartAdd, BorderEditText secondPartEdit, RTextView secondPartReduce) {
    // The three views are passed in already resolved and kept as final references. Only secondPart
    // changes after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.secondPartAdd = secondPartAdd;
    this.secondPartEdit = secondPartEdit;
    this.secondPartReduce = secondPartReduce;
  }

  /**
   * A subclass must implement this. Null is allowed, as the annotation shows.
   */
  public abstract void setSecondPart(@Nullable SecondPart secondPart);

  @Nullable
  public SecondPart getSecondPart() {
    // Returns null until setSecondPart has stored a value, or after it stores null.
    return secondPart;
  }

  @NonNull
  public static ItemSecondPartAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSecondPartAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when inflating into a parent such as a list row container, so the root's
    // layout params fit that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecondPartAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondPartAddBinding>inflateInternal(inflater, R.layout.item_second_part_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSecondPartAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attach false, so the caller is responsible for adding the returned
    // view to a parent.
    return ViewDataBinding.<ItemSecondPartAddBinding>inflateInternal(inflater, R.layout.item_second_part_add, null, false, component);
  }

  public static ItemSecondPartAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondPartAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result from the shared bind helper, which is keyed by
    // item_second_part_add.
    return (ItemSecondPartAddBinding)bind(component, view, R.layout.item_second_part_add);
  }
}
