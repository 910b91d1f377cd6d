/*
 * Gives typed access to the views of the activity_pass_forgot layout and holds six bindable
 * observable holders: phone, password and code as ObservableField<String>, countdown as
 * ObservableInt, and loading and agreed as ObservableBoolean. The views cover the phone and code
 * inputs, their buttons, the two section layouts, the title bar and a CaptchaWebView. Every
 * inflate and bind path reaches ViewDataBinding with R.layout.activity_pass_forgot. That layout id
 * does not follow the class name, so searches by class name will not find it.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class PassForgotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final ImageView clearPhoneButton;

  @NonNull
  public final ImageView togglePasswordButton;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final TextView passForgotNote;

  @NonNull
  public final LinearLayout passForgotPasswordLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TopTitleLayout passForgotTitle;

  @NonNull
  public final LinearLayout passForgotVerifyCodeLayout;

  @NonNull
  public final CaptchaWebView webView;

  /**
   * An ObservableField<String> holder, so the text can be replaced through the holder without
   * calling setPhone again. The holder itself can be non-null while its content is still null.
   */
  @Bindable
  protected ObservableField<String> phone;

  /**
   * An ObservableInt holder for an int value. getCountdown returns null, not zero, when no holder
   * has been set.
   */
  @Bindable
  protected ObservableInt countdown;

  /**
   * The loading and agreed holders below are both ObservableBoolean. Their getters return the
   * holder object, not its boolean value.
   */
  @Bindable
  protected ObservableBoolean loading;

  @Bindable
  protected ObservableBoolean agreed;

  /**
   * Password and code follow the same holder pattern as phone. The field is null until assigned,
   * and the content is null until the holder is given a value.
   */
  @Bindable
  protected ObservableField<String> password;

  @Bindable
  protected ObservableField<String> code;

  /**
   * Eleven views are stored in final fields in parameter order. Several share a type, such as the
   * two AppCompatEditText and the LinearLayout sections, so a reordering would compile but attach
   * the wrong view.
   */
  protected PassForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText phoneEdit, ImageView clearPhoneButton, ImageView togglePasswordButton,
      TextView sendCodeButton, AppCompatEditText codeEdit, TextView passForgotNote,
      LinearLayout passForgotPasswordLayout, TextView confirmButton, TopTitleLayout passForgotTitle,
      LinearLayout passForgotVerifyCodeLayout, CaptchaWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.clearPhoneButton = clearPhoneButton;
    this.togglePasswordButton = togglePasswordButton;
    this.sendCodeButton = sendCodeButton;
    this.codeEdit = codeEdit;
    this.passForgotNote = passForgotNote;
    this.passForgotPasswordLayout = passForgotPasswordLayout;
    this.confirmButton = confirmButton;
    this.passForgotTitle = passForgotTitle;
    this.passForgotVerifyCodeLayout = passForgotVerifyCodeLayout;
    this.webView = webView;
  }

  /**
   * Each setter in this class is abstract, so how a new holder or null is stored depends on the
   * concrete subclass.
   */
  public abstract void setPhone(@Nullable ObservableField<String> phone);

  @Nullable
  public ObservableField<String> getPhone() {
    return phone;
  }

  public abstract void setCountdown(@Nullable ObservableInt countdown);

  @Nullable
  public ObservableInt getCountdown() {
    return countdown;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return loading;
  }

  public abstract void setAgreed(@Nullable ObservableBoolean agreed);

  @Nullable
  public ObservableBoolean getAgreed() {
    return agreed;
  }

  public abstract void setPassword(@Nullable ObservableField<String> password);

  @Nullable
  public ObservableField<String> getPassword() {
    return password;
  }

  public abstract void setCode(@Nullable ObservableField<String> code);

  @Nullable
  public ObservableField<String> getCode() {
    return code;
  }

  @NonNull
  public static PassForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates activity_pass_forgot without a parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot false only provides layout parameters; with true the tree
    // is added to root.
    return (PassForgotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pass_forgot, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PassForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PassForgotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pass_forgot, null, false, bindingComponent);
  }

  public static PassForgotBinding bind(@NonNull View view) {
    // The view should be inflated from activity_pass_forgot; the delegate casts its result to this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassForgotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PassForgotBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pass_forgot);
  }
}
