/*
 * Declares the binding for the item_custom_apply_info layout, carrying one bindable
 * UploadMediaModel that a concrete subclass stores through setUploadMedia. Its static inflate and
 * bind overloads all lead into ViewDataBinding with that layout id. The short forms fill in the
 * default binding component.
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
import com.telroren.models.UploadMediaModel;

public abstract class CustomApplyInfoBinding extends ViewDataBinding {

    /**
     * Starts as null because it has no initializer; getUploadMedia reads it back as is.
     */
    @Bindable
    protected UploadMediaModel uploadMedia;

    protected CustomApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CustomApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the layout parameters of the XML root
        // element.
        return ViewDataBinding.<CustomApplyInfoBinding>inflateInternal(inflater, R.layout.item_custom_apply_info, null, false, component);
    }

    @NonNull
    public static CustomApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the intended parent so its layout parameters apply; attachToRoot true also adds the
        // view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomApplyInfoBinding>inflateInternal(inflater, R.layout.item_custom_apply_info, root, attachToRoot, component);
    }

    public static CustomApplyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomApplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_custom_apply_info.
        return (CustomApplyInfoBinding) ViewDataBinding.bind(component, view, R.layout.item_custom_apply_info);
    }


    public abstract void setUploadMedia(@Nullable UploadMediaModel uploadMedia);

    @Nullable
    public UploadMediaModel getUploadMedia() {
        return uploadMedia;
    }
}
