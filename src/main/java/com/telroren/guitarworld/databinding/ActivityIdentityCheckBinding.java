/*
 * Binding for the activity_identity_check layout that exposes its views as final fields and four
 * @Bindable observable holders: a step index, a countdown, a submit-enabled flag and a phone
 * number. The views are fixed by the constructor. The holders are set afterwards through abstract
 * setters that the concrete binding implements, and the matching getters return whatever was last
 * set. Because the holders are ObservableInt, ObservableBoolean and ObservableField, a caller can
 * change a value in place rather than replacing the holder. The static inflate and bind factories
 * fill in DataBindingUtil's default component when none is given and are keyed by
 * R.layout.activity_identity_check.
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

public abstract class ActivityIdentityCheckBinding extends ViewDataBinding {

    /**
     * Holds an ObservableInt rather than a plain int, so the current step can change through its
     * set method without calling setStepIndex again. It is null until the setter runs.
     */
    @Bindable
    protected ObservableInt stepIndex;

    @NonNull
    public final TextView identityCheckAccount;

    @NonNull
    public final LinearLayout identityCheckAccountLayout;

    @NonNull
    public final TextView sendCodeText;

    /**
     * Observable countdown value that the concrete binding reads. It remains null until
     * setCountdown is called.
     */
    @Bindable
    protected ObservableInt countdown;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView identityCheckNeedHelp;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TopTitleLayout identityCheckTitle;

    @NonNull
    public final LinearLayout identityCheckVerifyCodeLayout;

    /**
     * Observable enabled state, null until setSubmitEnabled is called.
     */
    @Bindable
    protected ObservableBoolean submitEnabled;

    @NonNull
    public final CaptchaWebView webView;

    /**
     * Observable string holder for the account's number, null until setPhoneNumber is called.
     */
    @Bindable
    protected ObservableField<String> phoneNumber;

    /**
     * The concrete subclass passes the views it located under _root, and they are stored
     * unchanged. The four observable holders are not among the parameters, so they start out null.
     */
    protected ActivityIdentityCheckBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView identityCheckAccount,
        LinearLayout identityCheckAccountLayout,
        TextView sendCodeText,
        TextView nameText,
        TextView identityCheckNeedHelp,
        TextView submitText,
        TopTitleLayout identityCheckTitle,
        LinearLayout identityCheckVerifyCodeLayout,
        CaptchaWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.identityCheckAccount = identityCheckAccount;
        this.identityCheckAccountLayout = identityCheckAccountLayout;
        this.sendCodeText = sendCodeText;
        this.nameText = nameText;
        this.identityCheckNeedHelp = identityCheckNeedHelp;
        this.submitText = submitText;
        this.identityCheckTitle = identityCheckTitle;
        this.identityCheckVerifyCodeLayout = identityCheckVerifyCodeLayout;
        this.webView = webView;
    }

    /**
     * The concrete binding implements this to swap which holder the layout reads. Passing null
     * clears it.
     */
    public abstract void setStepIndex(@Nullable ObservableInt stepIndex);

    @Nullable
    public ObservableInt getStepIndex() {
        // Returns the holder last given to setStepIndex, or null.
        return stepIndex;
    }

    /**
     * The concrete binding implements this to store the holder in the countdown field.
     */
    public abstract void setCountdown(@Nullable ObservableInt countdown);

    @Nullable
    public ObservableInt getCountdown() {
        return countdown;
    }

    /**
     * The concrete binding implements this to store the holder in the submitEnabled field.
     */
    public abstract void setSubmitEnabled(@Nullable ObservableBoolean submitEnabled);

    @Nullable
    public ObservableBoolean getSubmitEnabled() {
        return submitEnabled;
    }

    /**
     * The concrete binding implements this to store the holder in the phoneNumber field.
     */
    public abstract void setPhoneNumber(@Nullable ObservableField<String> phoneNumber);

    @Nullable
    public ObservableField<String> getPhoneNumber() {
        return phoneNumber;
    }

    @NonNull
    public static ActivityIdentityCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdentityCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent with attachToParent false lets the root's layout params be resolved without
        // adding it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIdentityCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding typed to this class.
        return ViewDataBinding.<ActivityIdentityCheckBinding>inflateInternal(inflater, R.layout.activity_identity_check, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityIdentityCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ActivityIdentityCheckBinding>inflateInternal(inflater, R.layout.activity_identity_check, null, false, component);
    }

    public static ActivityIdentityCheckBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdentityCheckBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The cast assumes the view was inflated from activity_identity_check.
        return (ActivityIdentityCheckBinding)bind(component, view, R.layout.activity_identity_check);
    }
}
