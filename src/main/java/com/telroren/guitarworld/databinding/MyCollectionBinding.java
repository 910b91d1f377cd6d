/*
 * Binds the activity_my_collection layout, which holds a lockable view pager, a sliding tab layout
 * and a top title layout. A subclass constructor hands these three views in, and they are kept as
 * final fields. The single bindable variable, title, is stored by the abstract setTitle and read
 * back unchanged by getTitle. All inflate and bind overloads resolve through ViewDataBinding with
 * the same layout id. The non-deprecated ones supply DataBindingUtil's default component.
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
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.TopTitleLayout;

/**
 * Abstract binding for activity_my_collection. A subclass supplies setTitle, and the three views
 * are fixed at construction.
 */
public abstract class MyCollectionBinding extends ViewDataBinding {

    /**
     * A LockableViewPager taken from the layout; this binding never writes to it.
     */
    @NonNull
    public final LockableViewPager cViewPager;
    @NonNull
    public final ExtendSlidingTabLayout eSlidingTabLayout;
    /**
     * The field is named toolbar, but its type is TopTitleLayout and it is filled from the
     * topTitleLayout constructor parameter.
     */
    @NonNull
    public final TopTitleLayout toolbar;

    /**
     * Being an ObservableField, later changes to title's value can reach the layout without
     * calling setTitle again.
     */
    @Bindable
    protected ObservableField<String> title;

    /**
     * _localFieldCount goes straight to the base class and sets how many observable slots the
     * subclass may register. The three views must be passed in this order.
     */
    protected MyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LockableViewPager cViewPager,
                                          ExtendSlidingTabLayout eSlidingTabLayout,
                                          TopTitleLayout topTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cViewPager = cViewPager;
        this.eSlidingTabLayout = eSlidingTabLayout;
        this.toolbar = topTitleLayout;
    }

    public abstract void setTitle(@Nullable ObservableField<String> title);

    @Nullable
    public ObservableField<String> getTitle() {
        return title;
    }

    @NonNull
    public static MyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller is responsible for adding
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The deprecated overloads take an explicit binding component. The others pass the default
        // one.
        return (MyCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_collection, null, false, component);
    }

    @NonNull
    public static MyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true the new hierarchy is added
        // to root. With false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout id as bind, so a binding made by either path refers to the same
        // layout.
        return (MyCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, component);
    }

    public static MyCollectionBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload, passing DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_my_collection layout.
        return (MyCollectionBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_collection);
    }
}
