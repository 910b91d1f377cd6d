/*
 * Binds the search_guitar_empty_header_view layout and holds one bindable GuitarCustomCount
 * variable; it keeps no view references besides the root held by the superclass. Instances come
 * from the inflate overloads, which inflate that layout, or from the bind overloads, which wrap a
 * view already inflated from it, and all of them end in the ViewDataBinding helpers with that
 * layout id.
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
import com.telroren.models.GuitarCustomCount;

public abstract class SearchGuitarEmptyHeaderBinding extends ViewDataBinding {
  /**
   * Starts null; the Bindable mark gives it a property id so that a change can be announced.
   */
  @Bindable
  protected GuitarCustomCount customCount;

  protected SearchGuitarEmptyHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields, so the constructor only passes the root, component and field count
    // up.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static SearchGuitarEmptyHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchGuitarEmptyHeaderBinding)bind(component, view, R.layout.search_guitar_empty_header_view);
  }

  public static SearchGuitarEmptyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchGuitarEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchGuitarEmptyHeaderBinding)inflateInternal(inflater, R.layout.search_guitar_empty_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchGuitarEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchGuitarEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchGuitarEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchGuitarEmptyHeaderBinding)inflateInternal(inflater, R.layout.search_guitar_empty_header_view, null, false, component);
  }

  /**
   * Abstract; the annotation allows a null count.
   */
  public abstract void setCustomCount(@Nullable GuitarCustomCount customCount);

  @Nullable
  public GuitarCustomCount getCustomCount() {
    return customCount;
  }
}
