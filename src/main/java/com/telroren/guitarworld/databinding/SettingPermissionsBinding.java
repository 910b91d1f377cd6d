/*
 * Gives direct access to four TextViews of the activity_setting_permissions layout: the
 * permission's name, description, status and action. It has no bound variables, so the texts are
 * set by whoever holds the binding. inflate creates the layout, and bind wraps an existing view of
 * it. Overloads without a component use the default one.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class SettingPermissionsBinding extends ViewDataBinding {

  @NonNull
  public final TextView permissionActionText;

  @NonNull
  public final TextView permissionDescText;

  @NonNull
  public final TextView permissionNameText;

  @NonNull
  public final TextView permissionStatusText;

  /**
   * All four arguments are TextView, so only their position tells them apart: action, then
   * description, then name, then status. The compiler cannot catch a swap, so callers must keep
   * this order.
   */
  protected SettingPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView permissionActionText, TextView permissionDescText, TextView permissionNameText,
      TextView permissionStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionActionText = permissionActionText;
    this.permissionDescText = permissionDescText;
    this.permissionNameText = permissionNameText;
    this.permissionStatusText = permissionStatusText;
  }

  @NonNull
  public static SettingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SettingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false and there is no parent, so the root view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_permissions, null, false, component);
  }

  @NonNull
  public static SettingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SettingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_permissions, root, attachToRoot, component);
  }

  public static SettingPermissionsBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil.getDefaultComponent and may be null if none
    // was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SettingPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingPermissionsBinding)bind(component, view, R.layout.activity_setting_permissions);
  }
}
