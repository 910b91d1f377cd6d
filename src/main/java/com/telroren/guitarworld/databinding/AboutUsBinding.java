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

public abstract class AboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView copyrightText;
    @NonNull
    public final TextView contactText;

    /**
     * Stores the three text views passed in by the implementing subclass. _localFieldCount goes to
     * ViewDataBinding as the number of observed local fields it tracks.
     */
    protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView versionText, TextView copyrightText,
            TextView contactText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionText;
        this.copyrightText = copyrightText;
        this.contactText = contactText;
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so callers without a custom component
        // can leave it out.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is null and never attached, so the caller must add the returned
        // root view to a hierarchy.
        return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    public static AboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_about_us.
        return (AboutUsBinding)bind(component, view, R.layout.activity_about_us);
    }
}
