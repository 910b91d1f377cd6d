/*
 * Abstract binding for the activity_mine_bought layout, exposing its ViewPager2, its
 * CommonTabLayout and a bindable ObservableInt tab index. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setTabIndex and receives the two views through this constructor.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.telroren.guitarworld.R;

/**
 * activity_mine_bought 布局绑定
 */
public abstract class MineBoughtBinding extends ViewDataBinding {

    /**
     * boughtViewPager and commonTabLayout are handed in by the concrete binding after the layout is inflated,
     * and are never reassigned.
     */
    @NonNull
    public final ViewPager2 boughtViewPager;
    @NonNull
    public final CommonTabLayout commonTabLayout;

    /**
     * Null until the subclass's setTabIndex stores a value; getTabIndex returns it as is, with no
     * default.
     */
    @Bindable
    protected ObservableInt tabIndex;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected MineBoughtBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ViewPager2 boughtViewPager, CommonTabLayout commonTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boughtViewPager = boughtViewPager;
        this.commonTabLayout = commonTabLayout;
    }

    public abstract void setTabIndex(@Nullable ObservableInt tabIndex);

    @Nullable
    public ObservableInt getTabIndex() {
        return tabIndex;
    }

    @NonNull
    public static MineBoughtBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves through the component overload with a null parent and attachToParent false, so
        // the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineBoughtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineBoughtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_bought, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static MineBoughtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_bought, null, false, component);
    }

    public static MineBoughtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineBoughtBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_mine_bought layout.
        return (MineBoughtBinding) ViewDataBinding.bind(component, view, R.layout.activity_mine_bought);
    }
}
