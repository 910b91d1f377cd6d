/*
 * Holds typed, final references to the seven views of the activity_login layout: a frame
 * container, a title bar, two linear layouts and three image views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_login, and every bind ends in
 * ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). There are no bindable variables, so callers set content
 * and listeners on the views themselves.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loginFragmentContainer;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final LinearLayout loginThreadIconLayout;

  @NonNull
  public final LinearLayout loginThreadLayout;

  @NonNull
  public final TopTitleLayout loginTitleBar;

  @NonNull
  public final ImageView loginWebo;

  @NonNull
  public final ImageView loginWechat;

  /**
   * Three ImageViews and two LinearLayouts are passed by position, so swapping same-typed
   * arguments compiles but binds a field to the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout loginFragmentContainer, ImageView loginQq, LinearLayout loginThreadIconLayout, LinearLayout loginThreadLayout, TopTitleLayout loginTitleBar, ImageView loginWebo, ImageView loginWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginFragmentContainer = loginFragmentContainer;
    this.loginQq = loginQq;
    this.loginThreadIconLayout = loginThreadIconLayout;
    this.loginThreadLayout = loginThreadLayout;
    this.loginTitleBar = loginTitleBar;
    this.loginWebo = loginWebo;
    this.loginWechat = loginWechat;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; the parent and whether to attach still come from the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach are fixed here, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for activity_login is this class or a subclass.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
