/*
 * Binds the activity_apply_refuse layout to a typed object that exposes its two text views and
 * holds no bindable variables. Static factories either inflate the layout or wrap a view already
 * inflated from it.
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

public abstract class ActivityApplyRefuseBinding extends ViewDataBinding {

    @NonNull
    public final TextView applyRefuseButton;
    @NonNull
    public final TextView refuseReason;

    /**
     * Stores only the two views handed in; the component and the local field count pass straight
     * through to ViewDataBinding.
     */
    protected ActivityApplyRefuseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyRefuseButton, TextView refuseReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyRefuseButton = applyRefuseButton;
        this.refuseReason = refuseReason;
    }

    //statics

    @NonNull
    public static ActivityApplyRefuseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and forwards; when attachToParent is true, the inflated root
        // is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both component-taking inflate overloads pass the same layout id, so the inflated layout
        // always matches the returned type.
        return ViewDataBinding.<ActivityApplyRefuseBinding>inflateInternal(inflater, R.layout.activity_apply_refuse, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityApplyRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyRefuseBinding>inflateInternal(inflater, R.layout.activity_apply_refuse, null, false, component);
    }

    /**
     * Binds an existing view through the default component; the layout id passed below tells
     * ViewDataBinding which binding to build for it.
     */
    public static ActivityApplyRefuseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyRefuseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityApplyRefuseBinding) ViewDataBinding.bind(component, view, R.layout.activity_apply_refuse);
    }
}
