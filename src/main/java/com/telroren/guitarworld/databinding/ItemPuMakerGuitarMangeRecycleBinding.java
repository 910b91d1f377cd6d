/*
 * Declares the binding for the item_pu_maker_guitar_mange_recycle list item, exposing ten of its
 * views and a bindable PuMakerGuitar. The static inflate and bind factories either use
 * DataBindingUtil's default component or take one explicitly, and they cast the result to this
 * type. A subclass must implement setGuitar to store the model and update the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerGuitar;
import com.telroren.widgets.border.BorderTextView;

public abstract class ItemPuMakerGuitarMangeRecycleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView guitarImage;
    @NonNull
    public final BorderTextView statusText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final RTextView puMakerGuitarManagerDelete;
    @NonNull
    public final RTextView puMakerGuitarManagerEdit;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View puOrderLine;
    @NonNull
    public final TextView puOrderSales;
    /**
     * The model read by getGuitar, which setGuitar is expected to assign.
     */
    @Bindable
    protected PuMakerGuitar guitar;

    /**
     * The local field count and the views come from the subclass constructor, and each view is
     * stored unchanged.
     */
    protected ItemPuMakerGuitarMangeRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView guitarImage, BorderTextView statusText, TextView nameText, TextView priceText, TextView dateText, RTextView puMakerGuitarManagerDelete, RTextView puMakerGuitarManagerEdit, TextView countText, View puOrderLine, TextView puOrderSales) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guitarImage = guitarImage;
        this.statusText = statusText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.puMakerGuitarManagerDelete = puMakerGuitarManagerDelete;
        this.puMakerGuitarManagerEdit = puMakerGuitarManagerEdit;
        this.countText = countText;
        this.puOrderLine = puOrderLine;
        this.puOrderSales = puOrderSales;
    }

    /**
     * Inflates the item with no parent and without attaching it, using the default component.
     */
    @NonNull
    public static ItemPuMakerGuitarMangeRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPuMakerGuitarMangeRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false returns the item's own root view, detached.
        return (ItemPuMakerGuitarMangeRecycleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pu_maker_guitar_mange_recycle, null, false, component);
    }

    /**
     * Lets the caller supply a parent, for example a list container, and decide whether to attach
     * to it.
     */
    @NonNull
    public static ItemPuMakerGuitarMangeRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPuMakerGuitarMangeRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPuMakerGuitarMangeRecycleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pu_maker_guitar_mange_recycle, root, attachToRoot, component);
    }

    /**
     * The view is expected to be the root of item_pu_maker_guitar_mange_recycle, bound with the
     * default component.
     */
    public static ItemPuMakerGuitarMangeRecycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPuMakerGuitarMangeRecycleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPuMakerGuitarMangeRecycleBinding) ViewDataBinding.bind(component, view, R.layout.item_pu_maker_guitar_mange_recycle);
    }

    /**
     * Subclasses assign the guitar field and refresh the bound views.
     */
    public abstract void setGuitar(@Nullable PuMakerGuitar guitar);

    @Nullable
    public PuMakerGuitar getGuitar() {
        return guitar;
    }
}
