/*
 * Holds typed references to the six views of the activity_second_safeguard layout: an icon, title
 * and subtitle texts, a BorderTextView action button, a hint and a footer. It declares no model
 * variable, so callers fill the views directly. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload casts the result of
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class SecondSafeguardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final BorderTextView actionButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * Each argument is stored in the field of the same name. _localFieldCount goes to
   * ViewDataBinding to size its observable slots.
   */
  protected SecondSafeguardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle, BorderTextView actionButton,
      TextView hintText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.actionButton = actionButton;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  @NonNull
  public static SecondSafeguardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondSafeguardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root not yet attached to any container.
    return ViewDataBinding.<SecondSafeguardBinding>inflateInternal(inflater, R.layout.activity_second_safeguard, null, false, component);
  }

  @NonNull
  public static SecondSafeguardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondSafeguardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the new root is added to parent at once.
    return ViewDataBinding.<SecondSafeguardBinding>inflateInternal(inflater, R.layout.activity_second_safeguard, parent, attachToParent, component);
  }

  public static SecondSafeguardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondSafeguardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (SecondSafeguardBinding) ViewDataBinding.bind(component, view, R.layout.activity_second_safeguard);
  }
}
