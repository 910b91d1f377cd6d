/*
 * Declares the typed holder for the item_second_images layout, which exposes no views of its own
 * and only keeps the bound SecondImageItem. The setter is left to a subclass, while the getter
 * returns the stored field. The inflate and bind overloads all pass R.layout.item_second_images to
 * ViewDataBinding, filling in the default component when none is given.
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
import com.telroren.models.SecondImageItem;

public abstract class ItemSecondImagesBinding extends ViewDataBinding {

    @Bindable
    protected SecondImageItem mSecondImageItem;

    /**
     * The only state passed on is the root and the count of observable-field slots, since no child
     * views are held here.
     */
    protected ItemSecondImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSecondImageItem(@Nullable SecondImageItem secondImageItem);

    @Nullable
    public SecondImageItem getSecondImageItem() {
        return mSecondImageItem;
    }

    @NonNull
    public static ItemSecondImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the full overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSecondImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the new view joins root depends on attachToRoot. The binding returned always
        // wraps the inflated root.
        return ViewDataBinding.<ItemSecondImagesBinding>inflateInternal(inflater, R.layout.item_second_images, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSecondImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSecondImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<ItemSecondImagesBinding>inflateInternal(inflater, R.layout.item_second_images, null, false, component);
    }

    public static ItemSecondImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSecondImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and casts the result to this type.
        return (ItemSecondImagesBinding)bind(component, view, R.layout.item_second_images);
    }
}
