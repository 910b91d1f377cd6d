/*
 * Exposes the two BorderTextView buttons of R.layout.dialog_shoot_video_exit_sure, a confirm and a
 * cancel button, and declares no bindable variables. Every static factory resolves to either
 * ViewDataBinding.inflateInternal with this layout id or ViewDataBinding.bind. The library's
 * result is cast to this abstract type, whose concrete subclass passes the buttons to the
 * protected constructor.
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
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogShootVideoExitSureBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView confirmButton;

  @NonNull
  public final BorderTextView cancelButton;

  /**
   * Both buttons have the same type, so only the parameter order decides which field receives
   * which view.
   */
  protected DialogShootVideoExitSureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderTextView confirmButton, BorderTextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogShootVideoExitSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShootVideoExitSureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent true adds the view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShootVideoExitSureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // The cast throws ClassCastException if a binding of another class comes back for this layout
    // id.
    return (DialogShootVideoExitSureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shoot_video_exit_sure, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogShootVideoExitSureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogShootVideoExitSureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shoot_video_exit_sure, null, false, component);
  }

  public static DialogShootVideoExitSureBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShootVideoExitSureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogShootVideoExitSureBinding)ViewDataBinding.bind(component, view, R.layout.dialog_shoot_video_exit_sure);
  }
}
