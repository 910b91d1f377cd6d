/*
 * Declares the binding for the item_guitar_publish layout, which holds no view references of its
 * own and one bindable GuitarPublish item. The static inflate and bind methods go through
 * ViewDataBinding with that layout id. getPublish reads the item field, and setPublish is left
 * abstract for the concrete binding class.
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

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarPublish;

public abstract class ItemGuitarPublishBinding extends ViewDataBinding {
    /**
     * Bindable field behind getPublish; it is null until assigned.
     */
    @Bindable
    protected GuitarPublish item;

    protected ItemGuitarPublishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Overloads without a component use DataBindingUtil's default one.
     */
    @NonNull
    public static ItemGuitarPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuitarPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuitarPublishBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // The inflate overloads end here or in the next method, both inflating item_guitar_publish
        // by its id.
        return (ItemGuitarPublishBinding) ViewDataBinding.<ItemGuitarPublishBinding>inflateInternal(inflater, R.layout.item_guitar_publish, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemGuitarPublishBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is returned unattached.
        return (ItemGuitarPublishBinding) ViewDataBinding.<ItemGuitarPublishBinding>inflateInternal(inflater, R.layout.item_guitar_publish, null, false, bindingComponent);
    }

    public static ItemGuitarPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGuitarPublishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout in its binding.
        return (ItemGuitarPublishBinding) bind(bindingComponent, view, R.layout.item_guitar_publish);
    }

    @Nullable
    public GuitarPublish getPublish() {
        return item;
    }

    /**
     * Implemented by the layout's concrete binding class.
     */
    public abstract void setPublish(@Nullable GuitarPublish publish);
}
