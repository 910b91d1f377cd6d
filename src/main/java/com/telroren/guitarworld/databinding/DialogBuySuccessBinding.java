/*
 * Gives typed access to the one ImageView of the dialog_buy_success layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_buy_success, and bind wraps a view
 * that was already inflated; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class DialogBuySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Subclasses pass in the ImageView found in the inflated tree, and the field is final, so it
   * stays fixed for the life of the binding.
   */
  protected DialogBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect with a non-null root; with root null the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuySuccessBinding>inflateInternal(inflater, R.layout.dialog_buy_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuySuccessBinding>inflateInternal(inflater, R.layout.dialog_buy_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_buy_success instead of inflating a new one, so view
   * should be that layout's root.
   */
  public static DialogBuySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuySuccessBinding)bind(component, view, R.layout.dialog_buy_success);
  }
}
