/*
 * Binds the item_sing_setting_interval layout, keeping its interval image and a bindable interval
 * string. setInterval is abstract, so a concrete subclass decides how the string affects the
 * image. getInterval returns the stored value. Each static factory inflates this layout or binds
 * an existing view and casts the result to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ItemSingSettingIntervalBinding extends ViewDataBinding{
    @NonNull
    public final ImageView intervalImage;
    /**
     * Bindable property that stays null until an interval is stored, so getInterval can return
     * null.
     */
    @Bindable
    protected String mInterval;

    /**
     * The interval image is stored as passed; the slot count tells ViewDataBinding how many values
     * it observes.
     */
    protected ItemSingSettingIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView intervalImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intervalImage = intervalImage;
    }
    /**
     * Accepts null; the concrete binding chooses what a null interval shows.
     */
    public abstract void setInterval(@Nullable String Interval);
    @Nullable
    public String getInterval() {
        return mInterval;
    }
    @NonNull
    public static ItemSingSettingIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSingSettingIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSingSettingIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A mismatch between this layout id and the binding type produced for it makes the cast
        // throw ClassCastException.
        return (ItemSingSettingIntervalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sing_setting_interval, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemSingSettingIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root view comes back detached.
        return (ItemSingSettingIntervalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sing_setting_interval, null, false, bindingComponent);
    }
    public static ItemSingSettingIntervalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSingSettingIntervalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from item_sing_setting_interval for this binding to
        // match it.
        return (ItemSingSettingIntervalBinding)bind(bindingComponent, view, R.layout.item_sing_setting_interval);
    }
}
