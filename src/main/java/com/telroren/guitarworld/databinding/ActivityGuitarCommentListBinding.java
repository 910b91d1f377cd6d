/*
 * Binding for the activity_guitar_comment_list layout that holds a title bar, a SmartRefreshLayout
 * and a RecyclerView as final fields. The static inflate and bind overloads without a component
 * use DataBindingUtil's default one and end in ViewDataBinding calls keyed by
 * R.layout.activity_guitar_comment_list. The class declares no bindable variables, so callers
 * drive the views directly.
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

public abstract class ActivityGuitarCommentListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TopTitleLayout titleLayout;

    /**
     * The concrete subclass passes views it has already looked up in _root, and they are stored as
     * given. _localFieldCount sizes ViewDataBinding's tracking of observed fields.
     */
    protected ActivityGuitarCommentListBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RecyclerView recyclerView,
        SmartRefreshLayout smartRefreshLayout,
        TopTitleLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityGuitarCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, then returns the binding whose getRoot is the
        // new tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuitarCommentListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false applies the parent's layout params to the
        // root while leaving the caller to add it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuitarCommentListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding cast to this type.
        return ViewDataBinding.<ActivityGuitarCommentListBinding>inflateInternal(inflater, R.layout.activity_guitar_comment_list, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGuitarCommentListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Behaves like the four-argument overload with parent null and attachToParent false.
        return ViewDataBinding.<ActivityGuitarCommentListBinding>inflateInternal(inflater, R.layout.activity_guitar_comment_list, null, false, component);
    }

    public static ActivityGuitarCommentListBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuitarCommentListBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The cast assumes the view was inflated from activity_guitar_comment_list.
        return (ActivityGuitarCommentListBinding)bind(component, view, R.layout.activity_guitar_comment_list);
    }
}
