/*
 * Holds the views of the fragment_login_code layout together with six observable variables for
 * layout expressions: two ObservableBoolean, three ObservableField<String> and one ObservableInt.
 * Each protected variable field is read through a plain getter. Each setter is abstract, so the
 * binding object built for this layout supplies its body. Views are reached through the public
 * final fields. The bind and inflate methods follow the same default-component delegation as the
 * other bindings, keyed by R.layout.fragment_login_code.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.CaptchaWebView;

public abstract class FragmentLoginCodeBinding extends ViewDataBinding {
  @Bindable
  protected ObservableBoolean loading;

  @Bindable
  protected ObservableField<String> phone;

  @Bindable
  protected ObservableField<String> code;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final LinearLayout loginCodeNumber;

  @NonNull
  public final CaptchaWebView webView;

  @Bindable
  protected ObservableField<String> hint;

  @Bindable
  protected ObservableInt countdown;

  @NonNull
  public final LinearLayout loginCodePolicyCheckNote;

  @Bindable
  protected ObservableBoolean agreed;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView loginCodeChangePass;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final LinearLayout loginCodeVerify;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView loginCodeNote;

  @NonNull
  public final TextView loginCodeTitle;

  @NonNull
  public final TextView loginTypeOverseas;

  /**
   * The parameters come in a different order from the field declarations, and each view is stored
   * by name in the body. For example, the hintText argument is stored in getCodeButton. Changing
   * either list therefore means keeping this positional mapping in step with what the concrete
   * binding passes.
   */
  protected FragmentLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, TextView countdownText, TextView loginCodeChangePass, TextView hintText,
      TextView sendText, TextView loginCodeNote, LinearLayout loginCodeNumber,
      LinearLayout loginCodePolicyCheckNote, TextView loginCodeTitle, LinearLayout loginCodeVerify, TextView loginTypeOverseas,
      CaptchaWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.loginCodeNumber = loginCodeNumber;
    this.webView = webView;
    this.loginCodePolicyCheckNote = loginCodePolicyCheckNote;
    this.countdownText = countdownText;
    this.loginCodeChangePass = loginCodeChangePass;
    this.getCodeButton = hintText;
    this.loginCodeVerify = loginCodeVerify;
    this.sendText = sendText;
    this.loginCodeNote = loginCodeNote;
    this.loginCodeTitle = loginCodeTitle;
    this.loginTypeOverseas = loginTypeOverseas;
  }

  /**
   * The setters are abstract, so each call dispatches to the concrete binding. The annotation
   * permits passing null.
   */
  public abstract void setIsAgree(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    // The getters return the protected field directly, which is null until something assigns it.
    return loading;
  }

  public abstract void setAreaCode(@Nullable ObservableField<String> phone);

  @Nullable
  public ObservableField<String> getPhone() {
    return phone;
  }

  public abstract void setPhone(@Nullable ObservableField<String> code);

  @Nullable
  public ObservableField<String> getCode() {
    return code;
  }

  public abstract void setCode(@Nullable ObservableField<String> hint);

  @Nullable
  public ObservableField<String> getHint() {
    return hint;
  }

  public abstract void setCountdown(@Nullable ObservableInt countdown);

  @Nullable
  public ObservableInt getCountdown() {
    return countdown;
  }

  public abstract void setCodeSent(@Nullable ObservableBoolean agreed);

  @Nullable
  public ObservableBoolean getAgreed() {
    return agreed;
  }

  /**
   * Binds an already inflated fragment_login_code tree through the default component.
   */
  public static FragmentLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginCodeBinding)bind(component, view, R.layout.fragment_login_code);
  }

  /**
   * With no parent, the root's layout_ attributes are dropped. Prefer inflate(inflater, parent, attachToParent) when the
   * fragment supplies a container.
   */
  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this entry from a fragment's onCreateView: pass the container with attachToParent false.
   * The root then gets correct layout params, and the fragment manager attaches it.
   */
  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentLoginCodeBinding)inflateInternal(inflater, R.layout.fragment_login_code, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so inflateInternal returns a detached root.
    return (FragmentLoginCodeBinding)inflateInternal(inflater, R.layout.fragment_login_code, null, false, component);
  }
}
