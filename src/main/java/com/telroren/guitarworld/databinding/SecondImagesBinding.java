/*
 * Holds the views for a product image section, a RecyclerView and a title TextView, together with
 * one bindable SecondProduct. Subclasses implement setProduct to store the product and bind it to
 * the views. The inflate helpers load R.layout.view_second_images, and the bind helpers attach to
 * an existing view of that layout. The component-free overloads supply DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;

public abstract class SecondImagesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView secondImageTitle;

    /**
     * Null until setProduct has been called, and getProduct returns that null as well.
     */
    @Bindable
    protected SecondProduct product;

    /**
     * Recycler first, title second. Subclasses must pass the views in this order.
     */
    protected SecondImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView recyclerView, TextView secondImageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.secondImageTitle = secondImageTitle;
    }

    @Nullable
    public SecondProduct getProduct() {
        return this.product;
    }

    /**
     * Implementations store the product. The RecyclerView's adapter and data are set outside this
     * field.
     */
    public abstract void setProduct(@Nullable SecondProduct product);

    @NonNull
    public static SecondImagesBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's root and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondImagesBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view becomes a child of root.
        return ViewDataBinding.<SecondImagesBinding>inflateInternal(inflater,
                R.layout.view_second_images, root, attachToRoot, component);
    }

    @NonNull
    public static SecondImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through inflate(inflater, component), because this class has no inflate(inflater,
        // component) overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondImagesBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Passes a null root and false. The caller is the one who places the returned root view.
        return ViewDataBinding.<SecondImagesBinding>inflateInternal(inflater,
                R.layout.view_second_images, null, false, component);
    }

    public static SecondImagesBinding bind(@NonNull View view) {
        // Goes through bind(view, component), which calls the inherited three-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecondImagesBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The cast matches only when the view was inflated from view_second_images.
        return (SecondImagesBinding)bind(component, view, R.layout.view_second_images);
    }
}
