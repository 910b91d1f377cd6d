/*
 * Binds the product search page. It holds a search input, a clear icon, a cancel text and a result
 * RecyclerView inside a SmartRefreshLayout, plus one layout variable carrying the keyword as
 * MutableLiveData<String>. The implementing subclass defines setKeyword, and getKeyword returns
 * the protected field. Because the keyword is LiveData, value changes update bound views only
 * while the binding has a lifecycle owner. Screen code creates the binding with inflate or bind,
 * supplies the keyword holder once, then changes its value.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ProductSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView resultList;
    /**
     * The pull-to-refresh container around the results. Refresh and load-more listeners are
     * attached by screen code, not by this binding.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ImageView clearImage;
    /**
     * Null until setKeyword runs, and the getter never creates a holder.
     */
    @Bindable
    protected MutableLiveData<String> mKeyword;

    protected ProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView resultList,
            SmartRefreshLayout refreshLayout, TextView cancelText, AppCompatEditText searchInput, ImageView clearImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
        this.cancelText = cancelText;
        this.searchInput = searchInput;
        this.clearImage = clearImage;
    }

    /**
     * Supplying the holder once is enough, since later keyword changes go through its setValue or
     * postValue.
     */
    public abstract void setKeyword(@Nullable MutableLiveData<String> keyword);

    @Nullable
    public MutableLiveData<String> getKeyword() {
        return mKeyword;
    }

    @NonNull
    public static ProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout name differs from the class name, so look for
        // activity_home_page_product_search when editing the XML.
        return ViewDataBinding.<ProductSearchBinding>inflateInternal(inflater, R.layout.activity_home_page_product_search, root, attachToRoot,
                component);
    }

    @NonNull
    public static ProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductSearchBinding>inflateInternal(inflater, R.layout.activity_home_page_product_search, null, false,
                component);
    }

    public static ProductSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_home_page_product_search.
        return (ProductSearchBinding)bind(component, view, R.layout.activity_home_page_product_search);
    }
}
