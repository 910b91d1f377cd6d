/*
 * Gives access to the single RecyclerView of the view_product_images layout; there are no bindable
 * variables. The static inflate methods create the view tree and its binding, and bind wraps a
 * root that was already inflated. All overloads pass DataBindingUtil's default component, which is
 * null unless set, unless a caller supplies one.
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

public abstract class ViewProductImagesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;

    /**
     * recycleView is the only view argument, so the caller's single binding must be this
     * RecyclerView.
     */
    protected ViewProductImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        ) {
        // _localFieldCount sizes ViewDataBinding's slots for observed fields, and with no
        // variables here nothing needs to be observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    @NonNull
    public static ViewProductImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewProductImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates view_product_images with root as parent and attaches it only when attachToRoot
        // is true.
        return (ViewProductImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_product_images, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewProductImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the layout params of the layout's top element are ignored.
        return (ViewProductImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_product_images, null, false, bindingComponent);
    }
    public static ViewProductImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewProductImagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding subclass for view; the cast depends on that subclass
        // extending this type.
        return (ViewProductImagesBinding)bind(bindingComponent, view, R.layout.view_product_images);
    }
}
