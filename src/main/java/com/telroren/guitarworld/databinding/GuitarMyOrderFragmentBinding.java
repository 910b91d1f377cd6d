/*
 * Exposes the pager and the tab strip of the fragment_guitar_my_order layout as final fields, and
 * provides inflate and bind factories for that layout. Overloads without a component argument
 * substitute DataBindingUtil's default component and forward to the variant that names the layout
 * resource. No variables are declared, so the binding carries only view references.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;

public abstract class GuitarMyOrderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LockableViewPager cViewPager;

    @NonNull
    public final ExtendSlidingTabLayout eSlidingTabLayout;

    /**
     * Both views are handed in by the concrete subclass after its view lookup and stay fixed for
     * the life of the binding.
     */
    protected GuitarMyOrderFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LockableViewPager cViewPager, ExtendSlidingTabLayout eSlidingTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cViewPager = cViewPager;
        this.eSlidingTabLayout = eSlidingTabLayout;
    }

    @NonNull
    public static GuitarMyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuitarMyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated tree to root immediately; false leaves
        // adding it to the caller.
        return ViewDataBinding.<GuitarMyOrderFragmentBinding>inflateInternal(inflater, R.layout.fragment_guitar_my_order, root, attachToRoot, component);
    }

    @NonNull
    public static GuitarMyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuitarMyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<GuitarMyOrderFragmentBinding>inflateInternal(inflater, R.layout.fragment_guitar_my_order, null, false, component);
    }

    public static GuitarMyOrderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuitarMyOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that already exists, so the cast assumes that tree was built from
        // fragment_guitar_my_order.
        return (GuitarMyOrderFragmentBinding)bind(component, view, R.layout.fragment_guitar_my_order);
    }
}
