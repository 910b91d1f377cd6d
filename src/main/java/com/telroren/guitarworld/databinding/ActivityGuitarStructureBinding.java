/*
 * Binds the activity_guitar_structure layout, whose only referenced view is the back ImageView
 * imgBack. Its static factories either inflate that layout or attach to an existing root. The
 * overloads without a component add DataBindingUtil's default component and delegate, so
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind are reached only through the deprecated
 * component overloads.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * Abstract, so instances come only from inflate or bind, which return the library's concrete
 * binding for this layout.
 */
public abstract class ActivityGuitarStructureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields a subclass will register.
     */
    protected ActivityGuitarStructureBinding(Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount,
                                            ImageView imgBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
    }

    @NonNull
    public static ActivityGuitarStructureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuitarStructureBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, which must then be
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuitarStructureBinding inflate(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup root,
                                                                             boolean attachToRoot,
                                                                             @Nullable Object component) {
        // The layout id is fixed here; everything else is passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guitar_structure, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ActivityGuitarStructureBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guitar_structure, null, false, component);
    }

    public static ActivityGuitarStructureBinding bind(@NonNull View view) {
        // view must be the root of activity_guitar_structure, otherwise the lookup by layout id
        // does not match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuitarStructureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGuitarStructureBinding) ViewDataBinding.bind(component, view, R.layout.activity_guitar_structure);
    }
}
