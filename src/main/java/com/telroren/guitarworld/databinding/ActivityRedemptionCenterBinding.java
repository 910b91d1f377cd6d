/*
 * Exposes rootLayout, the one FrameLayout field of activity_redemption_center, and declares no
 * bindable variable. Callers inflate or bind the binding and then use rootLayout or getRoot(). All
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ActivityRedemptionCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  protected ActivityRedemptionCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout) {
    // The field count is passed through to size the superclass's observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityRedemptionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRedemptionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params, and the caller must
    // add getRoot() itself.
    return ViewDataBinding.<ActivityRedemptionCenterBinding>inflateInternal(inflater, R.layout.activity_redemption_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivityRedemptionCenterBinding>inflateInternal(inflater, R.layout.activity_redemption_center, null, false, component);
  }

  public static ActivityRedemptionCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedemptionCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_redemption_center.
    return (ActivityRedemptionCenterBinding) ViewDataBinding.bind(component, view, R.layout.activity_redemption_center);
  }
}
