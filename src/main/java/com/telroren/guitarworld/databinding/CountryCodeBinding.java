/*
 * Exposes the three views of the activity_country_code screen, a side bar view, a RecyclerView and
 * a title bar, with no bindable variables. Factory methods inflate the layout or bind an existing
 * view, and the overloads without a component argument forward with DataBindingUtil's default
 * component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.AZWaveSideBarView;
import com.telroren.widgets.TopTitleLayout;

public abstract class CountryCodeBinding extends ViewDataBinding {
    @NonNull
    public final AZWaveSideBarView barList;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TopTitleLayout topTitleLayout;

    /**
     * Views are handed over already resolved and kept in final fields; no variables are declared
     * here, and the observable count arrives from the subclass as _localFieldCount.
     */
    protected CountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AZWaveSideBarView barList, RecyclerView recyclerList, TopTitleLayout topTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barList = barList;
        this.recyclerList = recyclerList;
        this.topTitleLayout = topTitleLayout;
    }

    @NonNull
    public static CountryCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CountryCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return ViewDataBinding.<CountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, root, attachToRoot, component);
    }

    @NonNull
    public static CountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CountryCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false, so the returned root is detached.
        return ViewDataBinding.<CountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, null, false, component);
    }

    public static CountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view by layout id without inflating.
        return (CountryCodeBinding)bind(component, view, R.layout.activity_country_code);
    }
}
