/*
 * Declares the binding for the course catalog fragment layout, which exposes a single
 * RecyclerView. Every static factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.course_catalog_frgment, and those calls construct the concrete subclass. The
 * non-deprecated overloads only add DataBindingUtil's default component before forwarding.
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

public abstract class CourseCatalogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected CourseCatalogFragmentBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
        // localFieldCount tells the base class how many observable fields the concrete subclass
        // will track.
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static CourseCatalogFragmentBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseCatalogFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CourseCatalogFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.course_catalog_frgment);
    }

    @NonNull
    public static CourseCatalogFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Routes through the deprecated overload, which passes a null parent and attachToParent
        // false, so the root's layout attributes are not applied until it is added to a container.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseCatalogFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the inflated root is added to viewGroup at once; with false,
        // viewGroup only supplies layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseCatalogFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (CourseCatalogFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.course_catalog_frgment, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static CourseCatalogFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (CourseCatalogFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.course_catalog_frgment, null, false, obj);
    }
}
