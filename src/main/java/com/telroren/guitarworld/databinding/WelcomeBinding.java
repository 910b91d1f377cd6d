/*
 * Binds the activity_welcome layout but exposes no views and no bindable fields, so only the root
 * view held by the superclass is available. The inflate overloads end at inflateInternal with
 * activity_welcome, and the bind overloads end at the superclass bind with the same id.
 * DataBindingUtil's default component is used when none is passed.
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

public abstract class WelcomeBinding extends ViewDataBinding {
  /**
   * With no views to store, the constructor only passes the component, root and local field count
   * to the superclass.
   */
  protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed to null and attachToRoot to false, so the caller places the returned root
    // itself.
    return ViewDataBinding.<WelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static WelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_welcome.
    return (WelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
