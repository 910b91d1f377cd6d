/*
 * Binds the search_guitar_empty_title_header_view layout without exposing any of its views or
 * declaring binding variables. The class only supplies static factories that either inflate the
 * layout or attach to an existing view. Every one of them routes to ViewDataBinding with that
 * layout ID.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class SearchGuitarEmptyTitleHeaderBinding extends ViewDataBinding {

  /**
   * Adds no state of its own; the local field count is passed to the base unchanged.
   */
  protected SearchGuitarEmptyTitleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchGuitarEmptyTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchGuitarEmptyTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchGuitarEmptyTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, since the inflated tree is added to it.
    return ViewDataBinding.<SearchGuitarEmptyTitleHeaderBinding>inflateInternal(inflater, R.layout.search_guitar_empty_title_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchGuitarEmptyTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<SearchGuitarEmptyTitleHeaderBinding>inflateInternal(inflater, R.layout.search_guitar_empty_title_header_view, null, false, component);
  }

  public static SearchGuitarEmptyTitleHeaderBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchGuitarEmptyTitleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning this binding type for this layout ID.
    return (SearchGuitarEmptyTitleHeaderBinding)bind(component, view, R.layout.search_guitar_empty_title_header_view);
  }
}
