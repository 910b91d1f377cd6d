/*
 * Holds the two views of the dialog_vip_group_disband layout, a bordered confirm text and a title
 * text, and declares no bindable variables. The static inflate and bind methods pass the layout id
 * to the ViewDataBinding base, which creates the concrete binding. Its constructor fills the two
 * final fields, and callers use them directly to set text and click handling.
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

public abstract class VipGroupDisbandBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView txtSure;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives the views the concrete binding has located, and passes the local field count on to
   * the base unchanged.
   */
  protected VipGroupDisbandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView txtSure, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSure = txtSure;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static VipGroupDisbandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipGroupDisbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes are not resolved, and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<VipGroupDisbandBinding>inflateInternal(inflater, R.layout.dialog_vip_group_disband, null, false, component);
  }

  @NonNull
  public static VipGroupDisbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipGroupDisbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for resolving layout parameters. The root is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<VipGroupDisbandBinding>inflateInternal(inflater, R.layout.dialog_vip_group_disband, root, attachToRoot, component);
  }

  public static VipGroupDisbandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipGroupDisbandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_vip_group_disband layout for this cast to
    // hold.
    return (VipGroupDisbandBinding)bind(component, view, R.layout.dialog_vip_group_disband);
  }
}
