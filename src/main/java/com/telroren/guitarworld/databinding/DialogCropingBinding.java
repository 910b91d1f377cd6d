/*
 * Declares the binding for the cropping dialog layout, which exposes a single ImageView. The bind
 * and inflate overloads pass R.layout.dialog_croping to ViewDataBinding, which builds the concrete
 * subclass. The default-component overloads forward to the deprecated ones, adding
 * DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class DialogCropingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    protected DialogCropingBinding(Object obj, View view, int localFieldCount, ImageView imageView) {
        super(obj, view, localFieldCount);
        // Final and set once here, so the reference stays fixed for the binding's lifetime.
        this.imageView = imageView;
    }

    public static DialogCropingBinding bind(@NonNull View view) {
        // Binds an existing view tree rather than inflating; the view must come from
        // dialog_croping for the cast to this type to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCropingBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogCropingBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_croping);
    }

    @NonNull
    public static DialogCropingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root's layout attributes from the XML are not applied until it
        // is placed in a container.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCropingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCropingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DialogCropingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_croping, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogCropingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogCropingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_croping, null, false, obj);
    }
}
