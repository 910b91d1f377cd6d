/*
 * Abstract binding type for the dialog_we_chat_small_business layout, exposing one text view and
 * two BorderTextView buttons as public final fields. Every static inflate and bind overload passes
 * that layout id to ViewDataBinding's inflateInternal or bind and casts the result to this type.
 * The overloads that take no component supply DataBindingUtil.getDefaultComponent().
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

/**
 * No bindable properties: only view references are held.
 */
public abstract class WeChatSmallBusinessDialogBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView txtCancel;

  @NonNull
  public final BorderTextView txtSure;

  @NonNull
  public final TextView text;

  /**
   * text comes before the two buttons here. Subclasses must pass views in this parameter
   * order, not the field declaration order.
   */
  protected WeChatSmallBusinessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text, BorderTextView txtCancel,
      BorderTextView txtSure) {
    // _localFieldCount sizes the parent's table of observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.txtCancel = txtCancel;
    this.txtSure = txtSure;
  }

  @NonNull
  public static WeChatSmallBusinessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeChatSmallBusinessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned unattached.
    return (WeChatSmallBusinessDialogBinding)inflateInternal(inflater, R.layout.dialog_we_chat_small_business, null, false, component);
  }

  @NonNull
  public static WeChatSmallBusinessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeChatSmallBusinessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast needs the layout to produce this type.
    return (WeChatSmallBusinessDialogBinding)inflateInternal(inflater, R.layout.dialog_we_chat_small_business, parent, attachToParent, component);
  }

  public static WeChatSmallBusinessDialogBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeChatSmallBusinessDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call takes (component, view, layout id).
    return (WeChatSmallBusinessDialogBinding)bind(component, view, R.layout.dialog_we_chat_small_business);
  }
}
