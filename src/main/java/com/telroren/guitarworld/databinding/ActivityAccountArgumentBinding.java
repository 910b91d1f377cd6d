/*
 * Binding for the activity_account_argument layout that exposes eight TextViews as final fields,
 * plus static factories that either inflate the layout or wrap a view tree that already exists.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload hands R.layout.activity_account_argument
 * to ViewDataBinding, which builds the binding for that layout. The views are fixed once in the
 * constructor, and this class declares no bindable variables.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ActivityAccountArgumentBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreementCourseUpload;

    @NonNull
    public final TextView agreementPuUpload;

    @NonNull
    public final TextView paidContentPurchaseAgreement;

    @NonNull
    public final TextView privacyInformationCollected;

    @NonNull
    public final TextView privacyPartner;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView userServiceAgreement;

    @NonNull
    public final TextView virtualCurrencyAgreement;

    /**
     * Called by the concrete subclass with views it has already found under _root, and each one is
     * stored as passed. _localFieldCount goes to ViewDataBinding to size its tracking of observed
     * fields.
     */
    protected ActivityAccountArgumentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView agreementCourseUpload,
        TextView agreementPuUpload,
        TextView paidContentPurchaseAgreement,
        TextView privacyInformationCollected,
        TextView privacyPartner,
        TextView privacyPolicy,
        TextView userServiceAgreement,
        TextView virtualCurrencyAgreement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCourseUpload = agreementCourseUpload;
        this.agreementPuUpload = agreementPuUpload;
        this.paidContentPurchaseAgreement = paidContentPurchaseAgreement;
        this.privacyInformationCollected = privacyInformationCollected;
        this.privacyPartner = privacyPartner;
        this.privacyPolicy = privacyPolicy;
        this.userServiceAgreement = userServiceAgreement;
        this.virtualCurrencyAgreement = virtualCurrencyAgreement;
    }

    @NonNull
    public static ActivityAccountArgumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountArgumentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent false, the root's layout params are resolved against
        // the parent but adding the view is left to the caller.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountArgumentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout id through data binding and returns the binding
        // typed to this class.
        return ViewDataBinding.<ActivityAccountArgumentBinding>inflateInternal(inflater, R.layout.activity_account_argument, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAccountArgumentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToParent false.
        return ViewDataBinding.<ActivityAccountArgumentBinding>inflateInternal(inflater, R.layout.activity_account_argument, null, false, component);
    }

    public static ActivityAccountArgumentBinding bind(@NonNull View view) {
        // Binds an already inflated view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountArgumentBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id, and the cast assumes the
        // view came from activity_account_argument.
        return (ActivityAccountArgumentBinding)bind(component, view, R.layout.activity_account_argument);
    }
}
