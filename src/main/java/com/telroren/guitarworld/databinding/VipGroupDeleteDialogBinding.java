/*
 * Abstract data binding class for the dialog_vip_group_delete_and_exit layout, exposing a title
 * and two border text views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout, and every bind overload ends in bind with the same id. DataBindingUtil's default
 * component is used when none is given.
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

public abstract class VipGroupDeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView txtCancel;

  @NonNull
  public final BorderTextView txtSure;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the three views supplied by the subclass; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected VipGroupDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView txtCancel, BorderTextView txtSure, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtSure = txtSure;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static VipGroupDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipGroupDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipGroupDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipGroupDeleteDialogBinding>inflateInternal(inflater, R.layout.dialog_vip_group_delete_and_exit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipGroupDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipGroupDeleteDialogBinding>inflateInternal(inflater, R.layout.dialog_vip_group_delete_and_exit, null, false, component);
  }

  public static VipGroupDeleteDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipGroupDeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipGroupDeleteDialogBinding)bind(component, view, R.layout.dialog_vip_group_delete_and_exit);
  }
}
