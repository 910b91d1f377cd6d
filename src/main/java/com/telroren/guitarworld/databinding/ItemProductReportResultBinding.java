/*
 * Declares the typed holder for the item_product_report_result layout. It exposes the down-arrow
 * container and the note text view, and keeps the bound ProductReportResult, whose setter a
 * subclass must supply. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. When no component is given,
 * DataBindingUtil's default component is used.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.ProductReportResult;

public abstract class ItemProductReportResultBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout reportDownArrowLayout;
    @NonNull
    public final TextView reportResultNote;
    @Bindable
    protected ProductReportResult mProductReportResult;

    /**
     * _localFieldCount is the number of observable-field slots the base class reserves. The two
     * views are stored exactly as passed.
     */
    protected ItemProductReportResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout reportDownArrowLayout, TextView reportResultNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportDownArrowLayout = reportDownArrowLayout;
        this.reportResultNote = reportResultNote;

    }

    public abstract void setProductReportResult(@Nullable ProductReportResult productReportResult);

    @Nullable
    public ProductReportResult getProductReportResult() {
        return mProductReportResult;
    }

    @NonNull
    public static ItemProductReportResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductReportResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Either way the returned
        // binding wraps the layout's root view.
        return ViewDataBinding.<ItemProductReportResultBinding>inflateInternal(inflater, R.layout.item_product_report_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductReportResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductReportResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view's layout parameters are not resolved against
        // any container.
        return ViewDataBinding.<ItemProductReportResultBinding>inflateInternal(inflater, R.layout.item_product_report_result, null, false, component);
    }

    public static ItemProductReportResultBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductReportResultBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // Looks up or creates the binding for the view under item_product_report_result and casts
        // it to this type.
        return (ItemProductReportResultBinding)bind(component, view, R.layout.item_product_report_result);
    }
}
