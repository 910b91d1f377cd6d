/*
 * Binds the guitar search screen layout and exposes eight views: the search input, clear icon,
 * cancel text, a recommendation popup input and list, a results list inside a SmartRefreshLayout,
 * and a recommend layout. It also holds three bindable variables: a keyword, a search flag and a
 * recommend index. Getters return the stored variables, while the setters are abstract and left
 * for a subclass to implement. Static factories inflate the layout or bind an existing view.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewSearchRecommendLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGuitarSearchBinding extends ViewDataBinding {

    // variables

    @Bindable
    protected MutableLiveData<String> mKeyword;
    /**
     * Held as an ObservableBoolean, so a later change to the flag can be observed without setting
     * the variable again. mKeyword is a MutableLiveData, which data binding observes only once a
     * lifecycle owner is set on the binding.
     */
    @Bindable
    protected ObservableBoolean mSearchFlag;
    /**
     * Integer index held as an ObservableInt; like the other variables, it stays null until its
     * setter is called.
     */
    @Bindable
    protected ObservableInt mRecommendIndex;

    @NonNull
    public final TextView popupRecommendInput;
    @NonNull
    public final RecyclerView popupRecommendList;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView searchCancel;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ViewSearchRecommendLayout recommendLayout;

    /**
     * Fields are assigned in parameter order, so a caller must pass the views in exactly this
     * order to land each one in the right field.
     */
    protected ActivityGuitarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView popupRecommendInput, RecyclerView popupRecommendList, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView clearIcon, TextView searchCancel, AppCompatEditText searchInput, ViewSearchRecommendLayout recommendLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popupRecommendInput = popupRecommendInput;
        this.popupRecommendList = popupRecommendList;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.clearIcon = clearIcon;
        this.searchCancel = searchCancel;
        this.searchInput = searchInput;
        this.recommendLayout = recommendLayout;
    }

    //getters

    public @Nullable MutableLiveData<String> getKeyword() { return mKeyword; }
    /**
     * Each getter returns whatever was last stored, which may be null.
     */
    public @Nullable ObservableBoolean getSearchFlag() { return mSearchFlag; }
    public @Nullable ObservableInt getRecommendIndex() { return mRecommendIndex; }

    //setters

    public abstract void setKeyword(@Nullable MutableLiveData<String> keyword);
    /**
     * Abstract: the implementing subclass decides how each new value is stored and when the views
     * are refreshed.
     */
    public abstract void setSearchFlag(@Nullable ObservableBoolean searchFlag);
    public abstract void setRecommendIndex(@Nullable ObservableInt recommendIndex);

    //statics

    @NonNull
    public static ActivityGuitarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuitarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and forwards; with attachToParent true, the root is added to
        // parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuitarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both component-taking inflate overloads use activity_guitar_search, keeping the layout
        // id and the returned type matched.
        return ViewDataBinding.<ActivityGuitarSearchBinding>inflateInternal(inflater, R.layout.activity_guitar_search, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGuitarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuitarSearchBinding>inflateInternal(inflater, R.layout.activity_guitar_search, null, false, component);
    }

    public static ActivityGuitarSearchBinding bind(@NonNull View view) {
        // Uses the default component to bind a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuitarSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGuitarSearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_guitar_search);
    }
}
