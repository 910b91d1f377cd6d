/*
 * Abstract data-binding class for the activity_consignment_order_manager layout, holding final
 * references to a RecyclerView, a SmartRefreshLayout and a title bar, with no bindable variables.
 * Each factory ends in ViewDataBinding's bind or inflateInternal with this layout id and casts the
 * result. Callers therefore receive the concrete binding the data-binding mapper creates for that
 * layout.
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
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityConsignmentOrderManagerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopTitleLayout titleLayout;

    protected ActivityConsignmentOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView,
                                                     SmartRefreshLayout refreshLayout, TopTitleLayout titleLayout) {
        // The base class receives the observable-field count chosen by the concrete subclass. The
        // three views are fixed once assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
    }

    public static ActivityConsignmentOrderManagerBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default DataBindingComponent, which is null
        // unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConsignmentOrderManagerBinding bind(@NonNull View view, @Nullable
            Object component) {
        // The view must be the root of activity_consignment_order_manager, since the layout id
        // here selects which binding is created.
        return (ActivityConsignmentOrderManagerBinding)bind(component, view, R.layout.activity_consignment_order_manager);
    }

    @NonNull
    public static ActivityConsignmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsignmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityConsignmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return (ActivityConsignmentOrderManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consignment_order_manager, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityConsignmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // Inflates with no parent, so the returned root view carries no container layout
        // parameters.
        return (ActivityConsignmentOrderManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consignment_order_manager, null, false, component);
    }
}
