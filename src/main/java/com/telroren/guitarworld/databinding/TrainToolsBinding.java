/*
 * Exposes an ImageView and an ExpandableListView from the activity_train_tools layout, with no
 * bound variables, so the caller sets up the list's adapter and the icon through these references.
 * inflate builds the layout with or without a parent, and bind wraps a view already inflated from
 * it. All paths use the one layout id and the default component when none is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class TrainToolsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  /**
   * An ExpandableListView takes an ExpandableListAdapter through setAdapter, which gives it groups
   * that expand into child rows.
   */
  @NonNull
  public final ExpandableListView toolList;

  protected TrainToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ExpandableListView toolList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.toolList = toolList;
  }

  @NonNull
  public static TrainToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TrainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout_ attributes are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_tools, null, false, component);
  }

  @NonNull
  public static TrainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TrainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_tools, root, attachToRoot, component);
  }

  public static TrainToolsBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless one was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TrainToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainToolsBinding)bind(component, view, R.layout.activity_train_tools);
  }
}
