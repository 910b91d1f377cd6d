/*
 * Holds the views of the activity_guitar_coupon layout: a title bar, a sliding tab strip and a
 * lockable view pager, stored in final fields by the constructor. The inflate overloads funnel
 * into ViewDataBinding.inflateInternal with that layout id, and the bind overloads into
 * ViewDataBinding.bind. When the caller passes no component, DataBindingUtil's default component
 * is used. Every factory therefore yields a binding whose fields point into the same layout.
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
import com.telroren.widgets.TopTitleLayout;

public abstract class GuitarCouponBinding extends ViewDataBinding {

    @NonNull
    public final ExtendSlidingTabLayout eSlidingTabLayout;

    @NonNull
    public final TopTitleLayout titleLayout;

    @NonNull
    public final LockableViewPager cViewPager;

    /**
     * Views are passed by position, and the parameter order (cViewPager, eSlidingTabLayout, titleLayout)
     * differs from the field order.
     */
    protected GuitarCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LockableViewPager cViewPager, ExtendSlidingTabLayout eSlidingTabLayout, TopTitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eSlidingTabLayout = eSlidingTabLayout;
        this.titleLayout = titleLayout;
        this.cViewPager = cViewPager;
    }

    @NonNull
    public static GuitarCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tab strip and pager come back detached and the caller must
        // attach the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuitarCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuitarCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and attachToRoot false are fixed here; only the four-argument overload can
        // attach the result.
        return ViewDataBinding.<GuitarCouponBinding>inflateInternal(inflater, R.layout.activity_guitar_coupon, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GuitarCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuitarCouponBinding>inflateInternal(inflater, R.layout.activity_guitar_coupon, root, attachToRoot, component);
    }

    public static GuitarCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuitarCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds when the binding found or created for this view is a
        // GuitarCouponBinding.
        return (GuitarCouponBinding)bind(component, view, R.layout.activity_guitar_coupon);
    }
}
