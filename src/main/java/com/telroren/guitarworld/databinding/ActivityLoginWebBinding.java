/*
 * Binds the web login activity's layout. It keeps the title and login-code text views, which a
 * concrete subclass passes in once, and one bindable ObservableBoolean whose setter that subclass
 * implements. The static inflate and bind helpers all resolve to R.layout.activity_login_web
 * through ViewDataBinding.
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

public abstract class ActivityLoginWebBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView loginCodeButton;

    @Bindable
    protected ObservableBoolean webVisible;

    /**
     * The two views are final and fixed for the binding's life. _localFieldCount sizes the slots
     * for observed variables.
     */
    protected ActivityLoginWebBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView loginCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.loginCodeButton = loginCodeButton;
    }

    public abstract void setWebVisible(@Nullable ObservableBoolean webVisible);

    @Nullable
    public ObservableBoolean getWebVisible() {
        // Reads the field back; it is null until something assigns it.
        return this.webVisible;
    }

    @NonNull
    public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_web, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false mean the caller must add the returned root view to a
        // parent itself.
        return (ActivityLoginWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_web, null, false, component);
    }

    public static ActivityLoginWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_login_web);
    }
}
