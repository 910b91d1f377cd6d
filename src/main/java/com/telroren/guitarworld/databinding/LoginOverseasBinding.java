/*
 * Holds view references and observable login state for the fragment_login_overseas layout. The
 * views are a phone input, code and captcha buttons, country code and protocol texts, three
 * LinearLayout sections and a CaptchaWebView. Seven bindable observables carry the phone, password
 * and captcha text, a countdown in seconds, a country index, the protocol check state and a
 * loading flag. Each observable has an abstract setter for a concrete subclass and a getter that
 * reads the field back. Instances come from the static inflate and bind overloads, which pass the
 * layout id to ViewDataBinding and default the component when none is given.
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

/**
 * 海外登录页面数据绑定
 */
public abstract class LoginOverseasBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor from the views the concrete
     * binding passes in.
     */
    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final TextView sendCodeButton;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView loginCodeChangePass;

    @NonNull
    public final TextView protocolText;

    @NonNull
    public final TextView countryCodeText;

    @NonNull
    public final TextView getCaptchaButton;

    @NonNull
    public final LinearLayout loginCodeNumber;

    @NonNull
    public final LinearLayout loginCodePolicyCheckNote;

    @NonNull
    public final TextView loginCodeTitle;

    @NonNull
    public final LinearLayout loginCodeVerify;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final CaptchaWebView webView;

    /**
     * Each bindable observable has no initializer, so it starts as null until its setter is
     * called.
     */
    @Bindable
    protected ObservableField<String> phone;

    @Bindable
    protected ObservableField<String> password;

    @Bindable
    protected ObservableField<String> captcha;

    /**
     * ObservableInt notifies its listeners on each set call, so the count can change without
     * calling setCountdownSeconds again.
     */
    @Bindable
    protected ObservableInt countdownSeconds;

    @Bindable
    protected ObservableInt countryIndex;

    @Bindable
    protected ObservableBoolean protocolChecked;

    @Bindable
    protected ObservableBoolean loading;

    protected LoginOverseasBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatEditText phoneInput,
                                   TextView sendCodeButton,
                                   TextView loginButton,
                                   TextView loginCodeChangePass,
                                   TextView protocolText,
                                   TextView countryCodeText,
                                   TextView getCaptchaButton,
                                   LinearLayout loginCodeNumber,
                                   LinearLayout loginCodePolicyCheckNote,
                                   TextView loginCodeTitle,
                                   LinearLayout loginCodeVerify,
                                   TextView submitText,
                                   CaptchaWebView webView) {
        // The base constructor runs first. The view fields are assigned after it, so they are
        // still null during the super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.sendCodeButton = sendCodeButton;
        this.loginButton = loginButton;
        this.loginCodeChangePass = loginCodeChangePass;
        this.protocolText = protocolText;
        this.countryCodeText = countryCodeText;
        this.getCaptchaButton = getCaptchaButton;
        this.loginCodeNumber = loginCodeNumber;
        this.loginCodePolicyCheckNote = loginCodePolicyCheckNote;
        this.loginCodeTitle = loginCodeTitle;
        this.loginCodeVerify = loginCodeVerify;
        this.submitText = submitText;
        this.webView = webView;
    }

    /**
     * The concrete binding decides how the value is stored and rebound; getPhone only reads the
     * protected field.
     */
    public abstract void setPhone(@Nullable ObservableField<String> phone);

    @Nullable
    public ObservableField<String> getPhone() {
        return this.phone;
    }

    public abstract void setPassword(@Nullable ObservableField<String> password);

    @Nullable
    public ObservableField<String> getPassword() {
        return this.password;
    }

    public abstract void setCaptcha(@Nullable ObservableField<String> captcha);

    @Nullable
    public ObservableField<String> getCaptcha() {
        return this.captcha;
    }

    public abstract void setCountdownSeconds(@Nullable ObservableInt countdownSeconds);

    @Nullable
    public ObservableInt getCountdownSeconds() {
        return this.countdownSeconds;
    }

    public abstract void setCountryIndex(@Nullable ObservableInt countryIndex);

    @Nullable
    public ObservableInt getCountryIndex() {
        return this.countryIndex;
    }

    public abstract void setProtocolChecked(@Nullable ObservableBoolean protocolChecked);

    @Nullable
    public ObservableBoolean getProtocolChecked() {
        return this.protocolChecked;
    }

    public abstract void setLoading(@Nullable ObservableBoolean loading);

    @Nullable
    public ObservableBoolean getLoading() {
        return this.loading;
    }

    @NonNull
    public static LoginOverseasBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, and does not attach the view, so the caller
        // must place the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginOverseasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent makes LayoutInflater drop the layout parameters of the XML root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_overseas, null, false, component);
    }

    @NonNull
    public static LoginOverseasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Give the parent here to keep the layout parameters; attachToRoot true also adds the root
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginOverseasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_overseas, root, attachToRoot, component);
    }

    public static LoginOverseasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginOverseasBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_login_overseas.
        return (LoginOverseasBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login_overseas);
    }
}
