/*
 * Maps the activity_public_group layout to three typed views: a group list, a swipe-to-refresh
 * container and a top title layout. Callers create it by inflating the layout or by binding a root
 * that is already inflated. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads, and only those call ViewDataBinding with the
 * fixed layout id. No bindable variable is declared, so refresh handling and list adapters are
 * attached by the caller through these fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityPublicGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView groupList;
    @NonNull
    public final SwipeRefreshLayout refreshView;
    @NonNull
    public final TopTitleLayout title;

    protected ActivityPublicGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView groupList, SwipeRefreshLayout refreshView, TopTitleLayout title) {
        // ViewDataBinding gets the root and the observed field count first; the three views are
        // then stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupList = groupList;
        this.refreshView = refreshView;
        this.title = title;
    }

    @NonNull
    public static ActivityPublicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds nothing except the default component from DataBindingUtil before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublicGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned ViewDataBinding is cast to this type; the fixed layout id decides which
        // binding class inflateInternal creates.
        return (ActivityPublicGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_public_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPublicGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublicGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // No parent and no attachment: the caller owns placing the view, and the top view gets no
        // parent layout parameters.
        return (ActivityPublicGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_public_group, null, false, bindingComponent);
    }

    public static ActivityPublicGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublicGroupBinding bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        // Accepts only the root view of an activity_public_group tree and builds the binding for
        // it from the layout id.
        return (ActivityPublicGroupBinding) bind(bindingComponent, view, R.layout.activity_public_group);
    }
}
