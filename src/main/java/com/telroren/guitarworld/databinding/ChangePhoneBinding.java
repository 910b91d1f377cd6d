/*
 * Declares the view references of the activity_change_phone screen, including a TopTitleLayout and
 * a CaptchaWebView, together with five bindable observable holders: one ObservableInt, one
 * ObservableBoolean and three ObservableField<String>. Concrete subclasses implement the setters,
 * while the getters hand back whatever holder was last assigned. Callers inflate or bind, then
 * pass the holders in. Factory overloads without a component argument forward with
 * DataBindingUtil's default component.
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
import com.telroren.widgets.TopTitleLayout;

public abstract class ChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout changePhoneAccountLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TopTitleLayout changePhoneTitleBar;

    @NonNull
    public final LinearLayout changePhoneVerifyCodeLayout;

    @NonNull
    public final CaptchaWebView webView;

    /**
     * The binding keeps the holder object itself, so code that later calls set on that same holder
     * changes the instance the binding refers to without calling the setter again.
     */
    @Bindable
    protected ObservableInt countdownSeconds;

    @Bindable
    protected ObservableField<String> newPhone;

    @Bindable
    protected ObservableBoolean loading;

    @Bindable
    protected ObservableField<String> phoneNumber;

    @Bindable
    protected ObservableField<String> verifyCode;

    /**
     * The seven views are handed over already resolved, in parameter order, and stored in final
     * fields; _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable
     * fields from it.
     */
    protected ChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout changePhoneAccountLayout, TextView titleView, TextView subtitleView, TextView submitButton,
        TopTitleLayout changePhoneTitleBar, LinearLayout changePhoneVerifyCodeLayout, CaptchaWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePhoneAccountLayout = changePhoneAccountLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.submitButton = submitButton;
        this.changePhoneTitleBar = changePhoneTitleBar;
        this.changePhoneVerifyCodeLayout = changePhoneVerifyCodeLayout;
        this.webView = webView;
    }

    /**
     * Abstract: the subclass decides how the holder is stored and whether later changes inside it
     * are observed.
     */
    public abstract void setCountdownSeconds(@Nullable ObservableInt countdownSeconds);

    @Nullable
    public ObservableInt getCountdownSeconds() {
        return countdownSeconds;
    }

    public abstract void setNewPhone(@Nullable ObservableField<String> newPhone);

    @Nullable
    public ObservableField<String> getNewPhone() {
        return newPhone;
    }

    /**
     * Like the other setters, null is accepted per the annotation, and its handling is left to the
     * subclass.
     */
    public abstract void setLoading(@Nullable ObservableBoolean loading);

    @Nullable
    public ObservableBoolean getLoading() {
        return loading;
    }

    public abstract void setPhoneNumber(@Nullable ObservableField<String> phoneNumber);

    @Nullable
    public ObservableField<String> getPhoneNumber() {
        return phoneNumber;
    }

    public abstract void setVerifyCode(@Nullable ObservableField<String> verifyCode);

    @Nullable
    public ObservableField<String> getVerifyCode() {
        return verifyCode;
    }

    @NonNull
    public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Three-argument form that fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout; the new root is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false, so the root comes back detached.
        return ViewDataBinding.<ChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
    }

    public static ChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view by layout id; no inflation happens.
        return (ChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
    }
}
