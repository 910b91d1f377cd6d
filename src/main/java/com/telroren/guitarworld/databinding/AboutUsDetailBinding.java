/*
 * Inflates or binds the activity_about_us_detail layout into an AboutUsDetailBinding, which
 * exposes no view fields or variables of its own. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. Every path therefore ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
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

public abstract class AboutUsDetailBinding extends ViewDataBinding {
  protected AboutUsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AboutUsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument deprecated overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUsDetailBinding>inflateInternal(inflater, R.layout.activity_about_us_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AboutUsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutUsDetailBinding>inflateInternal(inflater, R.layout.activity_about_us_detail, null, false, component);
  }

  public static AboutUsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for this view; the result is cast
    // to this type before returning.
    return (AboutUsDetailBinding)bind(component, view, R.layout.activity_about_us_detail);
  }
}
