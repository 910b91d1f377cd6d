/*
 * Wraps the inflated dialog_choose_filter layout and holds a direct reference to its RecyclerView,
 * so callers can reach the list without a view lookup. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. When no component is given,
 * DataBindingUtil's default component is used. The bind overloads wrap a view that has already
 * been inflated, using the same layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public abstract class ChooseFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterList;

  /**
   * The superclass first records the binding component, the root view and the local field count.
   * Then the list view is stored in a final field, so it cannot be swapped after construction.
   */
  protected ChooseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
  }

  @NonNull
  public static ChooseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with a null parent and
    // attachToRoot false. The returned root is therefore not yet part of any view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseFilterBinding>inflateInternal(inflater, R.layout.dialog_choose_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseFilterBinding>inflateInternal(inflater, R.layout.dialog_choose_filter, null, false, component);
  }

  public static ChooseFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type, so the view must
    // come from dialog_choose_filter.
    return (ChooseFilterBinding)bind(component, view, R.layout.dialog_choose_filter);
  }
}
