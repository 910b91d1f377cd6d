/*
 * Holds the three views of the item_filter layout (an icon, a name label and a checked marker) and
 * gives static factories that either inflate that layout or attach to an already inflated view.
 * Each factory passes through the data binding library with the default binding component and
 * casts the result to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 筛选项
 */
public abstract class ItemFilterBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView imgFilterIcon;

    @NonNull
    public final TextView txtFilterName;

    @NonNull
    public final View viewChecked;

    /**
     * The fields are final and set once here: the concrete binding the library picks for the
     * layout passes in the views it found, and the base class keeps the root and the local field
     * count.
     */
    protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView imgFilterIcon, TextView txtFilterName, View viewChecked) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFilterIcon = imgFilterIcon;
        this.txtFilterName = txtFilterName;
        this.viewChecked = viewChecked;
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container and is
        // not attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_filter, null, false, bindingComponent);
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an inflated item_filter layout, because the library resolves
     * the binding from that view and the layout id.
     */
    public static ItemFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFilterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_filter);
    }
}
