/*
 * Abstract data-binding class for the activity_integral_center layout. It holds ten views of that
 * screen as public final fields, among them the app bar, tab strip, view pager, text views and
 * bordered containers, plus one bindable IntegralAccountInfoModel. A subclass implements
 * setIntegralInfo, and getIntegralInfo returns the stored mIntegralInfo. The static inflate
 * overloads all resolve to ViewDataBinding.inflateInternal with the same layout id, and bind wraps
 * an existing view from that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.guitarworld.R;
import com.telroren.models.IntegralAccountInfoModel;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.border.BorderFrameLayout;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class IntegralCenterBinding extends ViewDataBinding{

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BorderFrameLayout bgTop;

    @NonNull
    public final ImageView imgRule;
    @NonNull
    public final BorderLinearLayout borderLayout;
    @NonNull
    public final TextView myIntegral;
    @NonNull
    public final ExtendSlidingTabLayout slidingTabLayout;
    /**
     * Written by the subclass implementation of setIntegralInfo and read by getIntegralInfo; null
     * until a model is set.
     */
    @Bindable
    protected IntegralAccountInfoModel mIntegralInfo;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView txtIntegralValidity;
    @NonNull
    public final LockableViewPager viewPager;
    /**
     * Stores each view exactly as passed, by parameter position. Four parameters share the
     * TextView type, so a subclass that swaps myIntegral, scoreText, levelText or
     * txtIntegralValidity would still compile but bind the wrong views.
     */
    protected IntegralCenterBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull AppBarLayout appBar
            , @NonNull BorderFrameLayout bgTop
            , @NonNull ImageView imgRule
            , @NonNull BorderLinearLayout borderLayout
            , @NonNull TextView myIntegral
            , @NonNull ExtendSlidingTabLayout slidingTabLayout
            , @NonNull TextView scoreText
            , @NonNull TextView levelText
            , @NonNull TextView txtIntegralValidity
            , @NonNull LockableViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bgTop = bgTop;
        this.imgRule = imgRule;
        this.borderLayout = borderLayout;
        this.myIntegral = myIntegral;
        this.slidingTabLayout = slidingTabLayout;
        this.scoreText = scoreText;
        this.levelText = levelText;
        this.txtIntegralValidity = txtIntegralValidity;
        this.viewPager = viewPager;
    }
    public abstract void setIntegralInfo(@Nullable IntegralAccountInfoModel IntegralInfo);

    @Nullable

    public IntegralAccountInfoModel getIntegralInfo() {
        return mIntegralInfo;
    }

    @NonNull
    public static IntegralCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated for callers that pick a component themselves; the three-argument overload
     * above forwards here with the default one.
     */
    @Deprecated
    @NonNull
    public static IntegralCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<IntegralCenterBinding>inflateInternal(inflater, R.layout.activity_integral_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IntegralCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the binding's root
     * view to a hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static IntegralCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<IntegralCenterBinding>inflateInternal(inflater, R.layout.activity_integral_center, null, false, bindingComponent);
    }
    public static IntegralCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_integral_center, since the lookup is
     * made for that layout id.
     */
    @Deprecated
    public static IntegralCenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IntegralCenterBinding)bind(bindingComponent, view, R.layout.activity_integral_center);
    }
}
