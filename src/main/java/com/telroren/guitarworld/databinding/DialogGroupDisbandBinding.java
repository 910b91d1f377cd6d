/*
 * Gives typed access to the three views of R.layout.dialog_group_disband: two BorderTextView
 * buttons and a title TextView. Every static factory ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The result is cast
 * to this abstract type, whose concrete subclass passes the views to the protected constructor.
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
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogGroupDisbandBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView txtCancel;

  @NonNull
  public final BorderTextView txtSure;

  @NonNull
  public final TextView txtTitle;

  /**
   * Both buttons are BorderTextView, so swapping txtCancel and txtSure here still
   * compiles but binds each field to the other view.
   */
  protected DialogGroupDisbandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView txtCancel, BorderTextView txtSure, TextView txtTitle) {
    // The base class is set up before the view fields are stored; the fields are final, so each
    // binding keeps the same views for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtSure = txtSure;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogGroupDisbandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent and
    // no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGroupDisbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupDisbandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another class for
    // this layout id.
    return (DialogGroupDisbandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_disband, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogGroupDisbandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogGroupDisbandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_disband, null, false, component);
  }

  public static DialogGroupDisbandBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupDisbandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogGroupDisbandBinding)ViewDataBinding.bind(component, view, R.layout.dialog_group_disband);
  }
}
