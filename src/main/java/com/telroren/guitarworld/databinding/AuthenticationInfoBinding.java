/*
 * Exposes the views of the activity_authentication_info layout as typed fields and holds two
 * observable string variables, primaryText and secondaryText, for the layout. A layout-specific
 * subclass supplies both setters. Callers obtain an instance through the static inflate or bind
 * factories, which all pass the layout id to ViewDataBinding and cast the result. They then assign
 * the two variables so a later binding pass can fill the views.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class AuthenticationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final TextView authenticationNote;

  /**
   * Stored by the subclass setter and returned unchanged by the getter; null until a value is set.
   */
  @Bindable
  protected ObservableField<String> secondaryText;

  @Bindable
  protected ObservableField<String> primaryText;

  /**
   * Called only by subclasses, with views already located in the inflated layout; _localFieldCount
   * tells the base class how many observable sources it may register.
   */
  protected AuthenticationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, AppCompatEditText inputEdit, TextView authenticationNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.inputEdit = inputEdit;
    this.authenticationNote = authenticationNote;
  }

  public abstract void setSecondaryText(@Nullable ObservableField<String> secondaryText);

  @Nullable
  public ObservableField<String> getSecondaryText() {
    return secondaryText;
  }

  public abstract void setPrimaryText(@Nullable ObservableField<String> primaryText);

  @Nullable
  public ObservableField<String> getPrimaryText() {
    return primaryText;
  }

  @NonNull
  public static AuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout params from
    // the XML are not applied, so the caller must add getRoot() to a hierarchy itself.
    return (AuthenticationInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_authentication_info, null, false, component);
  }

  public static AuthenticationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from activity_authentication_info instead of inflating a
    // new one; the cast assumes the binding created for that layout is this type.
    return (AuthenticationInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_authentication_info);
  }

  @NonNull
  public static AuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return (AuthenticationInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_authentication_info, root, attachToRoot, component);
  }
}
