/*
 * Declares the typed binding for the item_mine_bought_locale_pu_bottom layout: a RoundedImageView
 * reference and a bindable LocalMedia slot, plus static helpers that inflate or bind that layout.
 * Each helper funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id and casts the result. The concrete subclass supplies setMedia and the binding logic.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.guitarworld.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LocalMediaItemBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass found.
     */
    @NonNull
    public final RoundedImageView puPrviewImage;
    /**
     * Protected so the implementing subclass can store into it. getMedia returns it, and it is
     * null until assigned.
     */
    @Bindable
    protected LocalMedia media;

    protected LocalMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView puPrviewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.puPrviewImage = puPrviewImage;
    }

    public abstract void setMedia(@Nullable LocalMedia media);

    @Nullable
    public LocalMedia getMedia() {
        return media;
    }

    @NonNull
    public static LocalMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocalMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LocalMediaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_bought_locale_pu_bottom, null, false, component);
    }

    @NonNull
    public static LocalMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocalMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still lets the inflater use the root's layout
        // parameters.
        return (LocalMediaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_bought_locale_pu_bottom, root, attachToRoot, component);
    }

    public static LocalMediaItemBinding bind(@NonNull View view) {
        // Uses the default component, like the no-component inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocalMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (LocalMediaItemBinding) ViewDataBinding.bind(component, view, R.layout.item_mine_bought_locale_pu_bottom);
    }
}
