/*
 * Abstract binding for the activity_change_bio layout: it holds the title bar view and a bindable
 * observable title string, and concrete subclasses implement setTitle. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id. Both bind overloads end in
 * ViewDataBinding.bind, and the shorter forms supply DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public abstract class ChangeBioActivityBinding extends ViewDataBinding {

    @NonNull
    public final TopTitleLayout changePetTitleBar;

    /**
     * Stays null until a subclass stores a value through setTitle; getTitle returns whatever is
     * held, null included.
     */
    @Bindable
    protected ObservableField<String> title;

    protected ChangeBioActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopTitleLayout changePetTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePetTitleBar = changePetTitleBar;
    }

    public abstract void setTitle(@Nullable ObservableField<String> Title);
    @Nullable
    public ObservableField<String> getTitle() {
        return title;
    }

    /**
     * Inflates with no parent and without attaching, because the two-argument overload it calls
     * passes a null root and false.
     */
    @NonNull
    public static ChangeBioActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeBioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangeBioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_bio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ChangeBioActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_bio, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view that is already inflated; the cast in the two-argument form
     * expects that view to come from activity_change_bio.
     */
    public static ChangeBioActivityBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeBioActivityBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
        return (ChangeBioActivityBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.activity_change_bio);
    }
}
