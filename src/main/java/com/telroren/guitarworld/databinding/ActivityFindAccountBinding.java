/*
 * Declares a data-binding class for the activity_find_account layout that exposes a single
 * FrameLayout. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_find_account layout id, and the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ActivityFindAccountBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout loginFragmentContainer;
    /**
     * The subclass finds the container in the inflated layout and passes it to this constructor,
     * which stores it.
     */
    protected ActivityFindAccountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout loginFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginFragmentContainer = loginFragmentContainer;
    }

    @NonNull
    public static ActivityFindAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root is not attached to any parent; the caller must place it.
        return (ActivityFindAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_account, null, false, component);
    }

    @NonNull
    public static ActivityFindAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no effect and the root view is returned unattached.
        return (ActivityFindAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_account, root, attachToRoot, component);
    }

    public static ActivityFindAccountBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFindAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityFindAccountBinding) ViewDataBinding.bind(component, view, R.layout.activity_find_account);
    }
}
