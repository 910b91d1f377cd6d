/*
 * Holds references to six views of the change-email layout and four observable values (email text,
 * code text, an int countdown and a sending flag) that a concrete subclass binds into those views.
 * The static inflate and bind methods all route to ViewDataBinding with
 * R.layout.activity_change_email, so callers receive this abstract type while the data-binding
 * library supplies the concrete instance. Callers hand in the observables through the abstract
 * setters and read them back through the getters, which return whatever the protected fields last
 * held.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.CaptchaWebView;
import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changeEmailAccountLayout;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TopTitleLayout changeEmailTitle;

  @NonNull
  public final AppCompatEditText changeEmailCode;

  @NonNull
  public final CaptchaWebView webView;

  @Bindable
  protected ObservableField<String> mEmail;

  @Bindable
  protected ObservableField<String> mCode;

  @Bindable
  protected ObservableInt mCountdown;

  @Bindable
  protected ObservableBoolean mSending;

  protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changeEmailAccountLayout, TextView hintView, TextView confirmView, TopTitleLayout changeEmailTitle,
      AppCompatEditText changeEmailCode, CaptchaWebView webView) {
    // The observable slot count comes from the concrete subclass and is passed to the base class
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeEmailAccountLayout = changeEmailAccountLayout;
    this.hintView = hintView;
    this.confirmView = confirmView;
    this.changeEmailTitle = changeEmailTitle;
    this.changeEmailCode = changeEmailCode;
    this.webView = webView;
  }

  /**
   * Abstract: the concrete subclass decides how storing the observable updates the views, and the
   * same holds for setCode, setCountdown and setSending.
   */
  public abstract void setEmail(@Nullable ObservableField<String> email);

  @Nullable
  public ObservableField<String> getEmail() {
    return mEmail;
  }

  public abstract void setCode(@Nullable ObservableField<String> code);

  @Nullable
  public ObservableField<String> getCode() {
    return mCode;
  }

  public abstract void setCountdown(@Nullable ObservableInt countdown);

  @Nullable
  public ObservableInt getCountdown() {
    return mCountdown;
  }

  public abstract void setSending(@Nullable ObservableBoolean sending);

  @Nullable
  public ObservableBoolean getSending() {
    return mSending;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, null, false, component);
  }

  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_change_email instead of inflating a new
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeEmailBinding)bind(component, view, R.layout.activity_change_email);
  }
}
