/*
 * Wraps the activity_web_view_ads layout, exposing a single WebView and no bindable variables. The
 * inflate overloads build the tree from that layout id, and the bind overloads wrap a tree already
 * built from it. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ActivityWebViewAdsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webViewAdRoot;

  /**
   * The WebView is the only view argument, passed after the three values that ViewDataBinding
   * itself takes.
   */
  protected ActivityWebViewAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webViewAdRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewAdRoot = webViewAdRoot;
  }

  @NonNull
  public static ActivityWebViewAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the returned tree starts
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters unless attachToRoot is true, in which case the tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewAdsBinding>inflateInternal(inflater, R.layout.activity_web_view_ads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewAdsBinding>inflateInternal(inflater, R.layout.activity_web_view_ads, null, false, component);
  }

  public static ActivityWebViewAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewAdsBinding)bind(component, view, R.layout.activity_web_view_ads);
  }
}
