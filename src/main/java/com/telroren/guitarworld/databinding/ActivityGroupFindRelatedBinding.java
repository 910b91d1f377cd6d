/*
 * Holds typed references to the views of the activity_group_find_related layout (a back image, a
 * RecyclerView list, a SmartRefreshLayout and a title TextView) and creates the binding either by
 * inflating that layout or by wrapping an already inflated view. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the overloads that take a component. Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * class is abstract, and its constructor only forwards to ViewDataBinding and stores the four
 * views.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupFindRelatedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView title;

    protected ActivityGroupFindRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imgBack, RecyclerView list,SmartRefreshLayout refreshLayout,
                               TextView title) {
        // ViewDataBinding keeps the component, the root view and the number of observable local
        // fields. The view fields are final, so this constructor is the only place they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.title = title;

    }

    @NonNull
    public static ActivityGroupFindRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the component overload below, which passes a null root
        // and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityGroupFindRelatedBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGroupFindRelatedBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The object returned is the concrete binding the data binding library picks for this
        // layout id, so it is a subclass of this abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_find_related, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ActivityGroupFindRelatedBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_find_related, null, false, component);
    }

    public static ActivityGroupFindRelatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupFindRelatedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_group_find_related, because
        // ViewDataBinding.bind looks the binding up by that layout id.
        return (ActivityGroupFindRelatedBinding) ViewDataBinding.bind(component, view, R.layout.activity_group_find_related);
    }
}
