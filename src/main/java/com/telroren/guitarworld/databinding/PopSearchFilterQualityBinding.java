/*
 * Holds the reset and confirm text views and six option containers of the
 * pop_search_filter_quality layout, plus a bindable ObservableArrayList<Integer> of selected
 * qualities. The list setter is abstract, so a subclass decides how its contents affect the option
 * layouts. getSelectedQualities returns the reference that the setter stored. The inflate and bind
 * factories tie the binding to pop_search_filter_quality and use the default binding component
 * when none is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class PopSearchFilterQualityBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchFilterQualityReset;

  @NonNull
  public final TextView searchFilterQualitySure;

  @NonNull
  public final BorderLinearLayout option1Layout;

  @NonNull
  public final BorderLinearLayout option2Layout;

  @NonNull
  public final BorderLinearLayout option3Layout;

  @NonNull
  public final BorderLinearLayout option4Layout;

  @NonNull
  public final BorderLinearLayout option5Layout;

  @NonNull
  public final BorderLinearLayout option6Layout;

  /**
   * Stored by a subclass's setter. Because the type is an observable list, a subclass can react to
   * additions and removals and not only to replacement of the whole list.
   */
  @Bindable
  protected ObservableArrayList<Integer> selectedQualities;

  protected PopSearchFilterQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchFilterQualityReset, TextView searchFilterQualitySure, BorderLinearLayout option1Layout,
      BorderLinearLayout option2Layout, BorderLinearLayout option3Layout,
      BorderLinearLayout option4Layout, BorderLinearLayout option5Layout,
      BorderLinearLayout option6Layout) {
    // The two buttons and six option layouts are assigned once here. Only selectedQualities
    // changes afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchFilterQualityReset = searchFilterQualityReset;
    this.searchFilterQualitySure = searchFilterQualitySure;
    // The six option layouts are separate fields, so callers reach each one by its number rather
    // than by index in a collection.
    this.option1Layout = option1Layout;
    this.option2Layout = option2Layout;
    this.option3Layout = option3Layout;
    this.option4Layout = option4Layout;
    this.option5Layout = option5Layout;
    this.option6Layout = option6Layout;
  }

  /**
   * A subclass implements this. Null is allowed and leaves nothing selected.
   */
  public abstract void setSelectedQualities(@Nullable ObservableArrayList<Integer> selectedQualities);

  @Nullable
  public ObservableArrayList<Integer> getSelectedQualities() {
    // Returns the same list instance that was set, so changes made through it are visible to
    // anything observing that list.
    return selectedQualities;
  }

  @NonNull
  public static PopSearchFilterQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSearchFilterQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true only when the parent should take the view at once. Otherwise the root
    // just supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSearchFilterQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSearchFilterQualityBinding>inflateInternal(inflater, R.layout.pop_search_filter_quality, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopSearchFilterQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller has to place the returned root itself, for example in a
    // popup.
    return ViewDataBinding.<PopSearchFilterQualityBinding>inflateInternal(inflater, R.layout.pop_search_filter_quality, null, false, component);
  }

  public static PopSearchFilterQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSearchFilterQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared bind helper, which is keyed by pop_search_filter_quality.
    return (PopSearchFilterQualityBinding)bind(component, view, R.layout.pop_search_filter_quality);
  }
}
