/*
 * Connects the views of the activity_account_security layout to typed fields and carries one
 * bindable MemberModel for the layout's expressions. Callers get an instance from bind, for a view
 * already inflated from that layout, or from one of the inflate overloads. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent and forwards to one that takes a
 * component. The views are fixed at construction, while the member value can change through the
 * abstract setMember, which the concrete binding implements.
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
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.MemberModel;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

/**
 * Abstract, so the concrete subclass decides how member values reach the views; each view field
 * here is final and assigned exactly once in the constructor.
 */
public abstract class AccountSecurityBinding extends ViewDataBinding {
    @NonNull
    public final BorderTextView accountCancellation;
    @NonNull
    public final BorderTextView accountChangePassword;
    @NonNull
    public final BorderTextView accountDeviceManager;
    @NonNull
    public final BorderLinearLayout accountEmail;
    @NonNull
    public final BorderLinearLayout accountPhoneNumber;
    @NonNull
    public final LinearLayout accountQqBind;
    @NonNull
    public final BorderLinearLayout accountVerify;
    @NonNull
    public final TextView accountVerifyState;
    @NonNull
    public final BorderLinearLayout accountWechatBind;
    @NonNull
    public final BorderLinearLayout accountWeiboBind;


    @Bindable
    protected MemberModel member;

    /**
     * Takes views that the concrete binding has already located, in this fixed parameter order,
     * and stores each one; the first three arguments go to ViewDataBinding unchanged.
     */
    protected AccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     BorderTextView accountCancellation, BorderTextView accountChangePassword, BorderTextView accountDeviceManager,
                                     BorderLinearLayout accountEmail, BorderLinearLayout accountPhoneNumber,
                                     LinearLayout accountQqBind, BorderLinearLayout accountVerify,
                                     TextView accountVerifyState, BorderLinearLayout accountWechatBind,
                                     BorderLinearLayout accountWeiboBind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountCancellation = accountCancellation;
        this.accountChangePassword = accountChangePassword;
        this.accountDeviceManager = accountDeviceManager;
        this.accountEmail = accountEmail;
        this.accountPhoneNumber = accountPhoneNumber;
        this.accountQqBind = accountQqBind;
        this.accountVerify = accountVerify;
        this.accountVerifyState = accountVerifyState;
        this.accountWechatBind = accountWechatBind;
        this.accountWeiboBind = accountWeiboBind;
    }

    /**
     * The view passed in must already be inflated from activity_account_security; the default
     * component is used so callers that never configured one still get a binding.
     */
    public static AccountSecurityBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AccountSecurityBinding bind(@NonNull View root,
                                              @Nullable Object bindingComponent) {
        // Delegates to the base class's static bind with this class's layout id and casts the
        // result to this type.
        return (AccountSecurityBinding) bind(bindingComponent, root, R.layout.activity_account_security);
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload, which inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight to the inflater, so with attachToRoot true the new
        // view is added to root as part of inflation.
        return (AccountSecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Fixes root to null and attachToRoot to false, so the inflated view has no parent and the
        // root layout parameters from XML are not applied until it is added to one.
        return (AccountSecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
    }

    /**
     * Returns null until setMember has stored a non-null value.
     */
    @Nullable
    public MemberModel getMember() {
        return member;
    }

    /**
     * Accepts null, as the annotation marks; the concrete binding decides how a new member reaches
     * the views.
     */
    public abstract void setMember(@Nullable MemberModel member);
}
