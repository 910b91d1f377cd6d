/*
 * Abstract binding for the item_product_report layout. It holds two FitWidthImageView views and a
 * LinearLayout container, plus four bindable values: name, quanlity, price and a
 * ProductReportInfo. The static bind and inflate overloads all end in ViewDataBinding.bind or
 * inflateInternal with that layout, and use DataBindingUtil's default component when none is
 * given. The getters read the protected fields directly, while the abstract setters are supplied
 * by the concrete binding those calls return.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.ProductReportInfo;
import com.telroren.widgets.FitWidthImageView;

public abstract class ProductReportBinding extends ViewDataBinding {
    @NonNull
    public final FitWidthImageView reportBottomImage;
    @NonNull
    public final FitWidthImageView reportTopImage;
    @NonNull
    public final LinearLayout viewReportContainer;
    @Bindable
    protected String name;
    @Bindable
    protected String quanlity;
    @Bindable
    protected String price;
    @Bindable
    protected ProductReportInfo reportInfo;

    /**
     * The local field count is chosen by the subclass, and the three views are stored exactly as
     * given.
     */
    protected ProductReportBinding(Object _bindingComponent, View _root, int _localFieldCount, FitWidthImageView reportBottomImage, FitWidthImageView reportTopImage, LinearLayout viewReportContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportBottomImage = reportBottomImage;
        this.reportTopImage = reportTopImage;
        this.viewReportContainer = viewReportContainer;
    }

    public static ProductReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view was bound from a layout whose binding is
        // not a ProductReportBinding.
        return (ProductReportBinding) bind(component, view, R.layout.item_product_report);
    }

    @NonNull
    public static ProductReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added
        // to parent.
        return inflateInternal(inflater, R.layout.item_product_report, parent, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProductReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the view is created detached and the
        // caller must add getRoot() to a parent itself.
        return inflateInternal(inflater, R.layout.item_product_report, (ViewGroup) null, false, component);
    }

    @Nullable
    public String getPrice() {
        // Returns the field as last stored, or null if it was never set.
        return price;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public ProductReportInfo getReportInfo() {
        return reportInfo;
    }

    /**
     * 商品数量
     */
    @Nullable
    public String getQuanlity() {
        return quanlity;
    }

    /**
     * Each abstract setter is implemented by the concrete binding returned from bind or inflate.
     */
    public abstract void setName(@Nullable String name);

    public abstract void setQuanlity(@Nullable String quanlity);

    public abstract void setPrice(@Nullable String price);

    public abstract void setReportInfo(@Nullable ProductReportInfo reportInfo);
}
