/*
 * Declares the three views and the chord-item variable shared by bindings of the
 * item_guitar_select layout. It also provides static factories that inflate that layout, or bind
 * an already inflated view, and return the binding typed as this class. Subclasses implement
 * setChordItem and the view updates, while the constructor here only stores the views it is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemGuitarSelectBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout guitarEditLayout;
    @NonNull
    public final android.widget.ImageView guitarSelectChoice;
    @NonNull
    public final android.widget.TextView guitarSelectName;
    // variables
    @Bindable
    protected com.telroren.models.GuitarChordItem mChordItem;

    /**
     * guitarSelectName comes before guitarSelectChoice in this parameter list. A concrete binding must pass the
     * views in that order.
     */
    protected ItemGuitarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout guitarEditLayout
            , android.widget.TextView guitarSelectName
            , android.widget.ImageView guitarSelectChoice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guitarEditLayout = guitarEditLayout;
        this.guitarSelectName = guitarSelectName;
        this.guitarSelectChoice = guitarSelectChoice;
    }

    public abstract void setChordItem(@Nullable com.telroren.models.GuitarChordItem ChordItem);

    /**
     * Returns the field directly; no rebind or lookup takes place.
     */
    @Nullable
    public com.telroren.models.GuitarChordItem getChordItem() {
        return mChordItem;
    }

    @NonNull
    public static ItemGuitarSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component. root supplies
        // layout parameters, and attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuitarSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemGuitarSelectBinding>inflateInternal(inflater, com.telroren.guitarworld.R.layout.item_guitar_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGuitarSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuitarSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent and is not
        // attached anywhere.
        return androidx.databinding.ViewDataBinding.<ItemGuitarSelectBinding>inflateInternal(inflater, com.telroren.guitarworld.R.layout.item_guitar_select, null, false, component);
    }

    public static ItemGuitarSelectBinding bind(@NonNull android.view.View view) {
        // Works on a view already inflated from item_guitar_select, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGuitarSelectBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The result of the base bind is cast to this type, so the view must come from this
        // layout.
        return (ItemGuitarSelectBinding)bind(component, view, com.telroren.guitarworld.R.layout.item_guitar_select);
    }
}
