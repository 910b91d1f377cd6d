/*
 * Exposes the single actionText view of activity_product_recall_success and declares no bindable
 * variable, so callers only inflate or bind the binding and then read actionText or getRoot().
 * Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;

public abstract class ActivityProductRecallSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RTextView actionText;

  protected ActivityProductRecallSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView actionText) {
    // _localFieldCount passes through to the superclass, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
  }

  @NonNull
  public static ActivityProductRecallSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set, and inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductRecallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductRecallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout params.
    return ViewDataBinding.<ActivityProductRecallSuccessBinding>inflateInternal(inflater, R.layout.activity_product_recall_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductRecallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductRecallSuccessBinding>inflateInternal(inflater, R.layout.activity_product_recall_success, null, false, component);
  }

  public static ActivityProductRecallSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductRecallSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_product_recall_success.
    return (ActivityProductRecallSuccessBinding) ViewDataBinding.bind(component, view, R.layout.activity_product_recall_success);
  }
}
