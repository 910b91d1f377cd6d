/*
 * Ties view_second_configuration_option, whose only exposed view is a root LinearLayout, to two
 * binding variables: a SecondConfigurationItem and a ViewSecondConfigurationOption. Callers
 * inflate or bind the layout and then pass both objects to the abstract setters. Each getter
 * returns its stored field, which stays null until its setter has run.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.ViewSecondConfigurationOption;
import com.telroren.models.SecondConfigurationItem;

public abstract class SecondConfigurationOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Data object for this binding. It is null until setConfigurationItem runs, and the getter
   * returns this same reference, not a copy.
   */
  @Bindable
  protected SecondConfigurationItem mConfigurationItem;

  /**
   * Widget instance given to the binding alongside the item. It is held by reference, so the
   * binding keeps that widget reachable for as long as the binding itself is reachable.
   */
  @Bindable
  protected ViewSecondConfigurationOption mConfigurationOption;

  /**
   * Only rootLayout is captured, so code using this class reaches any other view in the layout
   * through getRoot() or rootLayout's children.
   */
  protected SecondConfigurationOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setConfigurationItem(
      @Nullable SecondConfigurationItem ConfigurationItem);

  @Nullable
  public SecondConfigurationItem getConfigurationItem() {
    return mConfigurationItem;
  }

  public abstract void setConfigurationOption(
      @Nullable ViewSecondConfigurationOption ConfigurationOption);

  @Nullable
  public ViewSecondConfigurationOption getConfigurationOption() {
    return mConfigurationOption;
  }

  @NonNull
  public static SecondConfigurationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondConfigurationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondConfigurationOptionBinding>inflateInternal(inflater, R.layout.view_second_configuration_option, root, attachToRoot, component);
  }

  @NonNull
  public static SecondConfigurationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondConfigurationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecondConfigurationOptionBinding>inflateInternal(inflater, R.layout.view_second_configuration_option, null, false, component);
  }

  public static SecondConfigurationOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondConfigurationOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns. The view should be the
    // root of a tree inflated from view_second_configuration_option.
    return (SecondConfigurationOptionBinding)bind(component, view, R.layout.view_second_configuration_option);
  }
}
