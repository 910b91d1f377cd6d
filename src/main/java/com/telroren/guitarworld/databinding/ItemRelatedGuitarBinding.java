/*
 * Keeps references to the choose icon, rounded cover image and title text of the
 * item_related_guitar layout, together with a bindable SecondProduct. setProduct is abstract, so
 * how a product reaches the views is left to a concrete subclass. getProduct returns whatever is
 * stored in mProduct. The static factories inflate the layout or bind an existing view, and each
 * one casts the binding that ViewDataBinding returns for this layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondProduct;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRelatedGuitarBinding extends ViewDataBinding{
    @NonNull
    public final ImageView imgChoose;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView titleText;
    /**
     * Bindable marks this as a property that can be observed by its id. It starts null, so
     * getProduct returns null until a product is stored here.
     */
    @Bindable
    protected SecondProduct mProduct;

    protected ItemRelatedGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgChoose, RoundedImageView coverImage, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChoose = imgChoose;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }
    /**
     * Accepts null; each concrete binding decides how the product is shown in the three views.
     */
    public abstract void setProduct(@Nullable SecondProduct Product);
    @Nullable
    public SecondProduct getProduct() {
        // Returns the stored product as is, with no copy and no null check.
        return mProduct;
    }
    @NonNull
    public static ItemRelatedGuitarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelatedGuitarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRelatedGuitarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true and root is non-null; otherwise
        // the caller attaches the returned root view.
        return (ItemRelatedGuitarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_related_guitar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemRelatedGuitarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRelatedGuitarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_related_guitar, null, false, bindingComponent);
    }
    public static ItemRelatedGuitarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRelatedGuitarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the view does not resolve to a binding of this type.
        return (ItemRelatedGuitarBinding)bind(bindingComponent, view, R.layout.item_related_guitar);
    }
}
