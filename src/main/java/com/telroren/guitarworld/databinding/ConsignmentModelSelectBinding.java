/*
 * Declares the abstract binding for the consignment model-select fragment layout. Its list,
 * refresh layout, back image and title are public final fields, and a bindable model refers back
 * to the fragment. Each static bind and inflate method ends in the data-binding runtime with
 * R.layout.fragment_consignment_model_select, which returns the concrete binding that is cast to
 * this type. Overloads without a component pass DataBindingUtil's default one. Subclasses
 * implement setModel and fill the model field that getModel returns.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.ConsignmentModelSelectFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ConsignmentModelSelectBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected ConsignmentModelSelectFragment model;

    /**
     * _localFieldCount is the number of observable objects the subclass will register; the views
     * come from the runtime's mapping of the inflated layout.
     */
    protected ConsignmentModelSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout refreshLayout, ImageView backImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.backImage = backImage;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable ConsignmentModelSelectFragment model);

    @Nullable
    public ConsignmentModelSelectFragment getModel() {
        return model;
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static ConsignmentModelSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsignmentModelSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ConsignmentModelSelectBinding) bind(bindingComponent, view, R.layout.fragment_consignment_model_select);
    }

    @NonNull
    public static ConsignmentModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsignmentModelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConsignmentModelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding.
        return (ConsignmentModelSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consignment_model_select, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ConsignmentModelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so placing the returned root view is left
        // to the caller.
        return (ConsignmentModelSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consignment_model_select, null, false, bindingComponent);
    }
}
