/*
 * Holds the views of the dialog_group_member_more layout: the admin and mute rows, their bordered
 * text buttons, the cancel and home-page buttons, and the member-name label. An instance is
 * obtained in one of two ways. It can inflate that layout, or it can bind a view that was already
 * inflated from it. Either way, the layout id is handed to the ViewDataBinding base, which builds
 * the concrete binding. Its constructor then stores the views it found in the final fields below.
 * No bindable variable is declared, so the class only exposes views and has no binding state of
 * its own.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class GroupMemberMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linAdmin;

  @NonNull
  public final LinearLayout linMute;

  @NonNull
  public final BorderTextView txtAdmin;

  @NonNull
  public final BorderTextView txtCancel;

  @NonNull
  public final TextView txtMemberName;

  @NonNull
  public final BorderTextView txtMute;

  @NonNull
  public final BorderTextView txtViewHomePage;

  /**
   * Called by the concrete binding once the views are located, and passes the local field count
   * straight to the base.
   */
  protected GroupMemberMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linAdmin, LinearLayout linMute, BorderTextView txtAdmin,
      BorderTextView txtCancel, TextView txtMemberName, BorderTextView txtMute,
      BorderTextView txtViewHomePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAdmin = linAdmin;
    this.linMute = linMute;
    this.txtAdmin = txtAdmin;
    this.txtCancel = txtCancel;
    this.txtMemberName = txtMemberName;
    this.txtMute = txtMute;
    this.txtViewHomePage = txtViewHomePage;
  }

  @NonNull
  public static GroupMemberMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. There is no parent, so the root's layout_* attributes
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the caller must add the returned root view to a
    // window or parent itself.
    return ViewDataBinding.<GroupMemberMoreBinding>inflateInternal(inflater, R.layout.dialog_group_member_more, null, false, component);
  }

  @NonNull
  public static GroupMemberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, but lets the caller supply a parent so the root's layout
    // parameters are resolved, and optionally attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupMemberMoreBinding>inflateInternal(inflater, R.layout.dialog_group_member_more, root, attachToRoot, component);
  }

  public static GroupMemberMoreBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_group_member_more, for example one set as a dialog's
    // content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a GroupMemberMoreBinding subclass.
    return (GroupMemberMoreBinding)bind(component, view, R.layout.dialog_group_member_more);
  }
}
