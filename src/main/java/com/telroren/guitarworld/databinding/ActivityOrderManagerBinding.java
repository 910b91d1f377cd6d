/*
 * Wraps the activity_order_manager layout and exposes three of its views: a lockable view pager,
 * an extended sliding tab layout and a back image. Instances come from the inflate overloads or,
 * for an existing tree, from bind. The short overloads look up DataBindingUtil's default component
 * and forward to the deprecated overloads, which are the only ones that reach ViewDataBinding. No
 * bindable variable is declared, so callers wire the pager and tabs themselves through these
 * fields.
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
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;

public abstract class ActivityOrderManagerBinding extends ViewDataBinding {
    @NonNull
    public final LockableViewPager cViewPager;
    @NonNull
    public final ExtendSlidingTabLayout eSlidingTabLayout;
    @NonNull
    public final ImageView ibToBack;

    protected ActivityOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LockableViewPager cViewPager, ExtendSlidingTabLayout eSlidingTabLayout, ImageView ibToBack) {
        // The root view and the count of observed local fields go to ViewDataBinding first; the
        // three view fields are then fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cViewPager = cViewPager;
        this.eSlidingTabLayout = eSlidingTabLayout;
        this.ibToBack = ibToBack;
    }

    @NonNull
    public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component at call time, so a component installed later through
        // DataBindingUtil is picked up by every new binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_order_manager and returns a ViewDataBinding,
        // which is cast here because the layout id fixes which binding class it is.
        return (ActivityOrderManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false: the tree is
        // built but not placed anywhere.
        return (ActivityOrderManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_manager, null, false, bindingComponent);
    }

    public static ActivityOrderManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderManagerBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // Only a view that is the root of an inflated activity_order_manager tree fits here; bind
        // matches it against that layout id.
        return (ActivityOrderManagerBinding) bind(bindingComponent, view, R.layout.activity_order_manager);
    }
}
