/*
 * Holds five views of activity_mine_bought_sheet_pu_select plus one bindable variable, a
 * MutableLiveData<String> title. getTitle reads mTitle directly, while setTitle is abstract. So
 * getTitle reflects a new value only if the subclass's setTitle writes that field. Inflate
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and go through the
 * deprecated overloads to ViewDataBinding.inflateInternal; bind reaches ViewDataBinding.bind the
 * same way.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every inflate and bind here uses activity_mine_bought_sheet_pu_select, not a layout named after
 * the class. The title LiveData stays null until setTitle is called.
 */
public abstract class ActivityMineBoughtSheetPuSelectBinding extends ViewDataBinding {

    // variables

    @Bindable
    protected MutableLiveData<String> mTitle;

    @NonNull
    public final ImageView boughtSelectBack;
    @NonNull
    public final ImageView boughtSelectClose;
    @NonNull
    public final ImageView guitarClearInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The five views arrive already resolved; _localFieldCount is how many observables the
     * subclass may register.
     */
    protected ActivityMineBoughtSheetPuSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, ImageView checkIcon, ImageView expandIcon, RecyclerView optionList, SmartRefreshLayout refreshLayout) {
        // The base class gets the root and slot count before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names differ from the fields: closeIcon fills boughtSelectBack, checkIcon
        // fills boughtSelectClose, expandIcon fills guitarClearInput and optionList fills
        // recyclerView, all by position.
        this.boughtSelectBack = closeIcon;
        this.boughtSelectClose = checkIcon;
        this.guitarClearInput = expandIcon;
        this.recyclerView = optionList;
        this.refreshLayout = refreshLayout;
    }

    //getters

    public @Nullable MutableLiveData<String> getTitle() { return mTitle; }

    //setters

    public abstract void setTitle(@Nullable MutableLiveData<String> value);

    //statics

    @NonNull
    public static ActivityMineBoughtSheetPuSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, so the root stays unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineBoughtSheetPuSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the component is defaulted; parent and attachToParent pass through unchanged to the
        // four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineBoughtSheetPuSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the parent only supplies layout context and the root is not
        // added to it.
        return ViewDataBinding.<ActivityMineBoughtSheetPuSelectBinding>inflateInternal(inflater, R.layout.activity_mine_bought_sheet_pu_select, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMineBoughtSheetPuSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach are fixed, which matches calling the four-argument form
        // with (inflater, null, false, component).
        return ViewDataBinding.<ActivityMineBoughtSheetPuSelectBinding>inflateInternal(inflater, R.layout.activity_mine_bought_sheet_pu_select, null, false, component);
    }

    public static ActivityMineBoughtSheetPuSelectBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineBoughtSheetPuSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from
        // activity_mine_bought_sheet_pu_select.
        return (ActivityMineBoughtSheetPuSelectBinding) ViewDataBinding.bind(component, view, R.layout.activity_mine_bought_sheet_pu_select);
    }
}
