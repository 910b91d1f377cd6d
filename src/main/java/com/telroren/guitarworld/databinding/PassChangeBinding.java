/*
 * Exposes the note text and submit button of activity_pass_change, along with two
 * ObservableField<String> holders for the old and new password that the layout binds. Instances
 * come from inflate or bind, and every overload resolves to a ViewDataBinding helper with
 * R.layout.activity_pass_change. The password holders enter only through the abstract setters.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class PassChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePassNote;

  @NonNull
  public final Button submitButton;

  /**
   * ObservableField notifies its listeners on set, so a new value put into the holder can reach
   * the layout without setOldPassword being called again. The String inside the holder may itself
   * be null.
   */
  @Bindable
  protected ObservableField<String> mOldPassword;

  @Bindable
  protected ObservableField<String> mNewPassword;

  protected PassChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePassNote, Button submitButton) {
    // The two view fields can be assigned only after the superclass constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassNote = changePassNote;
    this.submitButton = submitButton;
  }

  /**
   * getOldPassword returns mOldPassword, which stays null until something assigns it.
   */
  public abstract void setOldPassword(@Nullable ObservableField<String> oldPassword);

  @Nullable
  public ObservableField<String> getOldPassword() {
    return mOldPassword;
  }

  public abstract void setNewPassword(@Nullable ObservableField<String> newPassword);

  @Nullable
  public ObservableField<String> getNewPassword() {
    return mNewPassword;
  }

  @NonNull
  public static PassChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_pass_change with the given parent and attach flag and
    // returns the binding. The bindingComponent argument may be null.
    return ViewDataBinding.<PassChangeBinding>inflateInternal(inflater, R.layout.activity_pass_change, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PassChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PassChangeBinding>inflateInternal(inflater, R.layout.activity_pass_change, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static PassChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassChangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_pass_change.
    return (PassChangeBinding)bind(bindingComponent, view, R.layout.activity_pass_change);
  }
}
