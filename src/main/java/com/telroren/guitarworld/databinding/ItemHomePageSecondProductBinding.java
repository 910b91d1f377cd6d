/*
 * Declares the binding type for the item_home_page_second_product layout. It holds the
 * productTitle view and a bindable SecondProduct, and leaves setSecondProduct to a subclass. The
 * static inflate and bind methods fill in DataBindingUtil's default component when none is given.
 * They then reach ViewDataBinding's shared inflate or bind step, whose result for this layout is
 * cast to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;

public abstract class ItemHomePageSecondProductBinding extends ViewDataBinding {

    @NonNull
    public final TextView productTitle;

    /**
     * Written by the subclass's setSecondProduct; getSecondProduct returns it unchanged, and
     * returns null before any set.
     */
    @Bindable
    protected SecondProduct secondProduct;

    /**
     * _localFieldCount is the number of observable slots the subclass will use with
     * updateRegistration.
     */
    protected ItemHomePageSecondProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView productTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productTitle = productTitle;
    }

    public abstract void setSecondProduct(@Nullable SecondProduct secondProduct);

    @Nullable
    public SecondProduct getSecondProduct() {
        return secondProduct;
    }

    @NonNull
    public static ItemHomePageSecondProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePageSecondProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomePageSecondProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding object registered for it.
        return ViewDataBinding.<ItemHomePageSecondProductBinding>inflateInternal(inflater, R.layout.item_home_page_second_product, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomePageSecondProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomePageSecondProductBinding>inflateInternal(inflater, R.layout.item_home_page_second_product, root, attachToRoot, component);
    }

    public static ItemHomePageSecondProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomePageSecondProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind returns the base ViewDataBinding, which is why the cast is needed.
        return (ItemHomePageSecondProductBinding)bind(component, view, R.layout.item_home_page_second_product);
    }
}
