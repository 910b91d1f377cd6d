/*
 * Holds two text views of the activity_external_url_open layout and one bindable expanded flag,
 * built on the Android data binding base class. The inflate and bind factories all pass that
 * layout id down and cast the result. The abstract setExpanded leaves the view update to an
 * implementing class.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ExternalUrlOpenBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView externalUrl;

  /**
   * An observable holder, so its boolean can change after being set without calling setExpanded
   * again.
   */
  @Bindable
  protected ObservableBoolean expanded;

  /**
   * Both text views arrive already located; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ExternalUrlOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueButton, TextView externalUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.externalUrl = externalUrl;
  }

  /**
   * Abstract: implementing classes decide how the expanded holder reaches the views; the
   * annotation allows null.
   */
  public abstract void setExpanded(@Nullable ObservableBoolean expanded);

  @Nullable
  public ObservableBoolean getExpanded() {
    return expanded;
  }

  @NonNull
  public static ExternalUrlOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExternalUrlOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExternalUrlOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the root gets no container layout params.
    return (ExternalUrlOpenBinding)inflateInternal(inflater, R.layout.activity_external_url_open, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ExternalUrlOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExternalUrlOpenBinding)inflateInternal(inflater, R.layout.activity_external_url_open, root, attachToRoot, component);
  }

  /**
   * Binds an existing view rather than inflating; the layout id given to the base bind ties it to
   * activity_external_url_open.
   */
  public static ExternalUrlOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ExternalUrlOpenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExternalUrlOpenBinding)bind(component, view, R.layout.activity_external_url_open);
  }
}
