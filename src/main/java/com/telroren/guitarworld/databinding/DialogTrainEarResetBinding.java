/*
 * Gives typed access to the two text views, cancel and reset, of the dialog_train_ear_reset
 * layout. The binding is created through the static inflate and bind methods, each of which
 * reaches ViewDataBinding with that layout's id.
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

public abstract class DialogTrainEarResetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView reset;

  /**
   * Keeps both views in final fields after the base constructor has linked the root view.
   */
  protected DialogTrainEarResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.reset = reset;
  }

  @NonNull
  public static DialogTrainEarResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrainEarResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id, parent and attach flag to ViewDataBinding.inflateInternal, which
    // inflates the hierarchy and returns the matching binding.
    return ViewDataBinding.<DialogTrainEarResetBinding>inflateInternal(inflater, R.layout.dialog_train_ear_reset, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrainEarResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrainEarResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the root standalone, for the caller to place.
    return ViewDataBinding.<DialogTrainEarResetBinding>inflateInternal(inflater, R.layout.dialog_train_ear_reset, null, false, component);
  }

  public static DialogTrainEarResetBinding bind(@NonNull View view) {
    // Attaches this binding to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrainEarResetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTrainEarResetBinding)bind(component, view, R.layout.dialog_train_ear_reset);
  }
}
