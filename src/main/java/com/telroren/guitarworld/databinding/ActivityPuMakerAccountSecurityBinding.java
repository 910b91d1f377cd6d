/*
 * Connects the activity_pu_maker_account_security layout to a title view and two variables, the
 * screen's activity object and a maker profile. Callers inflate or bind through the static methods
 * and then supply both variables through abstract setters that subclasses implement. Each getter
 * returns the protected field its setter fills, null until set.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.maker.PuMakerAccountSecurityActivity;
import com.telroren.models.PuMakerProfile;

public abstract class ActivityPuMakerAccountSecurityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.telroren.widgets.TopTitleLayout titleLayout;

    // variables
    @Bindable
    protected PuMakerAccountSecurityActivity securityActivity;
    @Bindable
    protected PuMakerProfile profile;

    protected ActivityPuMakerAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telroren.widgets.TopTitleLayout titleLayout
        ) {
        // _localFieldCount sizes ViewDataBinding's slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
    }
    //getters
    @Nullable
    public PuMakerAccountSecurityActivity getSecurityActivity() {
        return this.securityActivity;
    }
    /**
     * Implemented by subclasses, which store the value in securityActivity; until then
     * getSecurityActivity returns null.
     */
    public abstract void setSecurityActivity(@Nullable PuMakerAccountSecurityActivity securityActivity);
    @Nullable
    public PuMakerProfile getProfile() {
        return this.profile;
    }
    public abstract void setProfile(@Nullable PuMakerProfile profile);

    @NonNull
    public static ActivityPuMakerAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPuMakerAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_pu_maker_account_security with root as parent and attaches it only
        // when attachToRoot is true.
        return (ActivityPuMakerAccountSecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pu_maker_account_security, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPuMakerAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPuMakerAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout params on the layout's top element are ignored.
        return (ActivityPuMakerAccountSecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pu_maker_account_security, null, false, bindingComponent);
    }
    public static ActivityPuMakerAccountSecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPuMakerAccountSecurityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which subclass to return for view; the cast
        // depends on it extending this type.
        return (ActivityPuMakerAccountSecurityBinding)bind(bindingComponent, view, R.layout.activity_pu_maker_account_security);
    }
}
