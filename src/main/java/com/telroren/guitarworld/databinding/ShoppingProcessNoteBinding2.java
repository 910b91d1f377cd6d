/*
 * Binds the view_shopping_process_note layout, whose only exposed view is a ViewPager. It also
 * holds a bindable ViewShoppingProcessNote that the layout can reference. Instances come from the
 * inflate overloads or from bind. All of these route to ViewDataBinding with the
 * view_shopping_process_note layout id, using DataBindingUtil's default component unless one is
 * passed.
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
import androidx.viewpager.widget.ViewPager;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.ViewShoppingProcessNote;

public abstract class ShoppingProcessNoteBinding2 extends ViewDataBinding {

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setProcessNote stores a value; getProcessNote returns this field as stored.
   */
  @Bindable
  protected ViewShoppingProcessNote processNote;

  protected ShoppingProcessNoteBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // viewPager is the only view kept as a field; any other view in the layout is reachable only
    // through getRoot.
    this.viewPager = viewPager;
  }

  public abstract void setProcessNote(@Nullable ViewShoppingProcessNote processNote);

  @Nullable
  public ViewShoppingProcessNote getProcessNote() {
    return processNote;
  }

  @NonNull
  public static ShoppingProcessNoteBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShoppingProcessNoteBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot true to add the inflated root directly to it, or with
    // false to get a detached view that still uses the parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingProcessNoteBinding2 inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ShoppingProcessNoteBinding2)inflateInternal(inflater, R.layout.view_shopping_process_note, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ShoppingProcessNoteBinding2 inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ShoppingProcessNoteBinding2)inflateInternal(inflater, R.layout.view_shopping_process_note, root, attachToRoot, bindingComponent);
  }

  public static ShoppingProcessNoteBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingProcessNoteBinding2 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ShoppingProcessNoteBinding2)bind(bindingComponent, view, R.layout.view_shopping_process_note);
  }
}
