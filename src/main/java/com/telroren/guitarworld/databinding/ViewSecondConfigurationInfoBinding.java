/*
 * Wraps the view_second_configuration_info layout and exposes only its RecyclerView, with no
 * bindable variables. The inflate overloads without a binding component pass DataBindingUtil's
 * default to the deprecated overloads, which call inflateInternal with this layout id. bind does
 * the same for a view that was already inflated.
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

public abstract class ViewSecondConfigurationInfoBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected ViewSecondConfigurationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // This class only stores the reference, so the adapter and layout manager are set up wherever
    // the binding is used.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewSecondConfigurationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSecondConfigurationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSecondConfigurationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a root view that has no layout parameters
    // taken from a parent.
    return (ViewSecondConfigurationInfoBinding)inflateInternal(inflater, R.layout.view_second_configuration_info, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewSecondConfigurationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewSecondConfigurationInfoBinding)inflateInternal(inflater, R.layout.view_second_configuration_info, root, attachToRoot, bindingComponent);
  }

  public static ViewSecondConfigurationInfoBinding bind(@NonNull View view) {
    // Reuses an existing view instead of inflating one; the view should be the root of
    // view_second_configuration_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSecondConfigurationInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewSecondConfigurationInfoBinding)bind(bindingComponent, view, R.layout.view_second_configuration_info);
  }
}
