/*
 * Gives typed access to the password-login views of fragment_login_pass. It also holds four
 * observable values, which a concrete subclass ties to those views through its abstract setters.
 * Callers create the binding with inflate or bind and then hand it the observable holders. Later
 * value changes flow through the holders themselves rather than through new setter calls. This
 * class never assigns the four bindable fields, so the getters return null until a subclass setter
 * has stored something. The views are captured once in the constructor and never change.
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
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.CaptchaWebView;

/**
 * Abstract base for fragment_login_pass. It holds the account and password inputs, a captcha web
 * view, and four bindable values. A subclass implements the setters.
 */
public abstract class FragmentLoginPassBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText accountInput;

  /**
   * Filled from the constructor argument forgotText. Fields are matched to arguments by position,
   * not by name.
   */
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView loginTip;

  /**
   * Filled from the constructor argument togglePasswordIcon, the fourth view argument.
   */
  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final LinearLayout loginPassNumber;

  @NonNull
  public final LinearLayout loginPassPolicyChekNote;

  @NonNull
  public final TextView loginPassTitle;

  /**
   * Stored like the other views. Nothing in this class loads content into it or reads from it.
   */
  @NonNull
  public final CaptchaWebView webView;

  /**
   * account and password are ObservableField holders, so new text can be set through set() without
   * replacing the variable.
   */
  @Bindable
  protected ObservableField<String> account;

  /**
   * Uses the same holder pattern as account, and is read back through getPassword.
   */
  @Bindable
  protected ObservableField<String> password;

  /**
   * passwordVisible and captchaVisible are ObservableBooleans. They are held by reference, so
   * toggling one does not require calling its setter again.
   */
  @Bindable
  protected ObservableBoolean passwordVisible;

  @Bindable
  protected ObservableBoolean captchaVisible;

  /**
   * The view arguments are stored in this order. A subclass's super call must pass them the same
   * way.
   */
  protected FragmentLoginPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText accountInput, TextView forgotText, TextView loginTip,
      ImageView togglePasswordIcon, AppCompatEditText passwordInput, LinearLayout loginPassNumber,
      LinearLayout loginPassPolicyChekNote, TextView loginPassTitle, CaptchaWebView webView) {
    // Must come first: the ViewDataBinding constructor records the component, the root and the
    // local field count before any view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.agreementText = forgotText;
    this.loginTip = loginTip;
    this.passwordToggle = togglePasswordIcon;
    this.passwordInput = passwordInput;
    this.loginPassNumber = loginPassNumber;
    this.loginPassPolicyChekNote = loginPassPolicyChekNote;
    this.loginPassTitle = loginPassTitle;
    this.webView = webView;
  }

  /**
   * Abstract, so the concrete subclass decides how the holder is stored and observed. The
   * annotation allows null, which clears the value.
   */
  public abstract void setAccount(@Nullable ObservableField<String> account);

  /**
   * Returns the field itself, not a copy. Calling set() on the result changes the same holder the
   * binding holds.
   */
  @Nullable
  public ObservableField<String> getAccount() {
    return account;
  }

  public abstract void setPassword(@Nullable ObservableField<String> password);

  @Nullable
  public ObservableField<String> getPassword() {
    return password;
  }

  public abstract void setIsAgree(@Nullable ObservableBoolean passwordVisible);

  @Nullable
  public ObservableBoolean getPasswordVisible() {
    return passwordVisible;
  }

  public abstract void setPasswordVisible(@Nullable ObservableBoolean captchaVisible);

  @Nullable
  public ObservableBoolean getCaptchaVisible() {
    return captchaVisible;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. The binding is returned in both
   * cases.
   */
  @NonNull
  public static FragmentLoginPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes through the two-argument component overload, so the result matches inflate(inflater,
   * null, false).
   */
  @NonNull
  public static FragmentLoginPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_login_pass, whatever component is passed.
    return ViewDataBinding.<FragmentLoginPassBinding>inflateInternal(inflater, R.layout.fragment_login_pass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not applied, and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentLoginPassBinding>inflateInternal(inflater, R.layout.fragment_login_pass, null, false, component);
  }

  /**
   * For a view inflated without the binding. The default component comes from DataBindingUtil.
   */
  public static FragmentLoginPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPassBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_login_pass layout for this cast to hold.
    return (FragmentLoginPassBinding)bind(component, view, R.layout.fragment_login_pass);
  }
}
