/*
 * Exposes a RecyclerView and a SmartRefreshLayout from the activity_guitar_newest layout,
 * assigning both once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind.
 * DataBindingUtil's default component is used when none is passed.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GuitarNewestBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Subclasses supply the two views by position; their types are unrelated, so swapping them
     * would not compile.
     */
    protected GuitarNewestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static GuitarNewestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the component overload passes a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuitarNewestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuitarNewestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GuitarNewestBinding>inflateInternal(inflater, R.layout.activity_guitar_newest, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GuitarNewestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so root and attachToRoot only control where the result is placed
        // in the caller's view tree.
        return ViewDataBinding.<GuitarNewestBinding>inflateInternal(inflater, R.layout.activity_guitar_newest, root, attachToRoot, component);
    }

    public static GuitarNewestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuitarNewestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding for this view is a GuitarNewestBinding.
        return (GuitarNewestBinding)bind(component, view, R.layout.activity_guitar_newest);
    }
}
