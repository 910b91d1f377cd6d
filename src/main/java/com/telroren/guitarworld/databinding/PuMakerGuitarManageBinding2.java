/*
 * Holds the two views of the fragment_pu_maker_guitar_manage layout, a RecyclerView and a
 * SmartRefreshLayout, and declares no bindable variables. The constructor only stores the views
 * handed in by a concrete subclass. The static inflate and bind overloads obtain instances from
 * ViewDataBinding with the layout id, and the short forms use the default binding component.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PuMakerGuitarManageBinding2 extends ViewDataBinding {

    /**
     * Exposed as public final fields, assigned once in the constructor, for callers to configure
     * directly.
     */
    @NonNull
    public final RecyclerView fragMsgList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected PuMakerGuitarManageBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView fragMsgList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragMsgList = fragMsgList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static PuMakerGuitarManageBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the root's XML layout parameters are dropped and
        // the caller must attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PuMakerGuitarManageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PuMakerGuitarManageBinding2>inflateInternal(inflater, R.layout.fragment_pu_maker_guitar_manage, null, false, component);
    }

    @NonNull
    public static PuMakerGuitarManageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supply the parent to keep the layout parameters; attachToRoot true also adds the view to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PuMakerGuitarManageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PuMakerGuitarManageBinding2>inflateInternal(inflater, R.layout.fragment_pu_maker_guitar_manage, root, attachToRoot, component);
    }

    public static PuMakerGuitarManageBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PuMakerGuitarManageBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_pu_maker_guitar_manage.
        return (PuMakerGuitarManageBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_pu_maker_guitar_manage);
    }
}
