/*
 * Serves as the abstract base for the item_product_report_group layout's binding: it holds the
 * RecyclerView view and the bound ProductReportGroup. A concrete subclass implements the setter.
 * The static inflate and bind factories go through ViewDataBinding, with overloads that omit the
 * component using the default component from DataBindingUtil.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telroren.guitarworld.R;
import com.telroren.models.ProductReportGroup;

public abstract class ItemProductReportGroupBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @Bindable
    protected ProductReportGroup mProductReportGroup;

    protected ItemProductReportGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView) {
        // _localFieldCount sets how many observer slots the base class reserves for registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    public abstract void setProductReportGroup(@Nullable ProductReportGroup ProductReportGroup);
    @Nullable
    public ProductReportGroup getProductReportGroup() {
        return mProductReportGroup;
    }

    @NonNull
    public static ItemProductReportGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps this overload equivalent to the deprecated one given
        // that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProductReportGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the binding generated for this layout extends this class;
        // attachToRoot has its usual LayoutInflater meaning.
        return (ItemProductReportGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_product_report_group, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductReportGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProductReportGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemProductReportGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_product_report_group
                , null, false, component);
    }
    public static ItemProductReportGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductReportGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated from item_product_report_group.
        return (ItemProductReportGroupBinding)bind(component, view, R.layout.item_product_report_group);
    }
}
