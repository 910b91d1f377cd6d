/*
 * Gives typed access to the two views of the base_webview_activity layout: a BaseWebView and a
 * TopTitleLayout title bar. An instance comes from one of two paths. The inflate overloads build a
 * new view tree from the layout, and the bind overloads wrap a view tree that already exists.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one, and only those overloads pass the layout id to
 * ViewDataBinding.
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
import com.telroren.widgets.BaseWebView;
import com.telroren.widgets.TopTitleLayout;

public abstract class BaseWebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final BaseWebView baseWebView;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * Receives the two views already found in the inflated tree and stores them in final fields, so
   * they cannot be replaced later. The first three arguments go unchanged to ViewDataBinding.
   */
  protected BaseWebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseWebView baseWebView, TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseWebView = baseWebView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static BaseWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseWebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseWebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseWebViewActivityBinding>inflateInternal(inflater, R.layout.base_webview_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseWebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view belongs to no
    // parent. The caller must add it to a window or a container.
    return ViewDataBinding.<BaseWebViewActivityBinding>inflateInternal(inflater, R.layout.base_webview_activity, null, false, component);
  }

  public static BaseWebViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseWebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast assumes the
    // view came from base_webview_activity.
    return (BaseWebViewActivityBinding)bind(component, view, R.layout.base_webview_activity);
  }
}
